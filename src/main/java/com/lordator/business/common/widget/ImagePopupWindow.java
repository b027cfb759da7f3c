/*
 * Full-screen popup offering take photo, pick from gallery, or cancel, inflated from
 * popup_get_picture. A camera or gallery tap calls the registered OnPicTypeListener and then
 * dismisses; tapping cancel or popup_linear only dismisses.
 */
package com.lordator.business.common.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordator.business.R;

public class ImagePopupWindow extends PopupWindow implements OnClickListener{
	public TextView mCamera, mPhoto, mCancel;
	public LinearLayout li;
	public OnPicTypeListener onPicTypeListener;


	@SuppressWarnings("deprecation")
	public ImagePopupWindow(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.popup_get_picture, null);
		this.setContentView(view);
		// An alpha of 150 out of 255 makes the content background partly see-through.
		view.getBackground().setAlpha(150);
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		// Focusable and outside-touchable, together with the non-null background set below, let
		// back presses and outside taps close the popup.
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setAnimationStyle(R.style.mypopwindow_anim_style);
		initView(view);
		setListener();
	}

	private void initView(View v) {
		mCamera = (TextView) v.findViewById(R.id.take_photo_tv);
		mPhoto = (TextView) v.findViewById(R.id.gallery_photo_tv);
		mCancel = (TextView) v.findViewById(R.id.photo_cancle);
		li = (LinearLayout)v.findViewById(R.id.popup_linear);
	}

	private void setListener(){
		mCamera.setOnClickListener(this);
		mPhoto.setOnClickListener(this);
		mCancel.setOnClickListener(this);
		li.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		// setOnPicTypeListener must be called before a camera or gallery tap, or this call throws
		// NullPointerException.
		case R.id.take_photo_tv:
			onPicTypeListener.onCamera();
			dismiss();
			break;
		case R.id.gallery_photo_tv:
			onPicTypeListener.onPhoto();
			dismiss();
			break;
		case R.id.photo_cancle:
			dismiss();
			break;
		case R.id.popup_linear:
			dismiss();
			break;
		}
	}

	public  void setOnPicTypeListener(OnPicTypeListener l){
		onPicTypeListener = l;
	}

	/**
	 * Callbacks for the two picture sources; each fires before the popup dismisses.
	 */
	public interface OnPicTypeListener{
		void onCamera();
		void onPhoto();
	}
}
