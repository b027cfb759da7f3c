/*
 * Holds one piece of safety equipment: its ids, name, location, photo path, last inspection date,
 * and a cylinder type and registration number. The fields are independent and the accessors do no
 * checking, so an entry that never sets bottle_type or register_number simply reads null for them.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class MyEquipmentInfoData  extends Data{
    private String pk_id;//	主键id	String
    private String type_id;//	类型id	String
    private String equip_name;//	设备名称	String
    private String equip_position;//	设备位置	String
    private String equip_path;//	照片路径	String
    /**
     * The only date field, and a TimeData rather than text, unlike every other field here.
     */
    private TimeData last_inspection_date;//	最后检测日期	Date
    /**
     * Free text; nothing here limits it to a known set of cylinder types.
     */
    private String bottle_type;//气瓶类型	String
    /**
     * Kept as text, so leading zeros or letters in the number survive unchanged.
     */
    private String register_number;//注册登记号	String

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getEquip_name() {
        return equip_name;
    }

    public void setEquip_name(String equip_name) {
        this.equip_name = equip_name;
    }

    public String getEquip_position() {
        return equip_position;
    }

    public void setEquip_position(String equip_position) {
        this.equip_position = equip_position;
    }

    public String getEquip_path() {
        return equip_path;
    }

    public void setEquip_path(String equip_path) {
        this.equip_path = equip_path;
    }

    public TimeData getLast_inspection_date() {
        return last_inspection_date;
    }

    public void setLast_inspection_date(TimeData last_inspection_date) {
        this.last_inspection_date = last_inspection_date;
    }

    public String getBottle_type() {
        return bottle_type;
    }

    public void setBottle_type(String bottle_type) {
        this.bottle_type = bottle_type;
    }

    public String getRegister_number() {
        return register_number;
    }

    public void setRegister_number(String register_number) {
        this.register_number = register_number;
    }
}
