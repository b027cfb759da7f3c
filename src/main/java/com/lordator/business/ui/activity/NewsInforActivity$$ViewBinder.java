/*
 * Connects the news detail layout to NewsInforActivity: bind looks up four required views by id,
 * casts each into the matching target field, and routes clicks on the back icon to target.back()
 * through a debouncing listener. unbind clears the four fields again, and the back icon's listener
 * stays on the view.
 */
package com.lordator.business.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class NewsInforActivity$$ViewBinder<T extends NewsInforActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.news_context_tv, "field 'contextTv'");
    target.contextTv = finder.castView(view, R.id.news_context_tv, "field 'contextTv'");
    view = finder.findRequiredView(source, R.id.news_infor_image, "field 'newsImage'");
    target.newsImage = finder.castView(view, R.id.news_infor_image, "field 'newsImage'");
    view = finder.findRequiredView(source, R.id.news_title, "field 'contextTitle'");
    target.contextTitle = finder.castView(view, R.id.news_title, "field 'contextTitle'");
    // Only a click handler is attached here, so the back icon has no field on the target and
    // nothing to clear in unbind.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.contextTv = null;
    target.newsImage = null;
    target.contextTitle = null;
  }
}
