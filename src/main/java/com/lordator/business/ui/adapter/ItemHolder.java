/*
 * Plain holder caching a child row's text views for reuse across getChildView calls.
 */
package com.lordator.business.ui.adapter;

import android.widget.TextView;

class ItemHolder {
    public TextView textTv;
    public TextView timeTv;
}
