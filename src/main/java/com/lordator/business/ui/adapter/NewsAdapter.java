/*
 * Binds each news item to an item_news row: it sets the title text and loads the picture from the
 * saved image base path joined to the item's pic_path.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.model.NewsInforData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * News rows: the picture and the title.
 */
public class NewsAdapter extends BaseListAdapter<NewsInforData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_news, null);
        }
        NewsInforData news = mDatas.get(position);
        ((TextView) convertView.findViewById(R.id.news_title_tv)).setText(news.getNews_title());
        // The address is plain string concatenation, so pic_path is taken as relative to the saved
        // base; a recycled row's image view gets the new address on each bind.
        ViewUtils.getImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + news.getPic_path(),
                (ImageView) convertView.findViewById(R.id.news_pic_iv));
        return convertView;
    }
}
