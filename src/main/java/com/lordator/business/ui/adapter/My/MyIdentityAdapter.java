/*
 * Binds MyIdentityData licence entries to item_identity rows. certificates_name becomes the
 * description, a photo is loaded from the image base path plus picture_path, and status_flag
 * chooses a review label. Rows are recycled via a ViewHolder kept as the view's tag, so inflation
 * and view lookups happen only for new rows.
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
 * Description: 我的执照/证件adapter
 */
public class MyIdentityAdapter extends BaseListAdapter<MyIdentityData> {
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
        MyIdentityData myIdentityData = mDatas.get(position);

        if(myIdentityData != null && myIdentityData.getCertificates_name()!= null && myIdentityData.getCertificates_name().length() > 0) {
            holder.describeTv.setText(myIdentityData.getCertificates_name());
        }
        // A null or empty picture_path passes "" to the loader instead of skipping the call, so a
        // recycled ImageView gets a new request rather than keeping the earlier entry's photo
        // request.
        if(myIdentityData != null && myIdentityData.getPicture_path()!= null && myIdentityData.getPicture_path().length() > 0) {
            ViewUtils.getImageLoading(mContext,PersistentUtil.loadImagePath(mContext)+myIdentityData.getPicture_path(),holder.img);
        }else {
            ViewUtils.getImageLoading(mContext,"",holder.img);
        }

        // "1" shows 待审核 and "3" shows 已退回. Every other value, including "2" or "", shows 已审核. The
        // entry and its status_flag must be non-null, because equals is called on the field.
        if(myIdentityData.getStatus_flag().equals("1")){
            holder.state.setText("待审核");
        }else if(myIdentityData.getStatus_flag().equals("3")){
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
