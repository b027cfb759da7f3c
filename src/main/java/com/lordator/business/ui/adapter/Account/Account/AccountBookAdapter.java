/*
 * Binds each AccountBookData entry from the adapter's list to one row of item_account_book,
 * showing its param name as text and choosing an icon from its param key. getView reuses a
 * recycled row when that row carries a ViewHolder tag. Otherwise it inflates a new row and stores
 * the looked-up child views in a fresh holder, so each row pays for findViewById only once.
 */
package com.lordator.business.ui.adapter.Account.Account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.entity.Account.AccountBookData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 账单item适配器
 */
public class AccountBookAdapter extends BaseListAdapter<AccountBookData> {
    /**
     * Called for each visible position. The returned row must be the view whose holder was just
     * filled, because the holder stays on it as its tag and is read back when the list hands the
     * row in again.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A non-null view without a tag is treated like a missing one and replaced by a fresh
        // inflation, so the cast to ViewHolder only runs on views this adapter tagged.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_account_book, null);
            holder = new ViewHolder();
            holder.accountTv = (TextView) convertView.findViewById(R.id.account_tv);
            holder.accountIv = (ImageView) convertView.findViewById(R.id.account_iv);
            convertView.setTag(holder);
        }
        AccountBookData mAccountBookData = mDatas.get(position);

        // Keys "1" to "12" map to mipmaps book1 to book12. Keys are compared as exact strings, so
        // "01" or " 1" match none, and any other key clears the background. getParam_key() must not
        // be null.
        if(mAccountBookData.getParam_key().equals("1")){
            holder.accountIv.setBackgroundResource(R.mipmap.book1);
        }else if(mAccountBookData.getParam_key().equals("2")){
            holder.accountIv.setBackgroundResource(R.mipmap.book2);
        }else if(mAccountBookData.getParam_key().equals("3")){
            holder.accountIv.setBackgroundResource(R.mipmap.book3);
        }else if(mAccountBookData.getParam_key().equals("4")){
            holder.accountIv.setBackgroundResource(R.mipmap.book4);
        }else if(mAccountBookData.getParam_key().equals("5")){
            holder.accountIv.setBackgroundResource(R.mipmap.book5);
        }else if(mAccountBookData.getParam_key().equals("6")){
            holder.accountIv.setBackgroundResource(R.mipmap.book6);
        }else if(mAccountBookData.getParam_key().equals("7")){
            holder.accountIv.setBackgroundResource(R.mipmap.book7);
        }else if(mAccountBookData.getParam_key().equals("8")){
            holder.accountIv.setBackgroundResource(R.mipmap.book8);
        }else if(mAccountBookData.getParam_key().equals("9")){
            holder.accountIv.setBackgroundResource(R.mipmap.book9);
        }else if(mAccountBookData.getParam_key().equals("10")){
            holder.accountIv.setBackgroundResource(R.mipmap.book10);
        }else if(mAccountBookData.getParam_key().equals("11")){
            holder.accountIv.setBackgroundResource(R.mipmap.book11);
        }else if(mAccountBookData.getParam_key().equals("12")){
            holder.accountIv.setBackgroundResource(R.mipmap.book12);
        }else {
            // Resource id 0 removes any icon left on a recycled row. For example, a row reused
            // after showing key "3" that now gets key "13" ends with no icon rather than book3.
            holder.accountIv.setBackgroundResource(0);
        }

        holder.accountTv.setText(mAccountBookData.getParam_name());
        return convertView;
    }

    /**
     * Caches the row's text and icon views, with one instance per inflated row stored as its tag.
     */
    static class ViewHolder {
        public TextView accountTv;
        public ImageView accountIv;
    }

}
