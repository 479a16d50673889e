/*
 * Immutable result of a splash load: a status code plus the ad, which AdUtils sets only for status
 * 0.
 */
package com.w.countera.csj;

import com.adsdk.AdSdk.SplashAd;

public class BackBean {
    private final int status;
    private final SplashAd ad;

    public BackBean(int status, SplashAd ad) {
        this.status = status;
        this.ad = ad;
    }

    public int getStatus() {
        return status;
    }

    public SplashAd getAd() {
        return ad;
    }
}
