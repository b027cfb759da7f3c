package com.lordator.business.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.lordator.business.R;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.Photo;
import com.lordator.business.ui.BaseListAdapter;

import org.simple.eventbus.EventBus;

/**
 * The photo grid of a ledger entry. A Photo with no path is the add cell; the first num photos
 * are on the server, the rest were picked on this device. A tap posts the cell's index with tag
 * "photo".
 */
public class GridViewKitAdapter extends BaseListAdapter<Photo> {
    private static final int MAX_PHOTOS = 5;
    private int num;

    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    /** Once five photos are there, the add cell is left out. */
    @Override
    public int getCount() {
        return Math.min(super.getCount(), MAX_PHOTOS);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            int size = (int) (72 * mContext.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        String path = mDatas.get(position).getPhotoPath();
        if (path == null) {
            imageView.setImageResource(R.mipmap.ic_add);
        } else {
            ViewUtils.getImageUpLoading(mContext, position < num ? PersistentUtil.loadImagePath(mContext) + path : path, imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(position, "photo");
            }
        });
        return imageView;
    }
}
