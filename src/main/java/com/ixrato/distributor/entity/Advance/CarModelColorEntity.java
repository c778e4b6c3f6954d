package com.ixrato.distributor.entity.Advance;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One body colour of a car model, as sent by distributor/modelColor and stored in the
 * CAR_MODEL_COLOR_ENTITY table (see CarModelColorEntityDao).
 */
@Entity
public class CarModelColorEntity {
    @Id(autoincrement = true)
    private Long id;
    private int colorId;
    private int modelId;
    private String bodyColor;

    @Generated
    public CarModelColorEntity(Long id, int colorId, int modelId, String bodyColor) {
        this.id = id;
        this.colorId = colorId;
        this.modelId = modelId;
        this.bodyColor = bodyColor;
    }

    @Generated
    public CarModelColorEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getColorId() {
        return this.colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getModelId() {
        return this.modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getBodyColor() {
        return this.bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }
}
