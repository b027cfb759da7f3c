/*
 * Connects the complaint detail screen's layout to MyComplaintsDetialActivity. bind looks up each
 * required view by id, casts it into the matching field of the target, and sends clicks on the
 * back button to target.back(). unbind clears those four fields again.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class MyComplaintsDetialActivity$$ViewBinder<T extends MyComplaintsDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.complant_infor_iv, "field 'inforIv'");
    target.inforIv = finder.castView(view, R.id.complant_infor_iv, "field 'inforIv'");
    view = finder.findRequiredView(source, R.id.complant_infor_tv, "field 'inforTv'");
    target.inforTv = finder.castView(view, R.id.complant_infor_tv, "field 'inforTv'");
    view = finder.findRequiredView(source, R.id.complant_infor, "field 'answerTv'");
    target.answerTv = finder.castView(view, R.id.complant_infor, "field 'answerTv'");
    // The back button is looked up only to attach its click listener, so no field holds it and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.inforIv = null;
    target.inforTv = null;
    target.answerTv = null;
  }
}
