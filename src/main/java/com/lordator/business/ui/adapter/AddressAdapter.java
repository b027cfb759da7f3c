/*
 * Shows one address row per entry with a name, an address and a default radio button, and lets the
 * user pick the default, edit or delete. getView binds each entry and tags it onto the three
 * clickable views. The holder's click handlers read that tag back. Edit and delete post the entry
 * on the default EventBus under a tag. Picking a default rewrites the flags across the whole list
 * and asks the adapter to redraw. The list the handlers walk is the static field, which getView
 * refreshes from the adapter's data on every call.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordator.business.R;
import com.lordator.business.entity.AddressData;
import com.lordator.business.ui.BaseListAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 地址管理adapter
 */

public class AddressAdapter extends BaseListAdapter<AddressData> {

    /**
     * Static, so one reference is shared by every AddressAdapter instance; the latest getView call
     * of any instance decides which list defaultAddress edits.
     */
    static List<AddressData> mAddressList;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view without a holder tag is treated as new and inflated again.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        mAddressList = mDatas;
        AddressData mAddressData = mAddressList.get(position);
        holder.merchNameTv.setText(mAddressData.getCustomerName());
        holder.merchAddressTv.setText(mAddressData.getCustomerAddress());
        // Status 1 marks the default address; any other value unchecks the radio, so a recycled
        // row never keeps a stale check.
        if (mAddressData.getCustomerAddressStatus() == 1) {
            holder.addressRbtn.setChecked(true);
        } else {
            holder.addressRbtn.setChecked(false);
        }

        // Each click target carries its own entry, so the handlers know which row was tapped
        // without needing its position.
        holder.addressEditTv.setTag(mAddressData);
        holder.addressDeleteTv.setTag(mAddressData);
        holder.addressRbtn.setTag(mAddressData);

        // Set on every bind so the holder can call notifyDataSetChanged after changing defaults.
        holder.setAdapter(this);

        return convertView;
    }

    static class ViewHolder {


        //店铺名称
        TextView merchNameTv;
        //店铺地址
        TextView merchAddressTv;
        //设置缺省地址
        RadioButton addressRbtn;
        //编辑地址
        TextView addressEditTv;
        //删除地址
        TextView addressDeleteTv;

        AddressAdapter adapter;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void addressEdit(View v) {
            AddressData addressData = (AddressData) v.getTag();
            // Subscribers registered for the tag update_address receive the entry; the adapter's
            // data is not changed here.
            EventBus.getDefault().post(addressData, "update_address");
        }

        void addressDelete(View v) {
            AddressData addressData = (AddressData) v.getTag();
            EventBus.getDefault().post(addressData, "delete_address");
        }


        void defaultAddress(View v) {
            if (v.getTag() != null) {
                AddressData addressData = (AddressData) v.getTag();
                // Example: with three entries and the second tapped, statuses become 0, 1, 0.
                // Matching uses AddressData.equals, which is reference identity unless that class
                // overrides it.
                for (AddressData data : mAddressList) {
                    if (data.equals(addressData)) {
                        data.setCustomerAddressStatus(1);
                    } else {
                        data.setCustomerAddressStatus(0);
                    }
                }
                // Redraws all rows so each radio reflects the new status, leaving one checked when
                // the tapped entry is in the list.
                adapter.notifyDataSetChanged();
            }
        }

        public void setAdapter(AddressAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
