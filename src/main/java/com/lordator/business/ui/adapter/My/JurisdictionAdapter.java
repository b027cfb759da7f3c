/*
 * Lists FunctionListData entries as a name with a checkbox in item_jurisdiction rows. The box
 * mirrors each entry's flag, showing 0 as unchecked and any other value as checked. A click writes
 * 1 or 0 back into the entry and posts the entry on the default EventBus under the tag "checkBox",
 * so subscribers to that tag see the changed item. Rows are recycled through a ViewHolder stored
 * as the view's tag.
 */
package com.lordator.business.ui.adapter.My;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.entity.My.FunctionListData;
import com.lordator.business.ui.BaseListAdapter;

import org.simple.eventbus.EventBus;

/**
 * Description:职员设置
 */
public class JurisdictionAdapter extends BaseListAdapter<FunctionListData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {// 判断是否缓冲

            holder = (ViewHolder) convertView.getTag();// 获取标签

        } else {// 如果没有值，绘制视图
            convertView = getLayoutInflater(mContext).inflate(R.layout.item_jurisdiction, null);
            holder = new ViewHolder();
            holder.manageTv = (TextView)convertView.findViewById(R.id.manage_tv);
            holder.manageCbox = (CheckBox)convertView.findViewById(R.id.manage_checkbox);
            convertView.setTag(holder);
        }
        final FunctionListData functionListData = mDatas.get(position);

        if(functionListData != null && functionListData.getFunction_name()!= null) {
            holder.manageTv.setText(functionListData.getFunction_name());
        }else{
            holder.manageTv.setText("");
        }
        if(functionListData.getFlag() == 0){
            holder.manageCbox.setChecked(false);
        }else{
            holder.manageCbox.setChecked(true);
        }
        // The click listener is set again on every bind, replacing the one from the row's earlier
        // entry, so a recycled checkbox updates the entry now at this position. clickHolder is a
        // final copy so that the anonymous class can capture it.
        final ViewHolder clickHolder = holder;
        holder.manageCbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked() is read after the click has toggled the box, so it already holds the
                // new state.
                if(clickHolder.manageCbox.isChecked()){
                    functionListData.setFlag(1);
                }else{
                    functionListData.setFlag(0);
                }

                // The mutated entry itself is posted, so a subscriber receives the same object the
                // list shows.
                EventBus.getDefault().post(functionListData,"checkBox");

            }
        });

        return convertView;
    }

    static class ViewHolder {
        public TextView manageTv;
        public CheckBox manageCbox;

    }
}
