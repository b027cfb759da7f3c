/*
 * Lists check records one row per entry, showing only the check date as text. getView reuses the
 * holder stored in the row's tag, or inflates item_check and binds a new holder through
 * ButterKnife. It then fills the date from the entry at that position, converted by
 * TimeChangeUtil.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordator.business.R;
import com.lordator.business.common.utils.TimeChangeUtil;
import com.lordator.business.entity.My.CheckListData;
import com.lordator.business.ui.BaseListAdapter;

public class MyCheckResultListViewAdapter extends BaseListAdapter<CheckListData> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyCheckResultListViewAdapter.ViewHolder holder;

        // Both a non-null view and a holder tag are required for reuse; otherwise a fresh row is
        // inflated without a parent.
        if (convertView != null && convertView.getTag() != null) {
            holder = (MyCheckResultListViewAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_check, null);
            holder = new MyCheckResultListViewAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        CheckListData checkData = mDatas.get(position);
        // When the time is null the text is not set, so a recycled row keeps whatever date it
        // showed before.
        if (checkData.getCheck_date().getTime() != null) {
            String time = TimeChangeUtil.myUnixTimeToString(checkData.getCheck_date().getTime());

            holder.checkedDateTv.setText(time);
        }
        return convertView;
    }


    static class ViewHolder {

        TextView checkedDateTv;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
