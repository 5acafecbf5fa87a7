/*
 * Holds shared string keys for the app's saved preferences, endpoint names relative to the
 * backend's base URL, and static helpers. The helpers cover fragment loading, date handling,
 * connectivity and copying picked content into the cache. Each helper works only on its arguments,
 * and the date helpers create fresh English-locale formats on every call.
 */
package com.mitador.weddingapp.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mitador.weddingapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Preference keys, the backend's endpoints and small shared helpers.
 */
public class AppConstant {
    // The reseller whose apps the start screen lists
    public static String RESELLER_ID_VALUE = "26";

    // Preference keys
    public static final String RESELLER_ID = "RESELLER_ID";
    /**
     * The id sent as app_id by the mailing-list and notification requests.
     */
    public static final String USER_ID = "USER_ID";
    public static final String ID = "ID";
    public static final String LOGO = "LOGO";
    public static final String USER_NAME = "USER_NAME";
    public static final String CONTACT_NUMBER = "CONTACT_NUMBER";
    public static final String CONTACT_EMAIL = "CONTACT_EMAIL";
    public static final String USER_ADDRESS = "USER_ADDRESS";
    public static final String APPLIST_MODEL = "APPLIST_MODEL";
    public static final String BUTTON_VISIBILITY = "BUTTON_VISIBILITY";
    /**
     * Read as a boolean by the settings list to decide whether it adds its back-to-app-list row.
     */
    public static final String BACK_BUTTON_VISIBILITY = "BACK_BUTTON_VISIBILITY";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String IS_DIALOG_SHOW = "IS_DIALOG_SHOW";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String LOGIN_USER_ID = "LOGIN_USER_ID";
    public static final String LOGIN_USER_NAME = "LOGIN_USER_NAME";
    public static final String LOGIN_USER_EMAIL = "LOGIN_USER_EMAIL";
    /**
     * Holds an integer colour, which ContactFragment paints on its header.
     */
    public static final String APP_COLOR = "APP_COLOR";
    public static final String THEME_COLOR = "THEME_COLOR";
    /**
     * PP and TC hold the privacy-policy and terms URLs that the settings list opens.
     */
    public static final String PP = "PP";
    public static final String TC = "TC";
    public static final String SECRET_KEY = "SECRET_KEY";
    public static final String PUBLISHABLE_KEY = "PUBLISHABLE_KEY";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String ADDRESS = "ADDRESS";

    // Endpoints, relative to WebApiHelper.getBaseUrl
    public static final String DEFAULT_APP_LISTING = "default_app_listing";
    public static final String END_USER_MASTER = "end_user_master";
    public static final String HOME = "home";
    public static final String CATEGORY = "category";
    public static final String EMAIL_PHOTO = "email_photo";
    public static final String GENERATE_CLIENT_SECRET = "generate_client_secret";
    public static final String MAKE_SUBSCRIPTION_PAYMENT = "make_subscription_payment";
    public static final String RSVP_API = "rsvp";
    public static final String LOGIN = "login";
    public static final String NOTIFICATION = "notification";
    public static final String JOIN_MAILING_LIST = "join_mailing_list";
    public static final String CHAT_LIST = "chat_list";
    public static final String SEND_CHAT = "send_chat";
    public static final String GROUP_CHAT_LIST = "group_chat_list";
    public static final String SEND_GROUP_CHAT = "send_group_chat";

    public static void loadFullFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        // This adds rather than replaces, so the current fragment stays underneath in frame_full,
        // and the unnamed back-stack entry lets a back press remove the new one. commit is
        // asynchronous, so the fragment isn't attached yet when this returns.
        fragmentManager.beginTransaction().add(R.id.frame_full, fragment, tag).addToBackStack(null).commit();
    }

    /**
     * The calendar days an event covers, first and last day included: a same-day event gives 1.
     * An unparseable date gives 0.
     */
    public static long Daybetween(String start, String end, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time and leaves local midnight,
            // so only the calendar day counts.
            Date startDay = day.parse(day.format(format.parse(start)));
            Date endDay = day.parse(day.format(format.parse(end)));
            // Rounding absorbs a 23- or 25-hour daylight-saving day. From 17 Dec 18:30 to 19 Dec
            // 09:00 the midnights are 2 days apart, so the result is 2 + 1 = 3.
            return Math.round((endDay.getTime() - startDay.getTime()) / (double) TimeUnit.DAYS.toMillis(1)) + 1;
        } catch (Exception e) {
            // A null date, or one that doesn't match pattern, ends here with 0.
            return 0;
        }
    }

    /**
     * "2026-12-17 18:30" gives "17 Dec 2026"; an unparseable date is returned as it is.
     */
    public static String changeDateFormat(String date) {
        String formatted = reformat(date, "dd MMM yyyy");
        return formatted == null ? date : formatted;
    }

    /**
     * "2026-12-17 18:30" gives "06:30 PM"; an unparseable date is returned as it is.
     */
    public static String getTime(String date) {
        String formatted = reformat(date, "hh:mm a");
        return formatted == null ? date : formatted;
    }

    /**
     * A "yyyy-MM-dd HH:mm" date in another pattern; null when the date or the pattern is missing
     * or the date can't be read.
     */
    public static String reformat(String date, String pattern) {
        try {
            // parse reads from the start and ignores trailing text, so "2026-12-17 18:30:45" still
            // parses. The English locale keeps month names and AM/PM in English on any device.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            // A malformed pattern also ends here, through its IllegalArgumentException.
            return null;
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Copies the content behind uri into a file in the cache folder; null when it can't be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Each call gets a fresh timestamped name, and the .jpg extension is fixed whatever the
        // content type.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null for some providers, and that case is treated like a
            // read failure.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1. Try-with-resources closes both streams,
            // even on failure.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
