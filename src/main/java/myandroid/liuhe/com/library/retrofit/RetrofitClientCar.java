/*
 * Reuses RetrofitClient's setup for the car-source base. Its own static getInstance hides the
 * parent's, so RetrofitClient.getInstance() still returns the main-backend client.
 */
package myandroid.liuhe.com.library.retrofit;

import myandroid.liuhe.com.library.constant.Constant;

/**
 * Retrofit on the car-source backend (Constant.BASEURL_CAR_SOURCE): Gson bodies, RxJava 2 observables.
 */
public class RetrofitClientCar extends RetrofitClient {
    private static RetrofitClientCar instance;

    private RetrofitClientCar(String url) {
        super(url);
    }

    public static synchronized RetrofitClientCar getInstance() {
        if (instance == null) {
            instance = new RetrofitClientCar(Constant.BASEURL_CAR_SOURCE);
        }
        return instance;
    }
}
