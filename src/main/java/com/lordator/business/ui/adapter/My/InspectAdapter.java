/*
 * Fills item_inspect rows from InspectData entries: the content string goes to answer_tv, and the
 * status code becomes a replied or not-replied label in state_tv. Rows are recycled through a
 * ViewHolder kept as the view's tag, so inflation and lookups happen only for new rows.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.entity.My.InspectData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 我的-->投诉界面适配器
 */
public class InspectAdapter extends BaseListAdapter<InspectData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_inspect, null);
            holder = new ViewHolder();
            holder.insperTv = (TextView)convertView.findViewById(R.id.answer_tv);
            holder.stateTv = (TextView)convertView.findViewById(R.id.state_tv);
            convertView.setTag(holder);
        }
        InspectData mInspectData = mDatas.get(position);

        if(mInspectData != null && mInspectData.getImpeach_content() != null ) {
            holder.insperTv.setText(mInspectData.getImpeach_content());
        }

        // Only the exact string "1" yields 已回复. Any other non-null value, such as "0" or "2",
        // yields 未回复. A null status skips both calls.
        if (mInspectData != null && mInspectData.getImpeach_status() != null ) {
            if(mInspectData.getImpeach_status().equals("1")) {
                holder.stateTv.setText("已回复");
            }else{
                holder.stateTv.setText("未回复");
            }
        }
        return convertView;
    }

    /**
     * stateTv is private, but the adapter can still reach it because the holder is nested in this
     * class.
     */
    static class ViewHolder {
        public TextView insperTv;
        private TextView stateTv;
    }
}
