/*
 * Has no setters or constructor, so its fields can only be filled reflectively, as a JSON parser
 * does, and other code only reads them through the getters.
 */
package com.ixrato.distributor.entity.UserInfoNew;

import java.util.List;

/**
 * Reply of app/getModelOutColor: the exterior colour names of one model, with status and msg as
 * strings.
 */
public class ModelOutColorEntity {

    private String status;
    private String msg;
    private List<String> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
