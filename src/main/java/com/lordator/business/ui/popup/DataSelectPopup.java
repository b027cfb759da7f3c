/*
 * Shows a popup with one non-cyclic wheel of strings and cancel and confirm buttons. The
 * constructor sets up the window, finds the views, sizes the wheel text from the screen width,
 * then wires the listeners. Callers pass strings through setListData. Each wheel move stores the
 * index and forwards it, and confirm maps the stored index back to its string before closing.
 * While the popup is shown, the host activity's window is dimmed to half opacity, and dismiss
 * restores it.
 */
package com.lordator.business.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lordator.business.R;
import com.lordator.business.common.widget.wheel.StringWheelAdapter;
import com.lordator.business.common.widget.wheel.WheelView;

import java.util.List;

/**
 * 选择数据
 * 
 */
public class DataSelectPopup extends PopupWindow implements
		android.view.View.OnClickListener {

	/**
	 * Host activity; its window attributes are changed to dim the screen behind the popup and to
	 * restore it.
	 */
	private Activity mContext;
	private WheelView dataWheelView;
	private Button mPositiveButton;
	private Button mNegativeButton;
	private OnDataSelectListener mOnDataSelectListener;
	/**
	 * Wheel index last reported by the wheel listener and reset to 0 by setListData; the confirm
	 * button uses it as the index into mListData.
	 */
	private int currPosition;
	private List<String> mListData;

	public DataSelectPopup(Activity context) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		View interalView = inflater.inflate(R.layout.popup_wheel_data, null);
		this.setContentView(interalView);

		this.mContext = context;

		this.setContentView(interalView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);

		this.setTouchable(true);
		// With the background drawable set below, a touch outside closes the popup through
		// dismiss(), which also restores the host window's opacity.
		this.setOutsideTouchable(true);

		// 设置SelectPicPopupWindow弹出窗体透明背景
		this.setBackgroundDrawable(context.getResources().getDrawable(
				android.R.color.transparent));

		// 设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.popupAnimation);

		initView(interalView);
		adjustView(context);
		setListener();

	}

	private void adjustView(Context context) {
		int fontSize = adjustFontSize(context);
		dataWheelView.TEXT_SIZE = fontSize;
	}

	/**
	 * 初始View
	 * 
	 * @param view
	 */
	private void initView(View view) {
		mNegativeButton = (Button) view.findViewById(R.id.negative_button);
		mPositiveButton = (Button) view.findViewById(R.id.positive_button);
		dataWheelView = (WheelView) view.findViewById(R.id.data_wheelview);
	}

	/**
	 * 显示数据
	 * 
	 * @param listData
	 */
	public void setListData(List<String> listData) {
		// Kept so the positive button can map the wheel position back to its string. A new list
		// starts at its first item, as the wheel does.
		mListData = listData;
		currPosition = 0;
		dataWheelView.setAdapter(new StringWheelAdapter(listData));
		// Three rows are visible at once, and with cyclic off the wheel stops at the first and
		// last strings instead of wrapping.
		dataWheelView.setVisibleItems(3);
		dataWheelView.setCyclic(false);
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		dataWheelView.setOnWheelChangedListener(onDataWheelListener);
		mNegativeButton.setOnClickListener(this);
		mPositiveButton.setOnClickListener(this);
	}

	private final WheelView.OnWheelChangedListener onDataWheelListener = new WheelView.OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Stored so that a later confirm uses the position scrolled to; onDataSelect gets only
			// the index, and it fires on every change, not just on confirm.
			currPosition = newValue;
			if (null != mOnDataSelectListener) {
				mOnDataSelectListener.onDataSelect(newValue);
			}
		}
	};

	public void showAtLocation(View parent, int gravity, int x, int y) {
		android.view.WindowManager.LayoutParams lp = mContext.getWindow()
				.getAttributes();
		// Dims the whole activity behind the popup to half opacity; dismiss sets it back to 1.
		lp.alpha = 0.5f;
		mContext.getWindow().setAttributes(lp);
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void dismiss() {
		android.view.WindowManager.LayoutParams lp = mContext.getWindow()
				.getAttributes();
		lp.alpha = 1f;
		mContext.getWindow().setAttributes(lp);
		super.dismiss();
	}

	/**
	 * 适配字体大小
	 */
	public static int adjustFontSize(Context context) {

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// widthPixels follows the current orientation, so a rotated screen can fall into a
		// different range. Example: a width of 720 fails every test up to 540, matches the 800
		// test and returns 40; a width of 1080 returns 55.
		int screenWidth = dm.widthPixels;

		if (screenWidth <= 240) { // 240X320 屏幕
			return 18;

		} else if (screenWidth <= 320) { // 320X480 屏幕
			return 20;

		} else if (screenWidth <= 480) { // captivate显示为480
			return 24;

		} else if (screenWidth <= 540) { // 540X960 屏幕
			return 36;

		} else if (screenWidth <= 800) { // 480X800, 800X1280屏幕
			return 40;
		} else { // 大于800宽的屏幕
			return 55;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.negative_button:// 取消按钮，关闭弹窗
			dismiss();
			break;
		case R.id.positive_button:// 确定按钮，关闭弹窗-监听回调
			// Nothing is reported when no listener is set or the list is null or empty, but the
			// popup still closes. Example: with list a, b, c scrolled to index 2, this sends (2,
			// "c").
			if ((null != mOnDataSelectListener)) {
				if (mListData != null && mListData.size() > 0) {
					String value = mListData.get(currPosition);
					mOnDataSelectListener.onPositiveButton(currPosition, value);
				}
			}
			dismiss();
			break;

		default:
			break;
		}
	}

	/**
	 * 监听器
	 */
	public interface OnDataSelectListener {
		/**
		 * Called once on confirm with the selected index and its string.
		 */
		public void onPositiveButton(int position, String value);

		/**
		 * Called on every wheel change with the new index only.
		 */
		public void onDataSelect(int position);
	}

	public void setOnDataSelectListener(OnDataSelectListener mOnDataSelectListener) {
		this.mOnDataSelectListener = mOnDataSelectListener;
	}
}
