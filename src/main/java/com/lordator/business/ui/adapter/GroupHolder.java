/*
 * Plain holder caching a group row's text and image views, so getGroupView skips repeated lookups.
 */
package com.lordator.business.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GroupHolder {
    public TextView txt;
    public ImageView img;
    public ImageView isIv;
}
