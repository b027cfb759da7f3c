/*
 * Lists law entries, each row showing the law date as year-month-day and the law content. getView
 * inflates the notice_item layout and builds NoticeAdapter's holder for it, so rows look like
 * notice rows and their views are bound through NoticeAdapter's binder.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordator.business.R;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.model.WeisuData;
import com.lordator.business.ui.BaseListAdapter;

public class WeisuAdapter extends BaseListAdapter<WeisuData> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows created here are tagged with a NoticeAdapter.ViewHolder, so the cast on reuse must
        // name that same type.
        NoticeAdapter.ViewHolder holder;

        if (convertView != null && convertView.getTag() != null) {
            holder = (NoticeAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.notice_item, null);
            holder = new NoticeAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        WeisuData newsData = mDatas.get(position);

        // Each text is set only when its source is non-null, so on a recycled row a missing field
        // keeps the previous value.
        if (newsData.getLaw_date() != null) {
            holder.timeTv.setText(CommUtils.getMillisSecsDate(newsData.getLaw_date().getTime(), "yyyy-MM-dd"));
        }
        if (newsData.getLaw_content() != null) {
            holder.textTv.setText(newsData.getLaw_content());
        }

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
