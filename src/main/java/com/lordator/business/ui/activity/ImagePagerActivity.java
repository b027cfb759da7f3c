/*
 * Shows a list of image strings from the intent in a ViewPager. Each page is an ImageView made on
 * demand and removed when the pager drops it. A "current/total" counter is updated as pages
 * change. A missing list becomes empty, and the starting index is clamped into range.
 */
package com.lordator.business.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Photos full screen, one page each, from image_urls starting at image_index; a tap closes.
 */
public class ImagePagerActivity extends BaseActivity {
    /**
     * Callers put a Serializable list of strings, such as an ArrayList<String>, under this key; a
     * value of any other type fails the cast when it is read.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @Override
    protected int initLayout() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        @SuppressWarnings("unchecked")
        List<String> urls = (List<String>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        // A null list becomes an empty one, so getCount and the indicator need no null checks.
        final List<String> images = urls != null ? urls : new ArrayList<String>();
        final TextView indicator = (TextView) findViewById(R.id.indicator_tv);
        ViewPager pager = (ViewPager) findViewById(R.id.image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's object is its ImageView itself, so an identity test is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                // Loading the image is handed to ViewUtils, along with this activity and the
                // target view.
                ViewUtils.getImageUpLoading(ImagePagerActivity.this, images.get(position), image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // instantiateItem must add the view to the container itself, and destroyItem
                // removes that same view.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so the first page reads "1/n".
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        // The start index is clamped: index 7 with 3 images gives 2, a negative gives 0, and with
        // no images min yields -1, which max turns into 0.
        int index = Math.max(0, Math.min(images.size() - 1, getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0)));
        pager.setCurrentItem(index);
        // setCurrentItem reports no change when the pager is already at 0, so the indicator is set
        // directly here; an empty list leaves it blank.
        indicator.setText(images.isEmpty() ? "" : (index + 1) + "/" + images.size());
    }
}
