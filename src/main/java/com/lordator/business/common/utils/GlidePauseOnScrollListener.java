/*
 * Turns the picker's scroll callbacks into Glide calls: pause stops, and resume restarts, the
 * requests of the Glide manager for the context that AppContext.getInstance() returns.
 */
package com.lordator.business.common.utils;

import com.bumptech.glide.Glide;
import com.lordator.business.common.AppContext;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

/**
 * Pauses Glide's loading while the photo picker's list scrolls.
 */
public class GlidePauseOnScrollListener extends PauseOnScrollListener {

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void resume() {
        Glide.with(AppContext.getInstance()).resumeRequests();
    }

    @Override
    public void pause() {
        Glide.with(AppContext.getInstance()).pauseRequests();
    }
}
