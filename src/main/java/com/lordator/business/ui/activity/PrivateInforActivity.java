/*
 * Shows a list of Photo entries one per page in a swipeable pager, lets the user step through and
 * delete them, and returns the resulting list to the caller. The first size entries count as
 * already uploaded, so their paths are joined to the saved image prefix and deleting one needs a
 * server call; later entries are local paths and are removed straight away. num tracks the current
 * page and is shared by the counter text, the arrow buttons, the delete dialog and the server
 * response handler. Leaving through the back key or the back icon hands back the list and size.
 */
package com.lordator.business.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.Photo;
import com.lordator.business.entity.ResultData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.dialog.CommonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 私密信息展示界面
 */
public class PrivateInforActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private TextView orderTv;
    private ImageView leftIv, rightIv, backIv, deleteIv;

    private List<Photo> mList;
    private PagerAdapter adapter;
    /**
     * num is the current page index; size counts the uploaded photos at the front of mList, so
     * index i is uploaded exactly when i < size.
     */
    private int num,size;//当前位置，已上传图片数量
    private String ledgerId;
    private CommonDialog commonDialog;

    @Override
    protected int initLayout() {
        return R.layout.image_detail_pager_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        viewPager = (ViewPager) findViewById(R.id.viewpager_image);
        orderTv = (TextView) findViewById(R.id.image_order);
        leftIv = (ImageView) findViewById(R.id.viewpager_left);
        rightIv = (ImageView) findViewById(R.id.viewpager_right);
        backIv = (ImageView) findViewById(R.id.private_back_iv);
        deleteIv = (ImageView) findViewById(R.id.private_infor_delete);

        mList = new ArrayList<>();
        if (getIntent().getSerializableExtra("photoList") != null) {
            // The intent's list becomes the working list, so later removals change the same object
            // that is returned. It must hold at least one entry, because its last element is read
            // without a size check.
            mList = (List<Photo>) getIntent().getSerializableExtra("photoList");
            //如果最后一项为空则移除
            if(mList.get(mList.size()-1)!=null){
                if(mList.get(mList.size()-1).getPhotoPath()==null){
                    mList.remove(mList.size()-1);
                }
            }else{
                mList.remove(mList.size()-1);
            }
        }
        num = getIntent().getIntExtra("num", 0);
        // size comes from the "position" extra and num from "num"; both default to 0, and with
        // size 0 every photo is loaded as a local path.
        size = getIntent().getIntExtra("position", 0);
        ledgerId=getIntent().getStringExtra("ledgerId");

        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key only by identity.
                return view == o;
            }
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView im = new ImageView(PrivateInforActivity.this);
                im.setScaleType(ImageView.ScaleType.FIT_CENTER);

                //已上传的图片拼接服务器路径，本地图片直接加载
                if (position < size) {
                    ViewUtils.getImageLoading(PrivateInforActivity.this,
                            PersistentUtil.loadImagePath(mContext) + mList.get(position).getPhotoPath(), im);
                } else {
                    ViewUtils.getImageLoading(PrivateInforActivity.this,
                            mList.get(position).getPhotoPath(), im);
                }
                container.addView(im);
                return im;
            }

        };
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(num);

        // The counter is 1-based: num 0 with three photos shows (1/3).
        orderTv.setText("(" + (num + 1) + "/" + mList.size() + ")");

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // num must follow swipes because the arrows, the delete dialog and onSuccess all
                // act on the photo at num.
                num = position;
                orderTv.setText("(" + (num + 1) + "/" + mList.size() + ")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        leftIv.setOnClickListener(this);
        rightIv.setOnClickListener(this);
        deleteIv.setOnClickListener(this);
        backIv.setOnClickListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                Intent intent = new Intent();
                // The result carries the list under "list" and the uploaded count under "delete";
                // -1 is the value of RESULT_OK.
                intent.putExtra("list", (Serializable) mList);
                intent.putExtra("delete", size);
                setResult(-1, intent);
                finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.private_back_iv:
                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) mList);
                intent.putExtra("delete", size);
                setResult(-1, intent);
                finish();
                break;
            case R.id.private_infor_delete:
                commonDialog = new CommonDialog(this);
                commonDialog.setTitleText(getString(R.string.if_delete));
                commonDialog.setNegativeText(getString(R.string.no));
                commonDialog.setPositiveText(getString(R.string.yes));
                commonDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onPositiveButton(Dialog dialog) {

                        // A photo at or after index size exists only locally, so it is dropped
                        // from the list at once without asking the server.
                        if (num >= size) {
                            mList.remove(num);
                            if (num < size) {
                                size--;
                            }
                            // When the last photo goes, the activity finishes with only the empty
                            // list; the "delete" extra is not set on this path.
                            if (mList.size() == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("list", (Serializable) mList);
                                setResult(-1, intent);
                                finish();
                                return;
                            }

                            // Stepping back keeps a neighbour in view: deleting index 2 of three
                            // leaves num 1 and shows (2/2), while deleting index 0 keeps num 0,
                            // which now holds the former second photo.
                            if (num > 0) {
                                num--;
                            }

                            // Setting the adapter again makes the pager drop its pages and rebuild
                            // them from the shortened list; the adapter does not override
                            // getItemPosition, so a plain notifyDataSetChanged would leave
                            // existing pages in place.
                            viewPager.setAdapter(adapter);
                            viewPager.setCurrentItem(num);

                            orderTv.setText("(" + (num + 1) + "/" + mList.size() + ")");

                            ViewUtils.showShortToast(getString(R.string.delete_success));
                            commonDialog.dismiss();
                        } else {
                            //调用删除接口
                            showProgressBar("", false, false);

                            // An uploaded photo is removed only after the server confirms, in
                            // onSuccess; the request carries the photo's id and, unless it is an
                            // empty string, the ledger id.
                            RequestParams params = new RequestParams();
                            if(!"".equals(ledgerId)) {
                                params.put("ledgerId", ledgerId);
                            }
                            // onSuccess removes the entry at num, so num must still point at this
                            // photo when the reply arrives.
                            params.put("pkId", mList.get(num).getPhotoId());
                            VolleyManager.getInstance().postObject(AppContant.POST_COUNT_PHOTO_URL, params, PrivateInforActivity.this, AppContant.POST_COUNT_PHOTO_ID);
                            commonDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNegativeButton(Dialog dialog) {
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
                break;
            case R.id.viewpager_left:
                // The arrows stop at the ends: left does nothing on page 0 and right does nothing
                // on the last page, and onPageSelected then updates num and the counter.
                if (num != 0) {
                    viewPager.setCurrentItem(num - 1);
                }
                break;
            case R.id.viewpager_right:
                if (num != mList.size() - 1) {
                    viewPager.setCurrentItem(num + 1);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        if (actionId == AppContant.POST_COUNT_PHOTO_ID) {
            ResultData<Void> temp = null;
            temp = JsonUtils.fromJsonGeneric(response, new com.alibaba.fastjson.TypeReference<ResultData<Void>>() {
            });

            if (temp != null) {
                if (temp.getError_code().equals(AppErrorCode.SUCCESS)) {
                    /**删除成功后更新列表，列表为空则返回*/
                    mList.remove(num);

                    // The confirmed photo was an uploaded one, so size shrinks with it. For
                    // example, size 3 and num 1 become size 2, and a local photo that was at index
                    // 3 moves to index 2 and still counts as local.
                    if (num < size) {
                        size--;
                    }

                    if (mList.size() == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("list", (Serializable) mList);
                        setResult(-1, intent);
                        finish();
                        return;
                    }

                    if (num > 0) {
                        num--;
                    }

                    viewPager.setAdapter(adapter);
                    viewPager.setCurrentItem(num);

                    orderTv.setText("(" + (num + 1) + "/" + mList.size() + ")");

                    ViewUtils.showShortToast(getString(R.string.delete_success));
                } else if (temp != null && temp.getError_code().equals(AppErrorCode.FAILURE)){

                } else if (temp != null && !temp.getError_code().equals(AppErrorCode.FAILURE)){
                    // Codes other than success and failure are shown to the user as raw text.
                    ViewUtils.showShortToast(temp.getError_code());
                }
            }
        }

    }
}
