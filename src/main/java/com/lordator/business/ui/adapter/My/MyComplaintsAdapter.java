/*
 * Binds ComplantData entries to item_consumers_complaints rows that show the complaint text, a
 * formatted date and a picture. The picture URL is the string from
 * PersistentUtil.loadImagePath(mContext) followed by the entry's relative picture path, and it is
 * handed to ViewUtils.getImageLoading together with the row's ImageView. Rows reuse a ViewHolder
 * stored as the view's tag.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.model.ComplantData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 宾客投诉的adapter
 */
public class MyComplaintsAdapter extends BaseListAdapter<ComplantData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyComplaintsAdapter.ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (MyComplaintsAdapter.ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_consumers_complaints, null);
            holder = new MyComplaintsAdapter.ViewHolder();
            holder.complaintsContentTv = (TextView)convertView.findViewById(R.id.complaints_content_tv);
            holder.timeTv = (TextView)convertView.findViewById(R.id.complaints_time);
            holder.image = (ImageView)convertView.findViewById(R.id.complant_image);
            convertView.setTag(holder);
        }
        ComplantData myStaffData = mDatas.get(position);

        // The entry is used without a null check, so every element of mDatas must be non-null
        // here.
        holder.complaintsContentTv.setText(myStaffData.getComplaint_content());

        // The date is shown as yyyy-MM-dd, built from getTime() milliseconds. A null date leaves
        // it empty.
        if(myStaffData.getComplaint_date() != null) {
            holder.timeTv.setText(CommUtils.getMillisSecsDate(myStaffData.getComplaint_date().getTime(), "yyyy-MM-dd"));
        }else{
            holder.timeTv.setText("");
        }
        //投诉图片，没有图片时加载空地址以显示占位图
        ViewUtils.getImageLoading(mContext,myStaffData.getComplainant_pic_path() == null ? "" : PersistentUtil.loadImagePath(mContext)+myStaffData.getComplainant_pic_path(),holder.image);
        return convertView;
    }

    /**
     * Caches the row's content text, date text and picture views, one instance per inflated row.
     */
    static class ViewHolder {
        public TextView complaintsContentTv;
        public TextView timeTv;
        public ImageView image;
    }
}
