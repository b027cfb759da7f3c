/*
 * Lists notices, one row per entry, with a shortened date and the title. getView reuses the tagged
 * holder, or inflates notice_item and binds a new one through ButterKnife. It then fills both
 * texts from the entry at the given position.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordator.business.R;
import com.lordator.business.model.NoticeData;
import com.lordator.business.ui.BaseListAdapter;

public class NoticeAdapter extends BaseListAdapter<NoticeData> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.notice_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        NoticeData newsData = mDatas.get(position);

        /* 日期最多显示前16个字符 */
        int endPosit = newsData.getNotice_date().length() < 16 ? newsData.getNotice_date().length() : 16;
        // endPosit is the smaller of the length and 16, so substring never runs past the end. A
        // 19-character date keeps its first 16 characters, while a 10-character one is shown
        // whole.
        holder.timeTv.setText(newsData.getNotice_date().substring(0, endPosit));
        holder.textTv.setText(newsData.getNotice_title());

        return convertView;
    }

    static class ViewHolder {

        //时间
        TextView timeTv;
        //标题
        TextView textTv;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
