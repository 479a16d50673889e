package com.w.countera.csj;

import com.adsdk.AdSdk.SplashAd;

public class BackBean {
    private final int status;
    private final SplashAd view2;

    public BackBean(int status, SplashAd view2) {
        this.status = status;
        this.view2 = view2;
    }

    public int getStatus() {
        return status;
    }

    public SplashAd getView2() {
        return view2;
    }
}
