/*
 * Route path constants built by string concatenation, so VIDEO + SERVICE + "/VideoInfoService"
 * gives "/video/service/VideoInfoService".
 */
package myandroid.liuhe.com.library.router;

public interface RouterHub {

    String APP = "/app";
    /**
     * This path is written out in full rather than built from APP, so its group is "/appui".
     */
    String APP_MAINACTIVITY = "/appui/activity/MainActivity";


    String APP_FINANCING_ACTIVITY = APP + "/FinancingVerifyActivity";

    String VIDEO = "/video";
    String VIDEO_CAMREA_ACTIVITY = VIDEO + "/CameraActivity";
    String ZHIHU_DETAILACTIVITY = VIDEO + "/DetailActivity";


    String CAR = "/car";
    String CAR_SERIES_ACTIVITY = CAR + "/CarSeriesActivity";


    String SERVICE = "/service";
    String VIDEO_SERVICE_VIDEOINFOSERVICE = VIDEO + SERVICE + "/VideoInfoService";
}
