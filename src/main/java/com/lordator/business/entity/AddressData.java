/*
 * Holds one customer address with the customer's name and an int status. The status is a
 * primitive, so an address whose status was never set reads as 0, which does not match the chosen
 * value 1.
 */
package com.lordator.business.entity;

/**
 * A customer address and whether it is the chosen one (status 1).
 */
public class AddressData extends Data {
    private String customerName;
    private String customerAddress;
    private int customerAddressStatus;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public int getCustomerAddressStatus() {
        return customerAddressStatus;
    }

    public void setCustomerAddressStatus(int customerAddressStatus) {
        this.customerAddressStatus = customerAddressStatus;
    }
}
