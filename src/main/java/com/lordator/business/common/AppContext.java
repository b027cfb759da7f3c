/*
 * Application object that sets up process-wide services at startup and exposes them through a
 * static instance. onCreate stores the instance, opens preferences and configures crash reporting,
 * the local database and the network queue. It then starts a background handler thread, records
 * screen metrics and initializes the image picker, push messaging and the chat UI. Last, it
 * registers a chat message listener that turns incoming messages into local broadcasts. The chat
 * UI asks getUserInfo for names and avatars, found first in saved login data and then in the local
 * database; the getters return null until onCreate has run.
 */
package com.lordator.business.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.GlideImageLoader;
import com.lordator.business.common.utils.GlidePauseOnScrollListener;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.widget.LocalReceiver;
import com.lordator.business.model.ZhifaData;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;

import java.util.Iterator;
import java.util.List;

import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;

public class AppContext extends MultiDexApplication {

	/**
	 * Set as the first step of onCreate, so getInstance returns null only before the application
	 * has been created.
	 */
	private static AppContext mInstance;
	private Context mContext;
	private SharedPreferences mSharePref;
	private LayoutInflater mLayoutInflater;
	private ConnectivityManager mConnectManager;
	private EaseUI mEaseUI;
	public static AppContext getInstance() {
		return mInstance;
	}
	private LocalBroadcastManager localBroadcastManager;
	/**
	 * Screen metrics filled in by onCreate; they stay 0 until then.
	 */
	public static int sWidthDp;
	private IntentFilter intentFilter;
	private LocalReceiver localReceiver;
	public static int sWidthPix;
	public static int sHeightPix;
	public static float sScale;
	public Context getContext() {
		return mContext;
	}
	/**
	 * Bound to handlerThread's looper, so work given to postRunnable runs on that background
	 * thread, not the main thread.
	 */
	private static Handler handler = null;
	private HandlerThread handlerThread = null;

	/**
	 * 下面这部分都是所需要用的 SharePreference
	 */
	public SharedPreferences getSharePref() {
		return mSharePref;
	}
	
	public LayoutInflater getLayoutInflater() {
		return mLayoutInflater;
	}
	
	public ConnectivityManager getConnectManager() {
		return mConnectManager;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Published first, so later steps and anything they call can already reach getInstance.
		mInstance = this;
		mContext = this.getApplicationContext();
		mSharePref = getSharedPreferences(AppContant.SHAREPREF_NAME, MODE_PRIVATE);
		
		mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mConnectManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		// 获取当前包名
		String packageName = mContext.getPackageName();
		// 获取当前进程名
		String processName = getProcessName(mContext);
		// 设置是否为上报进程
		BuglyStrategy strategy = new BuglyStrategy();
		strategy.setAppPackageName(packageName);
		// Only the process whose name equals the package name uploads reports. getProcessName
		// returns an empty string when no running process matches, which switches upload off.
		strategy.setUploadProcess(processName == null || processName.equals(packageName));
		// 初始化Bugly
		Bugly.init(mContext, "YOUR_BUGLY_APP_ID", true, strategy);
		// LitePal must be ready before getUserInfo queries it through DataSupport.
		LitePalApplication.initialize(this);
		VolleyManager.getInstance().init(this);
		handlerThread = new HandlerThread("51truck");
		// Started before its looper is read, because getLooper on a thread that was never started
		// returns null and the Handler could not be built.
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
		sScale = getResources().getDisplayMetrics().density;
		sWidthPix = getResources().getDisplayMetrics().widthPixels;
		sHeightPix =getResources().getDisplayMetrics().heightPixels;
		// Width in density-independent pixels, truncated: 1080 pixels at density 2.75 gives 392.7,
		// stored as 392.
		sWidthDp = (int) (sWidthPix / sScale);
		// 配置
		initGallery();
		setJPush();
		initEasemob();
		// Runs after initEasemob, because it registers with the chat client that the EaseUI setup
		// has just initialized.
		registerMessageListener();
	}
	private void setJPush() {
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}
	/**
	 * 让runnable在后台线程中延迟执行
	 */
	public void postRunnable(Runnable runnable, long postDelay) {
		// Runs the runnable on the background thread after postDelay milliseconds. The handler is
		// created in onCreate, so calling this earlier hits a null handler.
		handler.postDelayed(runnable, postDelay);
		
	}
	/**
     * 获取当前进程名
     * 
     * @param context
     *            上下文
     * @return 进程名
     */
	private static String getProcessName(Context context) {
		ActivityManager actMgr = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appList = actMgr
				.getRunningAppProcesses();
		// Matches this process's pid against the running processes and returns that entry's name.
		for (ActivityManager.RunningAppProcessInfo info : appList) {
			if (info.pid == android.os.Process.myPid()) {
				return info.processName;
			}
		}
		// No entry matched; an empty string rather than null, which onCreate treats as not the
		// main process.
		return "";
	}
	protected void registerMessageListener() {
		// 注册消息监听
		intentFilter = new IntentFilter("com.example.localbroadcastdemo.LOCALBROADCAST");
		localReceiver = new LocalReceiver();
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		localBroadcastManager.registerReceiver(localReceiver,intentFilter);
		messageListener = new EMMessageListener() {
			
			@Override
			public void onMessageReceived(List<EMMessage> messages) {
				// 发广播
				for (EMMessage message : messages) {
					// One broadcast per message in the batch, each with the same fixed text extra,
					// so a batch of three messages sends three broadcasts. The message itself is
					// not attached.
					Intent mIntent = new Intent("com.example.localbroadcastdemo.LOCALBROADCAST");
					mIntent.putExtra("data", "有新消息啦！");
					localBroadcastManager.sendBroadcast(mIntent);
				}
			}
			
			@Override
			public void onCmdMessageReceived(List<EMMessage> messages) {
				for (EMMessage message : messages) {
					EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
					String action = cmdMsgBody.action();//获取自定义action
					if(action.equals("__Call_ReqP2P_ConferencePattern")) {
						String str = message.getStringAttribute("em_apns_ext", "conference call");
					}
				}
			}
			
			@Override
			public void onMessageRead(List<EMMessage> messages) {
				
			}
			
			@Override
			public void onMessageDelivered(List<EMMessage> message) {
				
			}
			
			@Override
			public void onMessageChanged(EMMessage message, Object change) {
				
			}
		};
		EMClient.getInstance().chatManager().addMessageListener(messageListener);
	}
	protected EMMessageListener messageListener = null;
	
	private boolean isInit = false;
	public void initGallery(){
		ThemeConfig theme = new ThemeConfig.Builder().setTitleBarBgColor(Color.rgb(0xFF, 0x82, 0x12))
				.setTitleBarTextColor(Color.WHITE).setTitleBarIconColor(Color.WHITE)
				.setFabNornalColor(Color.RED).setFabPressedColor(Color.BLUE)
				.setCheckNornalColor(Color.WHITE).setCheckSelectedColor(Color.BLUE).build();
		// Editing, crop, rotate, camera and preview are all switched off, so the picker only
		// selects existing images.
		FunctionConfig functionConfig = new FunctionConfig.Builder().setEnableEdit(false)
				.setEnableCrop(false).setEnableRotate(false).setEnableCamera(false)
				.setCropSquare(false).setRotateReplaceSource(false).setCropReplaceSource(false)
				.setForceCrop(false).setForceCropEdit(false).setEnablePreview(false).build();
		ImageLoader imageloader = new GlideImageLoader();
		CoreConfig coreConfig = new CoreConfig.Builder(mContext,imageloader,theme)
                .setPauseOnScrollListener(new GlidePauseOnScrollListener(false,true))
                .setFunctionConfig(functionConfig)
				.build();
		// Must run before any screen opens the picker.
		GalleryFinal.init(coreConfig);
	}
	
	public void destroy() {
	}
	private void initEasemob() {
		EMOptions options = new EMOptions();
		// Invitations are not accepted automatically.
		options.setAcceptInvitationAlways(false);
		// 初始化
		EaseUI.getInstance().init(mContext, options);
		mEaseUI = EaseUI.getInstance();
		// The chat UI asks this provider for a user's profile, and it delegates to getUserInfo.
		mEaseUI.setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
			@Override
			public EaseUser getUser(String username) {
				return getUserInfo(username);
			}
		});
	}
	
	/**
	 * Resolves a chat user in order. If the name is the logged-in account number, nickname and
	 * avatar come from saved login data. Otherwise, the first ZhifaData row whose staff_login_id
	 * equals the name gives avatar and nickname. If there is no such row and the name is the chat
	 * client's current user, only the login avatar is set. Avatars join the saved image path
	 * prefix to a relative portrait path, and an unmatched name returns a user with only its
	 * username.
	 */
	private EaseUser getUserInfo(String username) {
		EaseUser easeUser = new EaseUser(username);
		// 如果是当前登录用户，则使用登录信息
		if (username.equals(PersistentUtil.loadLoginData(mContext).getUser_no())) {
			easeUser.setNickname(PersistentUtil.loadLoginData(mContext).getCompany_user_name());
			easeUser.setAvatar(PersistentUtil.loadImagePath(mContext) + 
					PersistentUtil.loadLoginData(mContext).getHead_portrait_path());
			return easeUser;
		}
		// 从数据库中读取图片的地址
		List<ZhifaData> doctorList = DataSupport.where("staff_login_id = ?", username).find (ZhifaData.class);
		if (doctorList != null && doctorList.size() > 0) {
			ZhifaData doctorData = doctorList.get(0);
			// A null first row falls through to the bare user returned at the end.
			if (doctorData != null) {
				easeUser.setAvatar(PersistentUtil.loadImagePath(mContext) + doctorData.getHead_portrait_path());
				easeUser.setNick(doctorData.getStaff_name());
				return easeUser;
			}
		} else {
			if (username.equals(EMClient.getInstance().getCurrentUser())) {
				easeUser.setAvatar(PersistentUtil.loadImagePath(mContext) + PersistentUtil.loadLoginData(mContext).getHead_portrait_path());
				return easeUser;
			}
		}
		return easeUser;
	}
	/**
	 * Same pid lookup as getProcessName, but for any pid, and it returns null instead of an empty
	 * string when nothing matches.
	 */
	private String getAppName(int pID) {
		String processName = null;
		ActivityManager am = (ActivityManager) this.mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List l = am.getRunningAppProcesses();
		Iterator i = l.iterator();
		while(i.hasNext()) {
			ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)(i.next());
			try {
				if(info.pid == pID) {
					processName = info.processName;
					return processName;
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return processName;
	}
}
