package myandroid.liuhe.com.library.retrofit;

import myandroid.liuhe.com.library.constant.Constant;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the car-source backend (Constant.BASEURL_CAR_SOURCE): Gson bodies, RxJava 2 observables.
 */
public class RetrofitClientCar {
    private static RetrofitClientCar instance;
    private final Retrofit retrofit;

    private RetrofitClientCar(String url) {
        retrofit = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClientCar getInstance() {
        if (instance == null) {
            instance = new RetrofitClientCar(Constant.BASEURL_CAR_SOURCE);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
