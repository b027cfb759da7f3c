/*
 * Lists staff, each row showing a round avatar and the staff name while the status text stays
 * hidden. Views are found by id once and cached in a plain holder stored as the row tag, with no
 * ButterKnife binding. The avatar address is built by prefixing the image base path from
 * PersistentUtil to the entry's portrait path.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.CircleImageView;
import com.lordator.business.model.ZhifaData;
import com.lordator.business.ui.BaseListAdapter;

public class ZhifaAdapter extends BaseListAdapter<ZhifaData> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null != convertView && null != convertView.getTag()) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_my_staff, null);

            holder = new ViewHolder();
            holder.staffName = (TextView) convertView.findViewById(R.id.staff_name);
            holder.state = (TextView) convertView.findViewById(R.id.staff_tv);
            holder.staffCiv = (CircleImageView) convertView.findViewById(R.id.staff_civ);
            convertView.setTag(holder);
        }
        ZhifaData newsData = mDatas.get(position);
        // A null entry leaves the row's views as they were.
        if (newsData != null) {
            // Only a non-empty path starts a load through ViewUtils.getRingImageLoading; with no
            // path, the image view keeps what a recycled row showed before.
            if (newsData.getHead_portrait_path() != null && newsData.getHead_portrait_path().length() > 0) {
                ViewUtils.getRingImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + newsData.getHead_portrait_path(), holder.staffCiv);
            }
        }
        if (newsData != null) {
            if (newsData.getStaff_name() != null) {
                holder.staffName.setText(newsData.getStaff_name());
            }
        }
        // Hidden unconditionally on every bind, so the status text never shows in this list.
        holder.state.setVisibility(View.GONE);


        return convertView;
    }

    static class ViewHolder {
        public TextView staffName;
        public TextView state;
        private CircleImageView staffCiv;
    }
}
