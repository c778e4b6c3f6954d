/*
 * Fills ARouter's route table for group video with one activity route to CameraActivity.
 * myApplicationApp adds this group by hand before ARouter.init.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import myandroid.liuhe.com.videorecordmodule.CameraActivity;

/**
 * Route group "video" of the video module, in the form arouter-compiler generates from its @Route
 * annotations (the build runs without annotation processing).
 */
public class ARouter$$Group$$video implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key is the path callers navigate to, and null means the route declares no
        // injected parameters.
        atlas.put("/video/CameraActivity", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/video/cameraactivity", "video", null, -1, -2147483648));
    }
}
