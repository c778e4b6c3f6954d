package com.ixrato.distributor.entity;

/** Result of the token call BaseService.getDasoucheToken. No caller reads it. */
public class TokenBean {

}
