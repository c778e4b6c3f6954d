/*
 * Holds the app-wide base URLs, the name of the user preference file, the token-error status and
 * the debug switch.
 */
package myandroid.liuhe.com.library.constant;

/**
 * App-wide constants. Every server, H5 and image host hangs off one setting, the Java system
 * property "app.server" (default http://localhost:8765/), each host under its own path.
 */
public class Constant {
    /**
     * The property is read once, when the class loads, so setting it later changes nothing. The
     * value must end in '/': a value V gives V + "api/", and a V without the slash would run the
     * host and "api/" together.
     */
    private static final String SERVER = System.getProperty("app.server", "http://localhost:8765/");

    /** Main backend (RetrofitClient). */
    public static final String BASEURL = SERVER + "api/";
    /** Images and files named by relative paths in responses. */
    public static final String BASEIMGURL = SERVER + "img/";
    /** Car-source backend (RetrofitClientCar). */
    public static final String BASEURL_CAR_SOURCE = SERVER + "car/";
    /** Home "hot" backend (RetrofitClientHomeHot). */
    public static final String BASEURL_HOME_HOT_URL = SERVER + "hot/";
    /** Product-factory / pay-car list backend (RetrofitClientHomeHot). */
    public static final String BASE_PAY_CAR_LIST = SERVER + "paycar/";
    /** Images of the home lists. */
    public static final String BASEURL_HOME_SOURCE = SERVER + "homeimg/";
    /** H5 pages; callers append "/#/...". */
    public static final String BASE_PAY_CAR_URL = SERVER + "h5/paycar";
    /**
     * Unlike the API bases, these roots end without '/', so Retrofit would refuse them as a base
     * URL; they serve only as page roots.
     */
    public static final String BASE_HOME_BUY_CAR_TO_H5 = SERVER + "h5/buycar";
    public static final String CHBAIHUI_HOME = SERVER + "h5/chbaihui";
    public static final String BASE_SHEAR = SERVER + "h5/share";

    /** Name of the SharedPreferences file of the logged-in user. */
    public static final String SP_USER = "sp_user";
    /** Response status telling that the token is no longer valid. */
    public static final int TOKEN_ERROR_CODE = 401;
    /** Shows exception texts in toasts when set. */
    public static final boolean ISDEBUG = false;
}
