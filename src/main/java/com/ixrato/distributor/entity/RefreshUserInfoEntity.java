/*
 * Holds twelve String fields about a user: contact details, several proof fields, signer and
 * status values, and review opinions. Each field has one getter and one setter. The accessors
 * appear in no particular order, and each one only reads or overwrites its own field.
 */
package com.ixrato.distributor.entity;

public class RefreshUserInfoEntity {
    /**
     * All twelve fields are declared in one statement and start null. Status-like values such as
     * adopt and signer_status are text too, so compare them with equals and put the literal first;
     * a field that is still null then gives false instead of throwing.
     */
    private String mobile,icon,name,contract_prove,adopt,signer_status,basic_prove,operation_prove,signer,sup_opinion,
    business_name,examine_opinion;

    public String getExamine_opinion() {
        return examine_opinion;
    }

    public void setExamine_opinion(String examine_opinion) {
        this.examine_opinion = examine_opinion;
    }

    public String getSup_opinion() {
        return sup_opinion;
    }

    public void setSup_opinion(String sup_opinion) {
        this.sup_opinion = sup_opinion;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getOperation_prove() {
        return operation_prove;
    }

    public void setOperation_prove(String operation_prove) {
        this.operation_prove = operation_prove;
    }

    public String getBasic_prove() {
        return basic_prove;
    }

    public String getAdopt() {
        return adopt;
    }

    public void setAdopt(String adopt) {
        this.adopt = adopt;
    }

    public String getSigner_status() {
        return signer_status;
    }

    public void setSigner_status(String signer_status) {
        this.signer_status = signer_status;
    }

    /**
     * Pairs with getBasic_prove further up, even though it sits apart from it.
     */
    public void setBasic_prove(String basic_prove) {
        this.basic_prove = basic_prove;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContract_prove() {
        return contract_prove;
    }

    public void setContract_prove(String contract_prove) {
        this.contract_prove = contract_prove;
    }

    public String getSigner() {
        return signer;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }
}
