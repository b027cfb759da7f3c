/*
 * Ties WeisuInforActivity's five view fields and its back handler to the layout. bind looks up
 * each id in source, casts the view to the field's type and stores it on target, and unbind nulls
 * those fields.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class WeisuInforActivity$$ViewBinder<T extends WeisuInforActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        // Each lookup throws, naming the quoted field, if the layout lacks the id, so a missing
        // view fails at bind time.
        view = finder.findRequiredView(source, R.id.news_context_tv, "field 'contextTv'");
        target.contextTv = finder.castView(view, R.id.news_context_tv, "field 'contextTv'");
        view = finder.findRequiredView(source, R.id.news_infor_image, "field 'newsImage'");
        target.newsImage = finder.castView(view, R.id.news_infor_image, "field 'newsImage'");
        view = finder.findRequiredView(source, R.id.news_title, "field 'contextTitle'");
        target.contextTitle = finder.castView(view, R.id.news_title, "field 'contextTitle'");
        view = finder.findRequiredView(source, R.id.news_time, "field 'newsTime'");
        target.newsTime = finder.castView(view, R.id.news_time, "field 'newsTime'");
        // back_iv gets only a debounced listener that calls back(). It has no field, so unbind
        // leaves it alone.
        view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.contextTv = null;
        target.newsImage = null;
        target.contextTitle = null;
        target.newsTime = null;

    }
}
