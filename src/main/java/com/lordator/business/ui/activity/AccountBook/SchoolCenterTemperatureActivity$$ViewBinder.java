/*
 * Connects a SchoolCenterTemperatureActivity instance to its layout views through ButterKnife.
 * bind looks up each required view by resource id in source and casts it into the matching
 * package-visible field of target. For views that react to taps it also installs a
 * DebouncingOnClickListener that forwards the click to a method of target. unbind clears the same
 * ten fields afterwards, while the click listeners stay on the views.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class SchoolCenterTemperatureActivity$$ViewBinder<T extends SchoolCenterTemperatureActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each block attaches its listener before the
        // next lookup overwrites it, so each listener lands on the view just found.
        View view;
        // findRequiredView fails with an error that includes this description string when the id
        // is absent from source, so every id bound here must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'dealDate'");
        target.dateTv = finder.castView(view, R.id.date_tv, "field 'dateTv'");
        // The listener calls through the final target captured by bind, and
        // DebouncingOnClickListener drops a click that follows too closely on the previous one, so
        // a quick double tap reaches dealDate once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dealDate();
            }


        });
        view = (View) finder.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'time'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time();
            }


        });
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.food_name_edt, "field 'foodNameEdt'");
        target.foodNameEdt = finder.castView(view, R.id.food_name_edt, "field 'foodNameEdt'");
        view = (View) finder.findRequiredView(source, R.id.test_area_edt, "field 'testAreaEdt'");
        target.testAreaEdt = finder.castView(view, R.id.test_area_edt, "field 'testAreaEdt'");
        view = (View) finder.findRequiredView(source, R.id.temperature_edt, "field 'temperatureEdt'");
        target.temperatureEdt = finder.castView(view, R.id.temperature_edt, "field 'temperatureEdt'");
        view = (View) finder.findRequiredView(source, R.id.measurement_name_edt, "field 'measurementNameEdt'");
        target.measurementNameEdt = finder.castView(view, R.id.measurement_name_edt, "field 'measurementNameEdt'");
        view = (View) finder.findRequiredView(source, R.id.note_edt, "field 'noteEdt'");
        target.noteEdt = finder.castView(view, R.id.note_edt, "field 'noteEdt'");
        view = (View) finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
        target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
        // doTv is both stored as a field and wired to delete, so the same view the activity
        // relabels or hides is the one that triggers deletion.
        view = (View) finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
        target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }


        });
        // back_iv and right_layout are wired only to methods, so no field receives them and unbind
        // has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.back_iv, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }


        });
        view = (View) finder.findRequiredView(source, R.id.right_layout, "method 'right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right();
            }


        });
    }

    /**
     * The fields nulled here are exactly those assigned in bind, which drops the activity's
     * references to its views.
     */
    @Override
    public void unbind(T target) {
        target.dateTv = null;
        target.timeTv = null;
        target.titleTv = null;
        target.foodNameEdt = null;
        target.testAreaEdt = null;
        target.temperatureEdt = null;
        target.measurementNameEdt = null;
        target.noteEdt = null;
        target.rightIconIv = null;
        target.doTv = null;
    }
}
