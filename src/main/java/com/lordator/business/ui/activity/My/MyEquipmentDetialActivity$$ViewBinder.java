/*
 * Binds the equipment detail screen's views to its activity. bind looks up each required view by
 * id in source, casts it to the type of the matching activity field, and stores it there. For
 * eight of the views it then attaches a debounced click listener that calls one of the activity's
 * handlers: doSome, right, type, add, date, bottle, nextdate and back. unbind clears the sixteen
 * stored fields. bind must run before the activity touches any of those fields, and unbind should
 * run once the views are no longer needed.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

/**
 * The type parameter lets bind write straight into the activity's package-private fields, so this
 * class has to stay in the activity's package for that access to compile.
 */
public class MyEquipmentDetialActivity$$ViewBinder<T extends MyEquipmentDetialActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each step finds the view, casts it into the field,
        // and, for clickable views, attaches the listener to that same view object.
        View view;
        // findRequiredView raises an error naming the quoted description when the id is missing
        // from the layout, and castView does the same when the view has the wrong type. So every
        // id listed here must exist in the activity's layout with a matching widget class.
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'doSome'");
        target.doTv = (TextView) finder.castView(view, R.id.do_tv, "field 'doTv'");
        // A DebouncingOnClickListener ignores clicks that arrive after another debounced click
        // until the main thread re-enables clicks, so a quick double tap reaches doSome only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSome();
            }
        });
        // Taps anywhere on rightLayout go to right(), which either unlocks editing or submits,
        // depending on the activity's state.
        view = (View) finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'right'");
        target.rightLayout = (LinearLayout) finder.castView(view, R.id.right_layout, "field 'rightLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
        target.rightIconIv = (ImageView) finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
        view = (View) finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
        target.topLl = (LinearLayout) finder.castView(view, R.id.top_ll, "field 'topLl'");
        view = (View) finder.findRequiredView(source, R.id.equipment_name_edt, "field 'equipmentNameEdt'");
        target.equipmentNameEdt = (EditText) finder.castView(view, R.id.equipment_name_edt, "field 'equipmentNameEdt'");
        // The activity enables and disables these clickable views by mode, and a disabled view
        // does not deliver clicks to its listener. That is how detail mode keeps the pickers and
        // the photo button inert.
        view = (View) finder.findRequiredView(source, R.id.equipment_type_tv, "field 'equipmentTypeTv' and method 'type'");
        target.equipmentTypeTv = (TextView) finder.castView(view, R.id.equipment_type_tv, "field 'equipmentTypeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.type();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.dianti_ll, "field 'diantiLl'");
        target.diantiLl = (LinearLayout) finder.castView(view, R.id.dianti_ll, "field 'diantiLl'");
        view = (View) finder.findRequiredView(source, R.id.equipment_position_edt, "field 'equipmentPositionEdt'");
        target.equipmentPositionEdt = (EditText) finder.castView(view, R.id.equipment_position_edt, "field 'equipmentPositionEdt'");
        view = (View) finder.findRequiredView(source, R.id.photo_iv, "field 'photoIv' and method 'add'");
        target.photoIv = (ImageView) finder.castView(view, R.id.photo_iv, "field 'photoIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.next_time_tv, "field 'nextTimeTv' and method 'date'");
        target.nextTimeTv = (TextView) finder.castView(view, R.id.next_time_tv, "field 'nextTimeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.date();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.qiping_ll, "field 'qipingLl'");
        target.qipingLl = (LinearLayout) finder.castView(view, R.id.qiping_ll, "field 'qipingLl'");
        view = (View) finder.findRequiredView(source, R.id.equipment_bottle_type_tv, "field 'equipmentBottleTypeTv' and method 'bottle'");
        target.equipmentBottleTypeTv = (TextView) finder.castView(view, R.id.equipment_bottle_type_tv, "field 'equipmentBottleTypeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottle();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.qiping_next_time_tv, "field 'qipingNextTimeTv' and method 'nextdate'");
        target.qipingNextTimeTv = (TextView) finder.castView(view, R.id.qiping_next_time_tv, "field 'qipingNextTimeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextdate();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.qiguan_ll, "field 'qiguanLl'");
        target.qiguanLl = (LinearLayout) finder.castView(view, R.id.qiguan_ll, "field 'qiguanLl'");
        view = (View) finder.findRequiredView(source, R.id.regist_num_edt, "field 'registNumEdt'");
        target.registNumEdt = (EditText) finder.castView(view, R.id.regist_num_edt, "field 'registNumEdt'");
        // back_iv is bound only for its click and has no field, which is why unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.back_iv, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.back();
            }
        });
    }

    /**
     * unbind nulls exactly the sixteen fields assigned in bind, so the activity stops referring to
     * the view tree. The click listeners attached in bind are left on their views.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.doTv = null;
        target.rightLayout = null;
        target.rightIconIv = null;
        target.topLl = null;
        target.equipmentNameEdt = null;
        target.equipmentTypeTv = null;
        target.diantiLl = null;
        target.equipmentPositionEdt = null;
        target.photoIv = null;
        target.nextTimeTv = null;
        target.qipingLl = null;
        target.equipmentBottleTypeTv = null;
        target.qipingNextTimeTv = null;
        target.qiguanLl = null;
        target.registNumEdt = null;
    }
}
