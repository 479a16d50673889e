/*
 * Holds the running Application in a static field set by onCreate and sets up toasts there. On
 * request it starts the ad SDK and reports the outcome as a number.
 */
package com.w.countera;

import android.app.Application;

import com.adsdk.AdSdk;
import com.hjq.toast.ToastUtils;
import com.w.countera.csj.ICallBack;

public class AppApplication extends Application {
    private static AppApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
    }

    /** Starts the ad SDK; calls back 3 once it has started and 2 when it fails. */
    public void initAd(String appId, ICallBack<Integer> callBack) {
        callBack.onCallBack(AdSdk.start(this, appId) ? 3 : 2);
    }
}
