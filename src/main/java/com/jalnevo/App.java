/*
 * At process start, publishes the application context first, since ad initialization reads
 * preferences through it, then sets up billing and ads.
 */
package com.jalnevo;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static Context appContext;
    public AppContainer appContainer;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        this.appContainer = new AppContainer(this);
        AdsManager.getInstance().initialize(this);
    }
}
