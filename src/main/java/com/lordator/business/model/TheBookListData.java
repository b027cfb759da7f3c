/*
 * Flat row type for one ledger entry, shared by several kinds of ledger. The same class carries
 * name fields for processed food, containers, waste, raw materials and additives, dairy and
 * products, plus three person fields. Nothing here enforces which of these fields are filled.
 * Fields that are never set stay null, so display code must accept null in any of them.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class TheBookListData extends Data {
    private String ledger_id ; //主键id
    private String food_name ; //原料加工品名称
    /**
     * These name fields are independent strings, and a given row usually fills only the ones that
     * fit its ledger kind.
     */
    private String container_name ; //容器用具名称
    private String waste_type ; //废弃类型
    private String material_additive_name ; //原料/辅料名称
    private String dairy_name ; //乳制品名称
    private String product_name ; //产品名称
    /**
     * There are three separate person fields. Which one names the responsible person depends on
     * the ledger kind, not on anything in this class.
     */
    private String check_man ; //检查人
    private String operator ; //操作人
    private String morning_check_people ; //晨检检查人


    public String getLedger_id() {
        return ledger_id;
    }

    public void setLedger_id(String ledger_id) {
        this.ledger_id = ledger_id;
    }

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public String getContainer_name() {
        return container_name;
    }

    public void setContainer_name(String container_name) {
        this.container_name = container_name;
    }

    public String getWaste_type() {
        return waste_type;
    }

    public void setWaste_type(String waste_type) {
        this.waste_type = waste_type;
    }

    public String getMaterial_additive_name() {
        return material_additive_name;
    }

    public void setMaterial_additive_name(String material_additive_name) {
        this.material_additive_name = material_additive_name;
    }

    public String getDairy_name() {
        return dairy_name;
    }

    public void setDairy_name(String dairy_name) {
        this.dairy_name = dairy_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getCheck_man() {
        return check_man;
    }

    public void setCheck_man(String check_man) {
        this.check_man = check_man;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMorning_check_people() {
        return morning_check_people;
    }

    public void setMorning_check_people(String morning_check_people) {
        this.morning_check_people = morning_check_people;
    }
}
