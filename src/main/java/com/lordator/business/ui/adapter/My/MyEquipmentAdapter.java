/*
 * Shows each MyEquipmentInfoData entry's equip_name in the single text view of an
 * item_my_equipment row. Rows are recycled through a ViewHolder tagged onto the view, so
 * findViewById runs only when a row is first inflated.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.entity.My.MyEquipmentInfoData;
import com.lordator.business.ui.BaseListAdapter;

/**
 * Description: 我的设备adapter
 */
public class MyEquipmentAdapter extends BaseListAdapter<MyEquipmentInfoData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_my_equipment, null);
            holder = new ViewHolder();
            holder.equipmentNameTv = (TextView)convertView.findViewById(R.id.equipment_name_tv);
            convertView.setTag(holder);
        }
        MyEquipmentInfoData myIdentityData = mDatas.get(position);

        // Only a non-null, non-empty equip_name is written. A null entry or an empty name leaves
        // the row blank.
        if(myIdentityData != null && myIdentityData.getEquip_name()!= null && myIdentityData.getEquip_name().length() > 0) {
            holder.equipmentNameTv.setText(myIdentityData.getEquip_name());
        }else{
            // Setting "" explicitly matters on reuse, because otherwise a recycled row would keep
            // the name of the entry it showed before.
            holder.equipmentNameTv.setText("");
        }
        return convertView;
    }

    /**
     * One instance per inflated row, kept as that row's tag.
     */
    static class ViewHolder {
        public TextView equipmentNameTv;
    }
}
