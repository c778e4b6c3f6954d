/*
 * Only stores the alias in a static field and ignores context and sequence; the JPush SDK instead
 * registers the alias with its push service and reports the result asynchronously.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK's JPushInterface (push service, not available here): keeps the alias
 * the app sets for this device, and drops it on delete. Nothing is sent anywhere.
 */
public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias now set, or null (what this stand-in recorded). */
    public static String getAlias() {
        return alias;
    }
}
