/*
 * Holds one supplier record: its id, name, phone and address, and three certificate fields. Each
 * is a string passed through plain getters and setters with no checks or conversion.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;

/**
 * A supplier with its contact and its three certificate photos.
 */
public class OrderInfoData extends Data {
    /**
     * The supplier id is a string rather than a number, so compare ids with equals; an id that was
     * never set stays null.
     */
    private String supplier_id;
    private String supplier_name;
    private String supplier_phone;
    /**
     * The field and its accessors are spelled supplier_adrees. Renaming them changes the property
     * name these getters and setters expose.
     */
    private String supplier_adrees;
    /**
     * business_license, licence and product_certificate are the three certificate photo fields.
     * Each is held only as a string, and any of them may be null when not set.
     */
    private String business_license;
    private String licence;
    private String product_certificate;

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_phone() {
        return supplier_phone;
    }

    public void setSupplier_phone(String supplier_phone) {
        this.supplier_phone = supplier_phone;
    }

    public String getSupplier_adrees() {
        return supplier_adrees;
    }

    public void setSupplier_adrees(String supplier_adrees) {
        this.supplier_adrees = supplier_adrees;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getProduct_certificate() {
        return product_certificate;
    }

    public void setProduct_certificate(String product_certificate) {
        this.product_certificate = product_certificate;
    }
}
