/*
 * Two-level list of ledger records. Each group is a TheBookData shown by its ledger date, and its
 * children are the entries of that group's EoHTLedgerList. The adapter holds the caller's list and
 * a type id fixed at construction. Counts and items come straight from the list, while the type id
 * selects which field of each child entry becomes its label. Rows are recycled through GroupHolder
 * and ItemHolder kept as view tags.
 */
package com.lordator.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.model.TheBookData;

import java.util.List;

public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Assigned, not copied, so later changes the caller makes to this list show up once the list
     * view is notified.
     */
    private List<TheBookData> groupList;
    private Context context;
    /**
     * Compared as a string against the values "1" to "12" in getChildView; any other value leaves
     * the child label untouched.
     */
    private String typeId;

    public MyExpandableListViewAdapter(Context context,
                                       List<TheBookData> groupList, String typeId) {
        this.context = context;
        this.groupList = groupList;
        this.typeId = typeId;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group's ledger list must be non-null; an empty list gives a group with no
        // children.
        return groupList.get(groupPosition).getEoHTLedgerList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getEoHTLedgerList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds returns false: an id does not follow
        // its item after the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only within one group.
        return childPosition;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder hold;

        // Only a null convertView triggers inflation; a non-null one is expected to carry the
        // GroupHolder tag set below.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.expendlist_group, null);
            hold = new GroupHolder();
            hold.txt = (TextView) convertView.findViewById(R.id.txt);
            hold.isIv = (ImageView) convertView.findViewById(R.id.isVisiIv);
            convertView.setTag(hold);
        } else {
            hold = (GroupHolder) convertView.getTag();
        }
        // Collapsed groups show the down arrow and expanded ones the up arrow. The arrow is set on
        // every bind so recycled rows match their current state.
        if (!isExpanded) {
            hold.isIv.setBackgroundResource(R.mipmap.down);
        } else {
            hold.isIv.setBackgroundResource(R.mipmap.up);
        }
        // A null date leaves the text as it was; otherwise the date's millisecond time is
        // formatted as year-month-day.
        if (groupList.get(groupPosition).getLedger_date() != null) {
            hold.txt.setText(CommUtils.getMillisSecsDate(groupList.get(groupPosition).getLedger_date().getTime(), "yyyy-MM-dd"));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child click listeners on the list receive taps.
        return true;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        ItemHolder ch_hold;
        // Same recycling as the group view: inflate and cache the text view once, then read the
        // ItemHolder back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.expendlist_item, null);
            ch_hold = new ItemHolder();
            ch_hold.textTv = (TextView) convertView.findViewById(R.id.child_tv);
            convertView.setTag(ch_hold);
        } else {
            ch_hold = (ItemHolder) convertView.getTag();
        }
        // Each record type labels its rows with a different field of the ledger entry; types 1, 4,
        // 6 and 10 all use the food name. Types not listed here set no text, so a recycled row
        // keeps its old label.
        switch (typeId) {
            case "11":
                //餐饮食品经营进货索证索票记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getOperator());
                break;
            case "1":
                //餐饮饮食品经营索证索票管理记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getFood_name());
                break;
            case "2":
                //餐饮饮食品经营容器清洗消毒记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getContainer_name());
                break;
            case "3":
                //餐饮废弃食用油脂和泔水处置记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getWaste_type());
                break;
            case "4":
                //餐饮餐厨垃圾存放、进货三证记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getFood_name());
                break;
            case "5":
                //餐饮食品经营采购原料现货索证索票记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getMaterial_additive_name());
                break;
            case "6":
                //餐饮用餐具消毒间温度记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getFood_name());
                break;
            case "7":
                //餐饮公用消毒餐具消毒记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getDairy_name());
                break;
            case "8":
                //区域内场所 安全检查记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getProduct_name());
                break;
            case "9":
                //区域内场所日常巡查记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getCheck_man());
                break;
            case "10":
                //餐饮供餐加油记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getFood_name());
                break;
            case "12":
                //餐饮员工晨检记录
                ch_hold.textTv.setText(groupList.get(groupPosition).getEoHTLedgerList().get(childPosition).getMorning_check_people());
                break;
        }


        return convertView;
    }

}
