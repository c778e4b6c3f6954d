/*
 * Keeps one Retrofit per base URL in a map, which getInstance fills on first request under the
 * class lock. Every call made through these clients gets the stored user token as a header. create
 * then returns service proxies bound to that client's URL.
 */
package myandroid.liuhe.com.library.retrofit;

import java.util.HashMap;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the home-page backends, one client per base URL the caller names.
 */
public class RetrofitClientHomeHot {
    /**
     * Keys are exact strings, so the same host spelled two different ways gets two separate
     * clients.
     */
    private static final Map<String, RetrofitClientHomeHot> instances = new HashMap<>();
    private final Retrofit retrofit;

    private RetrofitClientHomeHot(String url) {
        // The token is read from preferences each time a request is sent, not when the client is
        // built, so a token saved after login is used without building a new client.
        retrofit = new Retrofit.Builder()
                // The caller's H5 token (SP_USER "token"), by which calls without fields are known.
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", SPUtils.getInstance(Constant.SP_USER).getString("token")).build())).build())
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The client on the home "hot" backend (Constant.BASEURL_HOME_HOT_URL). */
    public static RetrofitClientHomeHot getInstance() {
        return getInstance(Constant.BASEURL_HOME_HOT_URL);
    }

    public static synchronized RetrofitClientHomeHot getInstance(String url) {
        RetrofitClientHomeHot client = instances.get(url);
        if (client == null) {
            client = new RetrofitClientHomeHot(url);
            instances.put(url, client);
        }
        return client;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
