/*
 * Stores a language code in the LANG preferences file and applies it by rewriting a Resources
 * object's locale. onChangeLanguage does both, for the given context and for the application.
 */
package com.lordetor.rmcontrol.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's languages, the stored choice, and applying a language to a context's configuration.
 */
public class LangUtils {

    private static final String LANG = "LANG";

    /**
     * The stored language code; the system's language until one is chosen.
     */
    public static String getLang(Context context) {
        // Only the language part of the default locale is used, so a zh_CN system gives zh.
        return context.getSharedPreferences(LANG, Context.MODE_PRIVATE).getString(LANG, Locale.getDefault().getLanguage());
    }

    public static void setLang(Context context, String lang) {
        // commit() writes synchronously, so the choice is on disk before the locale changes.
        context.getSharedPreferences(LANG, Context.MODE_PRIVATE).edit().putString(LANG, lang).commit();
    }

    /**
     * Display name to language code, in list order.
     */
    public static Map<String, String> getLangMap() {
        // LinkedHashMap keeps insertion order, so a list built from it shows English first.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("English", "en");
        map.put("中文", "zh");
        return map;
    }

    public static void changeLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // This changes only that Resources object; views that are already inflated keep their text
        // until they are recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Stores the choice and applies it to the given context and to the application; null (no
     * choice) changes nothing.
     */
    public static void onChangeLanguage(Context context, String lang) {
        if (lang == null) {
            return;
        }
        setLang(context, lang);
        changeLanguage(context, lang);
        // The application context has its own Resources, so strings loaded through it need the
        // same update.
        changeLanguage(context.getApplicationContext(), lang);
    }
}
