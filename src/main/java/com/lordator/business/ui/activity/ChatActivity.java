/*
 * Hosts a chat conversation and supplies the names and avatars the chat library shows for each
 * participant. onCreate passes the peer id and name from the launching intent to an
 * EaseChatFragment, then replaces the shared EaseUI profile provider with one that answers through
 * getUserInfo; onDestroy puts the previous provider back. getUserInfo resolves the logged-in
 * account from saved login data and other users from locally stored ZhifaData rows.
 */
package com.lordator.business.ui.activity;

import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.lordator.business.R;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.model.ZhifaData;
import com.lordator.business.ui.BaseActivity;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 聊天界面
 * */
public class ChatActivity extends BaseActivity {


    //环信
    public EaseUI mEaseUI;
    /** The provider this screen replaces while it is open, given back when it is destroyed. */
    private EaseUI.EaseUserProfileProvider appProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //环信
        setContentView(R.layout.activity_chat);
        //传入到聊天界面的参数
        EaseChatFragment chatFragment = new EaseChatFragment();
        Bundle bundle = new Bundle();
        // The fragment reads these three arguments; userId and name are copied unchanged from the
        // intent, so a missing extra arrives as null.
        bundle.putInt("chatType", 1);
        bundle.putString("userId", getIntent().getStringExtra("userId"));
        bundle.putString("name", getIntent().getStringExtra("name"));
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container,chatFragment).commit();

        mEaseUI=EaseUI.getInstance();
        // Kept so onDestroy can restore it: EaseUI is a single shared instance, and without the
        // restore it would keep calling a provider tied to this finished activity.
        appProvider = mEaseUI.getUserProfileProvider();
        mEaseUI.setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String s) {
                return getUserInfo(s);
            }
        });


    }

    @Override
    protected void onDestroy() {
        mEaseUI.setUserProfileProvider(appProvider);
        super.onDestroy();
    }

    //从本地数据获取数据

    /**
     * 根据环信id获取用户信息
     */
    private EaseUser getUserInfo(String username) {
        EaseUser user = new EaseUser(username);
        // username must be non-null, since equals is called on it. Avatars are built by joining
        // strings, so a saved prefix "img/" and a stored path "u1.png" give "img/u1.png".
        if(username.equals(PersistentUtil.loadLoginData(mContext).getUser_no())) {
            user.setNickname(PersistentUtil.loadLoginData(mContext).getCompany_user_name());
            user.setAvatar(PersistentUtil.loadImagePath(mContext) + PersistentUtil.loadLoginData(mContext).getHead_portrait_path());
        }else{
            // Other ids are matched against staff_login_id in the local database, and only the
            // first match is used; with no match, and no equality to the chat client's current
            // user, the EaseUser carries just the id.
            List<ZhifaData> list= DataSupport.where("staff_login_id = ?", username).find(ZhifaData.class);
            if (list!=null&&list.size()>0) {
                ZhifaData d=list.get(0);
                if (d != null) {
                    user.setAvatar(PersistentUtil.loadImagePath(mContext)
                            + d.getHead_portrait_path());
                    user.setNick(d.getStaff_name());
                }
            }else if(username.equals(EMClient.getInstance().getCurrentUser())){
                //设置自己的头像
                user.setAvatar(PersistentUtil.loadImagePath(mContext) + PersistentUtil.loadLoginData(mContext).getHead_portrait_path());
            }

        }
        return user;
    }
}
