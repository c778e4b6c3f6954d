package com.ixrato.distributor.entity;

/** Reply of distributor/customer (KeFuService.getKeFuData). No caller reads it. */
public class KeFuBean {

}
