/*
 * Binds ServeData entries to item_my_serve rows that show a title, a photo and a review label. The
 * title is service_title, prefixed with param_value in 【】 brackets when that value is present. The
 * photo URL joins the image base path and service_photo, and service_operation picks the label.
 * Rows are recycled through a ViewHolder kept as the view's tag.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.My.ServeData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 我的服务
 */
public class MyServeAdapter extends BaseListAdapter<ServeData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_my_serve, null);
            holder = new ViewHolder();
            holder.serveImg = (ImageView)convertView.findViewById(R.id.photo_iv);
            holder.serveTv = (TextView)convertView.findViewById(R.id.serve_tv);
            holder.stateTv = (TextView)convertView.findViewById(R.id.state_tv);
            convertView.setTag(holder);
        }
        ServeData mServeData = mDatas.get(position);

        if(mServeData != null && mServeData.getService_title()!= null && mServeData.getService_title().length() > 0) {
            holder.serveTv.setText(mServeData.getService_title());
            // The plain title is set first and then overwritten when param_value is non-empty. For
            // example, param "Cleaning" and title "Room" give "【Cleaning】 Room", with one space
            // after the bracket. The prefix is tried only when the title itself is non-empty.
            if(mServeData.getParam_value()!= null && mServeData.getParam_value().length() > 0){
                holder.serveTv.setText("【"+mServeData.getParam_value()+"】 "+mServeData.getService_title());
            }
        }
        // As in the licence adapters, a missing photo loads an empty URL, which shows the
        // placeholder.
        if(mServeData != null && mServeData.getService_photo()!= null && mServeData.getService_photo().length() > 0) {
            ViewUtils.getImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + mServeData.getService_photo(), holder.serveImg);
        }else{
            ViewUtils.getImageLoading(mContext, "", holder.serveImg);
        }
        // These codes differ from the other adapters: "0" is pending, "2" reviewed and "1"
        // returned. Any other value leaves the state text empty.
        holder.stateTv.setText("");
        if(mServeData != null && mServeData.getService_operation()!= null && mServeData.getService_operation().length() > 0){
            if(mServeData.getService_operation().equals("0")){
                holder.stateTv.setText("待审核");
            }else if(mServeData.getService_operation().equals("2")){
                holder.stateTv.setText("已审核");
            }
            else if(mServeData.getService_operation().equals("1")){
                holder.stateTv.setText("退回");
            }
        }
        return convertView;
    }

    /**
     * Caches the row's photo, title and state views, one instance per inflated row.
     */
    static class ViewHolder {
        public ImageView serveImg;
        public TextView serveTv;
        public TextView stateTv;
    }
}
