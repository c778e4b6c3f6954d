package com.ixrato.distributor.entity;

/**
 * Result of distributor/register. The callers read the reply as BaseResponse<LoginEntity> and
 * take nothing from its result, so this holds nothing.
 */
public class RegisterEntity {

}
