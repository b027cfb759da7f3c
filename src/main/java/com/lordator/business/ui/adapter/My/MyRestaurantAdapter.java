/*
 * Renders the same item_identity layout as the licence list, but the text comes from
 * MyIdentityData's description field instead of certificates_name. The photo URL joins
 * PersistentUtil.loadImagePath(mContext) and picture_path, and status_flag picks the review label.
 * A tagged ViewHolder lets recycled rows skip inflation and view lookups.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.My.MyIdentityData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 我的证照adapter
 */
public class MyRestaurantAdapter extends BaseListAdapter<MyIdentityData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_identity, null);
            holder = new ViewHolder();
            holder.img = (ImageView)convertView.findViewById(R.id.photo_iv);
            holder.describeTv = (TextView)convertView.findViewById(R.id.describe_tv);
            holder.state = (TextView)convertView.findViewById(R.id.staff_tv);
            convertView.setTag(holder);
        }
        MyIdentityData myRestaurantData = mDatas.get(position);

        // Only a non-empty description is written. For a null or empty one, the setText call is
        // skipped.
        if(myRestaurantData != null && myRestaurantData.getDescription()!= null && myRestaurantData.getDescription().length() > 0) {
            holder.describeTv.setText(myRestaurantData.getDescription());
        }
        // An absent photo path still triggers a load with "", so the ImageView receives a request
        // on every bind.
        if(myRestaurantData != null && myRestaurantData.getPicture_path()!= null && myRestaurantData.getPicture_path().length() > 0) {
            ViewUtils.getImageLoading(mContext,PersistentUtil.loadImagePath(mContext)+myRestaurantData.getPicture_path(),holder.img);
        }else {
            ViewUtils.getImageLoading(mContext,"",holder.img);
        }

        // "1" maps to pending (待审核), "3" to returned (已退回), and anything else to reviewed (已审核),
        // so "0" shows 已审核. status_flag is read without a null check, so entries need a non-null
        // flag.
        if(myRestaurantData.getStatus_flag().equals("1")){
            holder.state.setText("待审核");
        }else if(myRestaurantData.getStatus_flag().equals("3")){
            holder.state.setText("已退回");
        }else
            holder.state.setText("已审核");

        return convertView;
    }

    static class ViewHolder {
        public TextView describeTv;
        public ImageView img;
        public TextView state;
    }
}
