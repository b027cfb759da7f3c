/*
 * Binds MyStaffData entries to item_my_staff rows. Each row shows a circular avatar loaded through
 * ViewUtils.getRingImageLoading into a CircleImageView, the staff name and a review label taken
 * from status_flag. Rows are recycled through a ViewHolder kept as the view's tag.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.CircleImageView;
import com.lordator.business.entity.My.MyStaffData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 我的职员
 */
public class MyStaffAdapter extends BaseListAdapter<MyStaffData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_my_staff, null);
            holder = new ViewHolder();
            holder.staffName = (TextView)convertView.findViewById(R.id.staff_name);
            holder.staffCiv = (CircleImageView)convertView.findViewById(R.id.staff_civ);
            holder.state = (TextView)convertView.findViewById(R.id.staff_tv);
            convertView.setTag(holder);
        }
        MyStaffData myStaffData = mDatas.get(position);

        // The avatar URL is the image base path followed by head_portrait_path. A null or empty
        // path passes "", so the loader still gets a request for this row.
        if(myStaffData != null && myStaffData.getHead_portrait_path()!= null && myStaffData.getHead_portrait_path().length() > 0) {
            ViewUtils.getRingImageLoading(mContext,PersistentUtil.loadImagePath(mContext)+myStaffData.getHead_portrait_path(),holder.staffCiv);
        }else{
            ViewUtils.getRingImageLoading(mContext,"",holder.staffCiv);
        }
        // A null staff name skips the call.
        if(myStaffData != null && myStaffData.getStaff_name()!= null) {
            holder.staffName.setText(myStaffData.getStaff_name());
        }
        // "1" is pending, "3" is returned, and anything else is reviewed.
        if(myStaffData != null && "1".equals(myStaffData.getStatus_flag())){
            holder.state.setText("待审核");
        }else if(myStaffData != null && "3".equals(myStaffData.getStatus_flag())){
            holder.state.setText("已退回");
        }else
            holder.state.setText("已审核");


        return convertView;
    }

    static class ViewHolder {
        public TextView staffName;
        /**
         * staffCiv is private, but it is still reachable from the enclosing adapter because the
         * holder is nested in it.
         */
        private CircleImageView staffCiv;
        public TextView state;
    }
}
