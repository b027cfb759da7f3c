/*
 * Lets the photo picker draw its pictures through Glide. Each path is loaded as a local file into
 * the view at the size asked for.
 */
package com.lordator.business.common.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * Draws the photo picker's pictures with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        // The default drawable shows both while loading and when loading fails.
        Glide.with(activity).load(new File(path)).placeholder(defaultDrawable).error(defaultDrawable)
                .override(width, height).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
