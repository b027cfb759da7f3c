/*
 * Base for list and grid adapters that hold rows of T in mDatas; subclasses supply getView. A null
 * list counts as zero rows, item ids are the positions, and every change calls
 * notifyDataSetChanged. The context comes from AppContext rather than from an activity.
 */
package com.lordator.business.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.lordator.business.common.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of T for a list or grid. setData keeps the list it is given, and addData adds to it.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> mDatas = new ArrayList<>();
    protected Context mContext = AppContext.getInstance().getContext();

    public void setData(List<T> datas) {
        // The caller's list itself is kept, so later changes the caller makes to it appear after
        // the next notify; null gives zero rows.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addData(List<T> datas) {
        // A null list is replaced first, so addData works even after setData(null); a null
        // argument only refreshes.
        if (mDatas == null) mDatas = new ArrayList<>();
        if (datas != null) mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
