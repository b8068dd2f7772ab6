/*
 * onCreate stores the application context in a static field, so code without a Context can reach
 * resources and preferences.
 */
package com.lordetor.rmcontrol;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，保存全局 Context
 */
public class AppJava extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
