/*
 * Lists SuggestiongsData feedback entries in item_inspect rows, the same layout the complaint list
 * uses. The feedback content goes to answer_tv, and the feedback date, formatted as yyyy-MM-dd by
 * CommUtils.getMillisSecsDate, goes to state_tv. Rows are recycled through a ViewHolder kept as
 * the view's tag.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.entity.My.SuggestiongsData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 我的-->意见反馈
 */
public class SuggestionsAdapter extends BaseListAdapter<SuggestiongsData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_inspect, null);
            holder = new ViewHolder();
            holder.suggesTv = (TextView)convertView.findViewById(R.id.answer_tv);
            holder.suggesTime = (TextView)convertView.findViewById(R.id.state_tv);
            convertView.setTag(holder);
        }
        SuggestiongsData suggestiongsData = mDatas.get(position);

        if(suggestiongsData != null && suggestiongsData.getFeedback_content() != null ) {
            holder.suggesTv.setText(suggestiongsData.getFeedback_content());
        }

        // The date's getTime() milliseconds are formatted with the pattern yyyy-MM-dd, so the row
        // shows only the day and drops the time of day.
        if(suggestiongsData.getFeedback_date() != null && !"".equals(suggestiongsData.getFeedback_date()) ){
            holder.suggesTime.setText(CommUtils.getMillisSecsDate(suggestiongsData.getFeedback_date().getTime(), "yyyy-MM-dd"));
        }
        return convertView;
    }

    /**
     * suggesTime holds the date, even though it is bound to the state_tv view of the shared
     * layout.
     */
    static class ViewHolder {
        public TextView suggesTv;
        public TextView suggesTime;
    }
}
