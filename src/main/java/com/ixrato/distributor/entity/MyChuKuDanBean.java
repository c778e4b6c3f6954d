/*
 * Holds the delivery-note reply as status, msg and a list of DataBean rows. DataBean declares no
 * fields, so each row keeps nothing but its place in the list.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of distributor/warehouseBill: the delivery notes of an order. The screens only keep
 * the list; no field of a row is read.
 */
public class MyChuKuDanBean {

    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Any fields of a JSON row are dropped when it is parsed into this class.
     */
    public static class DataBean {

    }
}
