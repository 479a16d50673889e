/*
 * Loads splash ads through the ad SDK for the whole process and turns the SDK's loaded and
 * finished events into BackBean results. The instance keeps the context from the first getInstance
 * call, and later arguments are ignored.
 */
package com.w.countera.csj;

import android.content.Context;

import com.adsdk.AdSdk;
import com.adsdk.AdSdk.SplashAd;

public class AdUtils {
    private static AdUtils instance;
    private final Context context;

    private AdUtils(Context context) {
        // Only the application context is kept, so the long-lived instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AdUtils getInstance(Context context) {
        if (instance == null)
            instance = new AdUtils(context);
        return instance;
    }

    /** Type 4 loads the splash ad codeId: status 0 once it can be shown, 1 when it closed or failed. */
    public void GoVideo(String codeId, int type, ICallBack<BackBean> callBack) {
        // Any type other than 4 does nothing and never calls back.
        if (type == 4)
            AdSdk.loadSplash(context, codeId, new AdSdk.SplashListener() {
                @Override
                public void onAdLoaded(SplashAd ad) {
                    callBack.onCallBack(new BackBean(0, ad));
                }

                @Override
                public void onAdFinished() {
                    callBack.onCallBack(new BackBean(1, null));
                }
            });
    }
}
