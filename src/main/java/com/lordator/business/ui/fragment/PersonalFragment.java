/*
 * Shows the signed-in shop's profile and a menu of rows, each opening another screen, and lets the
 * user pause or resume business and log out. initView reads the saved login data once and sets
 * name, photo, pause state and row visibility from it. Pausing runs a quota confirmation and then
 * a date picker before stops posts the request, while resuming needs a single confirmation.
 * Replies come back through onSuccess, which either saves the changed login data or flips the
 * checkbox back, and the static stringBuilder carries the picked date across these steps.
 */
package com.lordator.business.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.hyphenate.EMCallBack;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.DemoHelper;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.CircleImageView;
import com.lordator.business.entity.My.MyPersonInfo;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.model.UserInfoData;
import com.lordator.business.ui.BaseFragment;
import com.lordator.business.ui.activity.AccountBook.OrderActivity;
import com.lordator.business.ui.activity.My.InspectActivity;
import com.lordator.business.ui.activity.My.MyCheckResultActivity;
import com.lordator.business.ui.activity.My.MyComplaintsActivity;
import com.lordator.business.ui.activity.My.MyDetialActivity;
import com.lordator.business.ui.activity.My.MyEquipmentActivity;
import com.lordator.business.ui.activity.My.MyIdentityActivity;
import com.lordator.business.ui.activity.My.MyServeActivity;
import com.lordator.business.ui.activity.My.MyStaffActivity;
import com.lordator.business.ui.activity.My.NoticeActivity;
import com.lordator.business.ui.activity.My.NumberManageActivity;
import com.lordator.business.ui.activity.My.SuggestiongsActivity;
import com.lordator.business.ui.activity.My.WeisuActivity;
import com.lordator.business.ui.activity.login.LoginActivity;
import com.lordator.business.ui.activity.login.ModifyPasswordActvity;
import com.lordator.business.ui.dialog.CommonDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Profile tab of the business app. It shows the shop name and photo, shows menu rows by admin flag
 * or granted function ids, pauses or resumes business, and logs out. Replies arrive in onSuccess,
 * keyed by action id: POST_STOP_ID for pause/resume and POST_OUTLOGIN_ID for logout.
 */
public class PersonalFragment extends BaseFragment {
	@Bind(R.id.my_photo_civ)
	CircleImageView myPhotoCiv;
	@Bind(R.id.about_mime_ll)
	LinearLayout aboutMimeLl;
	@Bind(R.id.shop_name_tv)
	TextView shopNameTv;
	@Bind(R.id.stop_checkbox)
	CheckBox stopCheckbox;
	@Bind(R.id.check_ll)
	LinearLayout checkLl;
	@Bind(R.id.number_ll)
	LinearLayout numberLl;
	@Bind(R.id.serve_ll)
	LinearLayout serveLl;
	@Bind(R.id.identity_ll)
	LinearLayout identityLl;
	@Bind(R.id.restaurant_display_ll)
	LinearLayout restaurantDisplayLl;
	@Bind(R.id.my_staff_ll)
	LinearLayout myStaffLl;
	@Bind(R.id.my_order_ll)
	LinearLayout myOrderLl;
	@Bind(R.id.my_equipment_layout)
	LinearLayout myEquipmentLl;
	@Bind(R.id.complaints_content_ll)
	LinearLayout complaintsContentLl;
	@Bind(R.id.inspect_ll)
	LinearLayout inspectLl;
	@Bind(R.id.suggestions_ll)
	LinearLayout suggestionsLl;
	@Bind(R.id.stop_ll)
	LinearLayout stopLl;
	@Bind(R.id.start_tv)
	TextView startTv;
	@Bind(R.id.start_ll)
	LinearLayout startLl;

	/**
	 * Login data loaded in initView and reloaded in onActivityResult; onSuccess changes its
	 * operating status and saves it back.
	 */
	private UserData mData;
	private MyPersonInfo mMyPersonInfoData;

	private final static int MY_INFO = 0x01;
	@Override
	protected int initLayout() {
		return R.layout.fragment_person;
	}

	@Override
	protected void initView(View rootView) {
		bindDoubleClickExit();
		// With no saved login data nothing below runs, so every view keeps its layout defaults.
		mData = PersistentUtil.loadLoginData(mContext);
		if (mData != null) {
			if (mData.getCompany_user_name() != null && mData.getCompany_user_name().length() > 0) {
				shopNameTv.setText(mData.getCompany_user_name());
			}
			// The photo URL is the saved image path prefix joined with the user's relative
			// portrait path; an empty path leaves the default image.
			if (mData.getHead_portrait_path().length() > 0) {
				ViewUtils.getRingImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + mData.getHead_portrait_path(), myPhotoCiv);
			}

			if (mData.getOperating_status() != null && mData.getOperating_status().length() > 0) {
				// Status "0" means paused: the box is ticked and the resume date row shows
				// start_day as yyyy-MM-dd. Any other non-empty value clears the tick and hides the
				// row; a null or empty status leaves both as laid out.
				if (mData.getOperating_status().equals("0")) {
					stopCheckbox.setChecked(true);
					startLl.setVisibility(View.VISIBLE);
					if (mData.getStart_day() != null) {
						startTv.setText(CommUtils.getMillisSecsDate(mData.getStart_day().getTime(), "yyyy-MM-dd"));
					}
				} else {
					stopCheckbox.setChecked(false);
					startLl.setVisibility(View.GONE);
				}
			}
			// Admin flag "1" reveals every menu row, including check results and number
			// management, which no function id unlocks. A flag other than "0" or "1" leaves all
			// rows as laid out.
			if (mData.getAdmin_flag().equals("1")) {
				checkLl.setVisibility(View.VISIBLE);
				numberLl.setVisibility(View.VISIBLE);
				serveLl.setVisibility(View.VISIBLE);
				identityLl.setVisibility(View.VISIBLE);
				restaurantDisplayLl.setVisibility(View.VISIBLE);
				myStaffLl.setVisibility(View.VISIBLE);
				myOrderLl.setVisibility(View.VISIBLE);
				complaintsContentLl.setVisibility(View.VISIBLE);
				inspectLl.setVisibility(View.VISIBLE);
				suggestionsLl.setVisibility(View.VISIBLE);
				myEquipmentLl.setVisibility(View.VISIBLE);
				stopLl.setVisibility(View.VISIBLE);
			} else if (mData.getAdmin_flag().equals("0")) {
				// Non-admins cannot open the profile detail screen.
				aboutMimeLl.setClickable(false);
				aboutMimeLl.setEnabled(false);
				// Each granted power is checked on its own, so a user holding several function ids
				// gets the union of their rows; unknown ids and duplicates change nothing, and
				// rows no id reveals keep the layout's visibility.
				if (mData.getEoHTGroupPowerList() != null && mData.getEoHTGroupPowerList().size() > 0) {
					for (int i = 0; i < mData.getEoHTGroupPowerList().size(); i++) {
						if (mData.getEoHTGroupPowerList().get(i).getFunction_id().equals("SJXX")) {
							identityLl.setVisibility(View.VISIBLE);
							restaurantDisplayLl.setVisibility(View.VISIBLE);
							myStaffLl.setVisibility(View.VISIBLE);
							stopLl.setVisibility(View.VISIBLE);
						} else if (mData.getEoHTGroupPowerList().get(i).getFunction_id().equals("YJFK")) {
							suggestionsLl.setVisibility(View.VISIBLE);
							complaintsContentLl.setVisibility(View.VISIBLE);
						} else if (mData.getEoHTGroupPowerList().get(i).getFunction_id().equals("WDFW")) {
							serveLl.setVisibility(View.VISIBLE);
						} else if (mData.getEoHTGroupPowerList().get(i).getFunction_id().equals("JJJC")) {
							inspectLl.setVisibility(View.VISIBLE);
						} else if (mData.getEoHTGroupPowerList().get(i).getFunction_id().equals("TZGL")) {
							myOrderLl.setVisibility(View.VISIBLE);
						} else if (mData.getEoHTGroupPowerList().get(i).getFunction_id().equals("WDSB")) {
							myEquipmentLl.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}

	}

	/**
	 * Request code 1 is what onActivityResult checks to refresh the name and photo after this
	 * screen returns.
	 */
	@OnClick(R.id.about_mime_ll)
	void aboutMine() {
		Intent intent = new Intent(getActivity(), MyDetialActivity.class);
		intent.putExtra("data", mMyPersonInfoData);
		startActivityForResult(intent, 1);
	}

	@OnClick(R.id.check_ll)
	void checkResult() {
		Intent intent = new Intent(getActivity(), MyCheckResultActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.number_ll)
	void numbenr() {
		Intent intent = new Intent(getActivity(), NumberManageActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.serve_ll)
	void serve() {
		Intent intent = new Intent(getActivity(), MyServeActivity.class);
		startActivity(intent);
	}

	/**
	 * Identity and restaurant display open the same activity, told apart by the tag extra: "1"
	 * here, "2" in restaurantDisplay.
	 */
	@OnClick(R.id.identity_ll)
	void identity() {
		Intent intent = new Intent(getActivity(), MyIdentityActivity.class);
		intent.putExtra("tag", "1");
		startActivity(intent);
	}

	@OnClick(R.id.restaurant_display_ll)
	void restaurantDisplay() {
		Intent intent = new Intent(getActivity(), MyIdentityActivity.class);
		intent.putExtra("tag", "2");
		startActivity(intent);
	}

	@OnClick(R.id.my_staff_ll)
	void myStaff() {
		Intent intent = new Intent(getActivity(), MyStaffActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.my_order_ll)
	void order() {
		Intent intent = new Intent(getActivity(), OrderActivity.class);
		intent.putExtra("which", 2);
		startActivity(intent);
	}

	@OnClick(R.id.complaints_content_ll)
	void complaints() {
		Intent intent = new Intent(getActivity(), MyComplaintsActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.inspect_ll)
	void inspect() {
		Intent intent = new Intent(getActivity(), InspectActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.suggestions_ll)
	void suggestion() {
		Intent intent = new Intent(getActivity(), SuggestiongsActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.my_notice_layout)
    void notice() {
        Intent intent = new Intent(getActivity(), NoticeActivity.class);
        startActivity(intent);
    }

	@OnClick(R.id.my_equipment_layout)
	void equipment() {
		Intent intent = new Intent(getActivity(), MyEquipmentActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.zhifa_layout)
	void weisu() {
		Intent intent = new Intent(getActivity(), WeisuActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.modify_ll)
	void modify() {
		Intent intent = new Intent(getActivity(), ModifyPasswordActvity.class);
		startActivity(intent);
	}

	/**
	 * Confirms resuming business. The button labelled with R.string.sure is the dialog's negative
	 * button and sends the resume request through stops; the other button dismisses and re-ticks
	 * the box, undoing the tap that cleared it.
	 */
	void start() {
		final CommonDialog start = new CommonDialog(getActivity());
		start.setNegativeText(getString(R.string.sure));
		start.setPositiveText(getString(R.string.cancel));
		start.setTitleText("确定开始营业？");
		start.setOnDialogListener(new CommonDialog.OnDialogListener() {
			@Override
			public void onPositiveButton(Dialog dialog) {
				start.dismiss();
				stopCheckbox.setChecked(!stopCheckbox.isChecked());
			}

			@Override
			public void onNegativeButton(Dialog dialog) {
				stops();
				start.dismiss();
			}
		});
		start.show();
	}

	/**
	 * Runs after the CheckBox has already toggled, so an unticked box means the user asked to
	 * resume and a ticked box means pause. Each path that does not end in a request flips the box
	 * back with setChecked(!isChecked()).
	 */
	@OnClick(R.id.stop_checkbox)
	void stop() {
		if (!stopCheckbox.isChecked()) {
			start();
		} else {
			// A new pause needs a saved status above 1; otherwise a toast reports no pauses left
			// and the tick is undone.
			if (PersistentUtil.loadLoginData(mContext) != null && Integer.valueOf(PersistentUtil.loadLoginData(mContext).getOperating_status()) > 1) {
				final CommonDialog outLogin = new CommonDialog(getActivity());
				outLogin.setNegativeText(getString(R.string.sure));
				outLogin.setPositiveText(getString(R.string.cancel));
				outLogin.setCanceledOnTouchOutside(false);
				// The count shown is 4 minus the status, so "3" shows 1 and "2" shows 2. Each
				// successful pause lowers the stored status by one in onSuccess, so "3" becomes
				// "2", then "1", which this check refuses.
				outLogin.setTitleText("您每年可暂停营业2次，当前暂停" + (4 - Integer.valueOf(PersistentUtil.loadLoginData(mContext).getOperating_status())) + "次,每次暂停营业时间最多30天，是否继续?");
				outLogin.setOnDialogListener(new CommonDialog.OnDialogListener() {
					@Override
					public void onPositiveButton(Dialog dialog) {
						outLogin.dismiss();
						stopCheckbox.setChecked(!stopCheckbox.isChecked());
					}

					@Override
					public void onNegativeButton(Dialog dialog) {
						// Checks the box again: unticked leads to the resume confirmation, and
						// ticked opens a date picker that starts at today's date.
						if (!stopCheckbox.isChecked()) {
							start();
						} else {
							Calendar c = Calendar.getInstance();
							int mYear = c.get(Calendar.YEAR); // 获取当前年份
							int mMonth = c.get(Calendar.MONTH);// 获取当前月份
							int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
							DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
								@Override
								public void onDateSet(DatePicker view, int year,
													  int monthOfYear, int dayOfMonth) {
									// The picker's monthOfYear counts from 0, hence the +1; month
									// and day are padded to two digits and a trailing space is
									// added. Example: monthOfYear 2 and dayOfMonth 5 give the year
									// followed by -03-05 and a space.
									stringBuilder = new StringBuffer("");
									if(monthOfYear + 1 < 10){
										if(dayOfMonth < 10){
											stringBuilder.append(year + "-" + "0" + (monthOfYear + 1) + "-0" + dayOfMonth + " ");
										}else{
											stringBuilder.append(year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth + " ");
										}

									}else{
										if(dayOfMonth < 10){
											stringBuilder.append(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth + " ");
										}else{
											stringBuilder.append(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " ");
										}
									}

									String data = new String(stringBuilder);
									long timeStemp = 0;
									try {
										SimpleDateFormat sdf = new SimpleDateFormat(
												"yyyy-MM-dd");
										// parse reads the leading yyyy-MM-dd and ignores the
										// trailing space, giving local midnight of the picked day;
										// if parsing fails the stamp stays 0, which passes the
										// check below.
										Date date = sdf.parse(data);
										timeStemp = date.getTime();
									} catch (Exception ex) {
										ex.printStackTrace();
									}
									// 30 days in milliseconds
									long time = 2592000000L;
									long that = new Date().getTime();
									long th = that + time;

									// The picked day's midnight is compared with now plus 30 days:
									// any day up to 30 days ahead, or a past day, is accepted,
									// while 31 days ahead is refused. A refusal unticks the box,
									// but the buffer keeps the refused date.
									if (timeStemp > th) {
										ViewUtils.showShortToast("暂停营业日期不得超过30天");
										stopCheckbox.setChecked(!stopCheckbox.isChecked());
									} else {
										stops();
									}

								}

							}, mYear, mMonth, mDay);
							dateDialog.setCanceledOnTouchOutside(false);
							// The Cancel button and the cancel listener both untick the box; a
							// button click dismisses rather than cancels the dialog, so only one
							// of them runs for a given close.
							dateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									stopCheckbox.setChecked(!stopCheckbox.isChecked());
								}
							});
							// The back key closes it too, and restores the checkbox the same way.
							dateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface dialog) {
									stopCheckbox.setChecked(!stopCheckbox.isChecked());
								}
							});
							dateDialog.setTitle("请选择营业日期");
							dateDialog.show();
						}
						// The quota dialog closes right after it opens the picker or the resume
						// dialog; from then on the picker's listeners decide what happens.
						outLogin.dismiss();
					}
				});
				outLogin.show();
			} else {
				ViewUtils.showShortToast("暂停营业次数已经用完");
				stopCheckbox.setChecked(!stopCheckbox.isChecked());
			}

		}
	}


	/**
	 * As in start, the negative button carries the confirming label and calls outTheLogin; the
	 * other button only closes the dialog.
	 */
	@OnClick(R.id.out_login_tv)
	void outLogin() {
		final CommonDialog outLogin = new CommonDialog(getActivity());
		outLogin.setNegativeText(getString(R.string.sure));
		outLogin.setPositiveText(getString(R.string.cancel));
		outLogin.setTitleText("确定退出登录？");
		outLogin.setOnDialogListener(new CommonDialog.OnDialogListener() {
			@Override
			public void onPositiveButton(Dialog dialog) {
				outLogin.dismiss();
			}

			@Override
			public void onNegativeButton(Dialog dialog) {
				outTheLogin();
				outLogin.dismiss();
			}
		});
		outLogin.show();
	}

	@Override
	public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
		// Hides the progress bar that stops shows; it is hidden for the logout reply too.
		super.onSuccess(response, headers, url, actionId);
		hideProgressBar();
		switch (actionId) {

		case AppContant.POST_STOP_ID:
			ResultData<UserInfoData> result = JsonUtils
					.fromJsonGeneric(response,
							new TypeReference<ResultData<UserInfoData>>() {
							});
			// Error code "0" means success. On a pause, the stored status drops by one and the
			// chosen date is shown. On a resume, the date row is hidden and the shared date is
			// cleared. In both cases the updated login data is saved. Any other answer undoes the
			// toggle.
			if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
				// The box's state decides whether this reply was for a pause or a resume, so it
				// must not change while the request is in flight. startTv gets the picked date
				// with its trailing space.
				if (stopCheckbox.isChecked()) {
					mData.setOperating_status(String.valueOf(Integer.valueOf(mData.getOperating_status()) - 1));
					ViewUtils.showShortToast(getString(R.string.stop_success));
					startLl.setVisibility(View.VISIBLE);
					startTv.setText(stringBuilder);
				} else {
					ViewUtils.showShortToast(getString(R.string.cancle_success));
					startLl.setVisibility(View.GONE);
					stringBuilder = new StringBuffer("");
				}
				PersistentUtil.saveLoginData(mContext, mData);

			} else if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
				// An error code other than FAILURE is shown as the toast text itself; a null
				// result or FAILURE undoes the toggle without a message.
				ViewUtils.showShortToast(result.getError_code());

				stopCheckbox.setChecked(!stopCheckbox.isChecked());
			}else {
				stopCheckbox.setChecked(!stopCheckbox.isChecked());
			}
			break;
		case AppContant.POST_OUTLOGIN_ID:
			ViewUtils.showShortToast("退出成功");
			signOut();
			// An empty UserData replaces the saved login, while the in-memory mData still supplies
			// the login id passed to LoginActivity as userName.
			PersistentUtil.saveLoginData(mContext, new UserData());
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			intent.putExtra("userName", mData.getComp_login_id());
			startActivity(intent);
			getActivity().finish();
			break;
		default:
			break;
		}
	}

	/**
	 * This field is static, so every instance of this fragment shares it. It carries the chosen
	 * resume date from the date picker to stops() and to the POST_STOP_ID reply.
	 */
	private static StringBuffer stringBuilder;

	/**
	 * Posts the pause or resume request: operatingStatus is "0" when the box is ticked and "1"
	 * when not, and compId is added only when known. The reply arrives in onSuccess under
	 * POST_STOP_ID, which hides the progress bar shown here.
	 */
	private void stops() {
		RequestParams params = new RequestParams();
		if (mData != null && mData.getComp_id() != null) {
			params.put("compId", mData.getComp_id());
		}
		if (stopCheckbox.isChecked()) {
			params.put("operatingStatus", "0");
		} else {
			params.put("operatingStatus", "1");
		}
		// startDay is sent whenever the shared buffer holds text, which on a resume can still be a
		// date picked earlier in the same process.
		if (stringBuilder != null && stringBuilder.length() > 0) {
			params.put("startDay", String.valueOf(stringBuilder));
		}
		VolleyManager.getInstance().postObject(AppContant.POST_STOP_URL, params, this, AppContant.POST_STOP_ID);
		showProgressBar("", false, false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 from aboutMine is handled, whatever the result code; name and photo
		// are refreshed from saved data, but pause state and menu rows are not recomputed.
		if (requestCode == 1) {
			mData = PersistentUtil.loadLoginData(mContext);
			if (mData != null) {
				if (mData.getCompany_user_name() != null && mData.getCompany_user_name().length() > 0) {
					shopNameTv.setText(mData.getCompany_user_name());
				}
				if (mData.getHead_portrait_path().length() > 0) {
					ViewUtils.getRingImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + mData.getHead_portrait_path(), myPhotoCiv);
				}

			}
		}
	}

	/**
	 * Server-side logout. The POST_OUTLOGIN_ID reply then ends the chat session, clears the saved login and
	 * opens LoginActivity.
	 */
	void outTheLogin() {
		RequestParams params = new RequestParams();
		// Both ids come from freshly loaded login data rather than from mData.
		params.put("compId", PersistentUtil.loadLoginData(mContext).getComp_id());
		params.put("compLoginId", PersistentUtil.loadLoginData(mContext).getComp_login_id());
		VolleyManager.getInstance().postObject(AppContant.POST_OUTLOGIN_URL, params, this, AppContant.POST_OUTLOGIN_ID);
	}

	private void signOut() {
		// The logout callbacks post their work to the UI thread with runOnUiThread before touching
		// the activity or showing a toast. The activity is kept here, because the callbacks may
		// come after it has finished and the fragment is detached.
		final Activity activity = getActivity();
		DemoHelper.getInstance().logout(false, new EMCallBack() {

			@Override
			public void onSuccess() {
				// The success runnable does nothing, so a successful chat logout has no visible
				// effect here.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, String message) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(activity, "退出失败", Toast.LENGTH_SHORT).show();

					}
				});
			}
		});
	}

}
