/*
 * Connects SuggesDetialActivity's view fields and click handlers to its layout. bind looks up each
 * view by id in source, casts it to the field's type and stores it on target. It also wires
 * reply_btn, complan_send and back_iv to reply(), complan() and back(). unbind clears the eight
 * view fields again, so it pairs with an earlier bind on the same target.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class SuggesDetialActivity$$ViewBinder<T extends SuggesDetialActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error. A layout missing any of these ids therefore fails here rather than
        // later through a null field.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.com_iv, "field 'com_iv'");
        target.com_iv = finder.castView(view, R.id.com_iv, "field 'com_iv'");
        // The view with id complan_name_tv is the one the activity holds as suggestTv.
        view = finder.findRequiredView(source, R.id.complan_name_tv, "field 'suggestTv'");
        target.suggestTv = finder.castView(view, R.id.complan_name_tv, "field 'suggestTv'");
        view = finder.findRequiredView(source, R.id.question_tv, "field 'questionTv'");
        target.questionTv = finder.castView(view, R.id.question_tv, "field 'questionTv'");
        view = finder.findRequiredView(source, R.id.reply_btn, "field 'replyBtn' and method 'reply'");
        target.replyBtn = finder.castView(view, R.id.reply_btn, "field 'replyBtn'");
        // The button view found above serves both the field and the listener. The debouncing
        // listener drops repeat clicks that arrive before the next main-loop pass, so a quick
        // double tap calls reply() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reply();
            }
        });
        view = finder.findRequiredView(source, R.id.answer_layout, "field 'answerLl'");
        target.answerLl = finder.castView(view, R.id.answer_layout, "field 'answerLl'");
        view = finder.findRequiredView(source, R.id.reply_edit, "field 'replyEdt'");
        target.replyEdt = finder.castView(view, R.id.reply_edit, "field 'replyEdt'");
        view = finder.findRequiredView(source, R.id.complan_send, "field 'complanBtn' and method 'complan'");
        target.complanBtn = finder.castView(view, R.id.complan_send, "field 'complanBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.complan();
            }
        });
        // back_iv gets only a listener and no field, so unbind has nothing of it to clear.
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
        // Only the fields are nulled; the listeners set in bind stay on the views and still refer
        // to target.
        target.titleTv = null;
        target.com_iv = null;
        target.suggestTv = null;
        target.questionTv = null;
        target.replyBtn = null;
        target.answerLl = null;
        target.replyEdt = null;
        target.complanBtn = null;

    }
}
