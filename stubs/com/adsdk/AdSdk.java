package com.adsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK, an ad service that is not rebuilt here: its start succeeds, and a
 * splash ad is a plain placeholder that closes by itself a few seconds after it is shown.
 */
public final class AdSdk {
    public interface SplashListener {
        void onAdLoaded(SplashAd ad);

        void onAdFinished();
    }

    public static boolean start(Context context, String appId) {
        return true;
    }

    public static void loadSplash(Context context, String codeId, SplashListener listener) {
        listener.onAdLoaded(new SplashAd(listener));
    }

    public static final class SplashAd {
        private final SplashListener listener;

        SplashAd(SplashListener listener) {
            this.listener = listener;
        }

        public void showSplashView(ViewGroup container) {
            TextView view = new TextView(container.getContext());
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xFFFFCC80);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.postDelayed(() -> {
                container.removeView(view);
                listener.onAdFinished();
            }, 3000);
        }
    }
}
