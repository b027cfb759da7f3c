/*
 * Binds each sub-account to a row inflated from item_my_staff, showing its company_user_name in
 * staff_name and its comp_login_id in staff_tv.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.entity.My.CompanyListData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Sub-account rows: the user's name and login account.
 */
public class NumberManageAdapter extends BaseListAdapter<CompanyListData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its two texts are rewritten; there is no view
        // holder, so both findViewById lookups run on every bind.
        if (convertView == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_my_staff, null);
        }
        CompanyListData data = mDatas.get(position);
        ((TextView) convertView.findViewById(R.id.staff_name)).setText(data.getCompany_user_name());
        ((TextView) convertView.findViewById(R.id.staff_tv)).setText(data.getComp_login_id());
        return convertView;
    }
}
