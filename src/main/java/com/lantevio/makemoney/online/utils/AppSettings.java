/*
 * Keeps two strings, deepLinkPath and lastUrl, in the private preferences file "AppSettings"
 * behind static getters and setters. init must run first, because every accessor goes through the
 * static preferences field, which is null until then.
 */
package com.lantevio.makemoney.online.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Values kept across launches
public class AppSettings {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
    }

    public static String getDeepLinkPath() {
        // A key never set reads as the empty string.
        return preferences.getString("deepLinkPath", "");
    }

    public static void setDeepLinkPath(String deepLinkPath) {
        // apply writes to disk in the background, but a get right after already sees the new
        // value.
        preferences.edit().putString("deepLinkPath", deepLinkPath).apply();
    }

    public static String getLastUrl() {
        return preferences.getString("lastUrl", "");
    }

    public static void setLastUrl(String lastUrl) {
        preferences.edit().putString("lastUrl", lastUrl).apply();
    }
}
