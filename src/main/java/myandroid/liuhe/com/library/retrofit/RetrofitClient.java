/*
 * Builds one Retrofit for a base URL and hands out service proxies from it. getInstance creates
 * the shared main-backend client lazily, under the class lock. The protected constructor lets
 * subclasses use the same setup with another base URL.
 */
package myandroid.liuhe.com.library.retrofit;

import myandroid.liuhe.com.library.constant.Constant;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the main backend (Constant.BASEURL): Gson bodies, RxJava 2 observables.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    protected RetrofitClient(String url) {
        // Retrofit refuses a base URL whose path does not end in '/'; all the API bases in
        // Constant meet this rule.
        retrofit = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient(Constant.BASEURL);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
