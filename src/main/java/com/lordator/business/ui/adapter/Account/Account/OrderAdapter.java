/*
 * Shows each OrderInfoData entry's supplier name in the single text view of an item_order row,
 * reusing tagged rows through a ViewHolder so that view lookups happen once per inflated row.
 */
package com.lordator.business.ui.adapter.Account.Account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.entity.Account.OrderInfoData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 供应商名称列表的adapter
 */
public class OrderAdapter extends BaseListAdapter<OrderInfoData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_order, null);
            holder = new ViewHolder();
            holder.orderName = (TextView)convertView.findViewById(R.id.order_name);
            convertView.setTag(holder);
        }
        OrderInfoData myStaffData = mDatas.get(position);

        // A null entry or a null supplier name leaves the row blank.
        if(myStaffData != null && myStaffData.getSupplier_name() != null) {
            holder.orderName.setText(myStaffData.getSupplier_name());
        } else {
            // Writing the empty string, rather than skipping the call, clears text left from the
            // previous entry when the row is recycled.
            holder.orderName.setText("");
        }
        return convertView;
    }

    /**
     * Holds the row's only text view, found once when the row is inflated.
     */
    static class ViewHolder {
        public TextView orderName;
    }
}
