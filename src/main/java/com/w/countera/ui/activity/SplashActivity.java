/*
 * Decides on startup whether to show the privacy dialog or go straight on, then initializes the ad
 * SDK and either shows a splash ad or opens MyMainActivity. A SharedPreferences flag marks the
 * first start and is cleared once the dialog reports a click, so the dialog appears only until
 * that first click. Opening MyMainActivity always finishes this activity as well.
 */
package com.w.countera.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hjq.permissions.OnPermissionCallback;
import com.w.countera.AppApplication;
import com.w.countera.BaseActivity;
import com.w.countera.R;
import com.w.countera.csj.AdUtils;
import com.w.countera.csj.BackBean;
import com.w.countera.csj.ICallBack;
import com.w.countera.ui.MyMainActivity;
import com.w.countera.ui.dialog.PrivacyRightsDialog;

import java.util.List;

public class SplashActivity extends BaseActivity implements PrivacyRightsDialog.ItemOnClickInterface, OnPermissionCallback {
    SharedPreferences preferences;
    private PrivacyRightsDialog prDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prDialog = new PrivacyRightsDialog(this);
        prDialog.setItemOnClickInterface(this);
        preferences = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        // The flag defaults to true, so a fresh install shows the dialog.
        boolean first = preferences.getBoolean("FIRST_START", true);
        if (first)
            prDialog.show();
        else
            initNext();
    }

    @Override
    public void onItemClick() {
        // apply writes asynchronously; the flag is cleared before continuing so that the next
        // launch skips the dialog.
        preferences.edit().putBoolean("FIRST_START", false).apply();
        requestPermission();
    }

    private void requestPermission() {
        // No permission request is made: onGranted is called directly with a null list and all set
        // to true, so startup continues at once.
        onGranted(null, true);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        initNext();
    }

    private void initNext() {
        AppApplication.getInstance().initAd("YOUR_AD_APP_ID", new ICallBack<Integer>() {
            @Override
            public void onCallBack(Integer status) {
            // Status 3 leads to loading a splash ad; any other status opens the main screen
            // directly.
            if (status == 3) {    //初始化之后，跳启动页广告
                //启动页代码位id
                String splashId = "YOUR_SPLASH_AD_ID";
                AdUtils.getInstance(SplashActivity.this).GoVideo(splashId, 4, new ICallBack<BackBean>() {
                    @Override
                    public void onCallBack(BackBean backBean) {
                        // Status 0 shows the ad in splash_ad_container and status 1 opens the main
                        // screen; any other status leaves this screen as it is.
                        switch (backBean.getStatus()) {
                            case 0:
                                // 需要在布局中增加一个ViewGroup，用来承载开屏视频的显示
                                ViewGroup container = findViewById(R.id.splash_ad_container);
                                // 调用showSplashView方法
                                backBean.getAd().showSplashView(container);
                                break;
                            case 1:

                                initMainActivity();
                                break;
                        }
                    }
                });
            } else {
                initMainActivity();
            }
            }
        });
    }

    private void initMainActivity() {
        startActivity(new Intent(this, MyMainActivity.class));
        // Finishing keeps back navigation from returning to the splash screen.
        finish();
    }
}
