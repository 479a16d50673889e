/*
 * Robolectric tests that drive the app from SplashActivity. A first-start flag in preferences
 * decides whether the consent dialog appears; the ad then closes after three seconds of
 * main-looper time, and MyMainActivity follows. Helpers share the field main, which throughAd
 * sets, so any test that touches the main screen must go through startApp or throughAd first. Each
 * new screen is reached by taking the next started Intent from the previous activity and building
 * the target activity from that Intent.
 */
package com.w.countera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.hjq.bar.TitleBar;
import com.w.countera.ui.MyMainActivity;
import com.w.countera.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The app from its launcher: the start, the Home and Mine tabs and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MyMainActivity main;

    /**
     * The file in which the app stores FIRST_START, as the agree test checks; mode 0 is
     * MODE_PRIVATE.
     */
    SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START", 0);
    }

    SplashActivity launch() {
        // setup() runs create, start, resume and visible, so the splash logic and any dialog have
        // run before this returns.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Checks the placeholder ad in the splash, lets it close and opens the main screen. */
    void throughAd(SplashActivity splash) {
        ViewGroup container = splash.findViewById(R.id.splash_ad_container);
        // The stub ad puts a single TextView with this text into the container.
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
        // Advances the paused main looper by three seconds, which runs the stub's 3000 ms delayed
        // close and lets the splash finish.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        main = open(splash, MyMainActivity.class);
    }

    void startApp() {
        // commit() writes synchronously, so the flag is stored before the splash reads it; false
        // means this is not a first start, so no dialog appears.
        preferences().edit().putBoolean("FIRST_START", false).commit();
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        throughAd(splash);
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Takes, and consumes, the next Intent recorded for that activity; if none was started it
        // is null, and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The target is built from the real Intent, so it receives the same extras the app sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The details screen's figures, joined by |. */
    static String figures(Activity details) {
        StringBuilder figures = new StringBuilder();
        // Six views in a fixed order, which the expected strings in the calculation tests follow.
        for (int id : new int[]{R.id.tv_yg_text, R.id.tv_yg, R.id.tv_dkfs, R.id.tv_myhk, R.id.tv_bxhj, R.id.tv_zflx})
            figures.append('|').append(((TextView) details.findViewById(id)).getText());
        // Drops the separator added before the first figure.
        return figures.substring(1);
    }

    static String url(Activity page) {
        // Both agreement screens use the same WebView id.
        return shadowOf((WebView) page.findViewById(R.id.web_yhxy)).getLastLoadedUrl();
    }

    static TitleBar bar(Activity activity) {
        return activity.findViewById(R.id.tb_main_bar);
    }

    boolean shown(int tab) {
        // Tabs are found by the tag myfragment plus a number: 0 is Home and 2 is Mine. A missing
        // tag throws here.
        return !main.getSupportFragmentManager().findFragmentByTag("myfragment" + tab).isHidden();
    }

    <T extends Activity> T openFromMine(int row, Class<T> screen) {
        // View id 1 is the tab button that shows myfragment2, the Mine tab.
        main.findViewById(1).performClick();
        // Runs the pending fragment transaction so the Mine rows are attached before they are
        // clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(row).performClick();
        return open(main, screen);
    }

    /**
     * type is the id of the radio button to check. An empty rate stops at validation, so nothing
     * opens and null is returned.
     */
    HomeDetailsActivity calculate(String rate, int type) {
        startApp();
        main.findViewById(type).performClick();
        ((EditText) main.findViewById(R.id.et_amount)).setText("100");
        ((EditText) main.findViewById(R.id.et_years)).setText("30");
        ((EditText) main.findViewById(R.id.et_rate)).setText(rate);
        main.findViewById(R.id.tv_calc).performClick();
        return rate.isEmpty() ? null : open(main, HomeDetailsActivity.class);
    }

    @Test
    public void laterStartGoesThroughAdToMain() {
        // startApp's own assertions are the whole test.
        startApp();
    }

    @Test
    public void firstStartAgreeStoresFlagAndGoesOn() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores false, so later launches skip the dialog.
        assertFalse(preferences().getBoolean("FIRST_START", true));
        throughAd(splash);
    }

    @Test
    public void disagreeClosesAppAndAsksAgainNextStart() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is not cancelable, so a back press leaves it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        launch();
        // Nothing was stored, so the next launch shows a new dialog.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialogLinksOpenAgreements() {
        SplashActivity splash = launch();
        // The dialog's links start activities from the splash, which stays behind the still-shown
        // dialog, so both Intents are read from the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yhxy).performClick();
        assertEquals("https://docs.example/doc/user-agreement", url(open(splash, YhxyActivity.class)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ysxy).performClick();
        assertEquals("https://docs.example/doc/privacy-policy", url(open(splash, YsxyActivity.class)));
    }

    @Test
    public void tabsSwitchBetweenHomeAndMine() {
        startApp();
        // At first, Home (tag 0) is shown and Mine (tag 2) is hidden.
        assertFalse(shown(2));
        main.findViewById(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(shown(0));
        assertTrue(shown(2));
        main.findViewById(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(0));
        assertFalse(shown(2));
        // Recreating the activity must leave exactly two fragments, one for each tab.
        main = Robolectric.buildActivity(MyMainActivity.class).setup().recreate().get();
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void equalPaymentsShowFixedMonthlyPayment() {
        HomeDetailsActivity details = calculate("4.9", R.id.rb_debx);
        // 100 万元 over 30 years at 4.9% gives 5307.27 a month, 1,910,617 in total and 910,617 in
        // interest, with totals shown in 万元 to two decimals.
        assertEquals("月供(元)|5307.27|等额本息|5307.27元|191.06万元|91.06万元", figures(details));
        details.findViewById(R.id.tv_sure).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void equalPrincipalShowsFallingPayments() {
        HomeDetailsActivity details = calculate("4.9", R.id.rb_debj);
        // 2777.78 principal plus 4083.33 interest gives 6861.11. The payment falls by 11.34 a
        // month, and the total interest of ≈737,042 shows as 73.70万.
        assertEquals("首月月供(元)|6861.11|等额本金|首月还款6861.11元,其后每月递减11.34元|173.70万元|73.70万元", figures(details));
        // The title bar's left view acts as back.
        bar(details).getLeftView().performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void emptyFieldToastsAndOpensNothing() {
        calculate("", R.id.rb_debx);
        // Amount and years are filled, so rate is the first empty field and its hint names it.
        assertEquals("请输入年利率(%)", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mineRowsOpenTheirScreensAndBackReturns() {
        startApp();
        int[] rows = {R.id.tv_about, R.id.tv_pf, R.id.tv_yhxy, R.id.tv_ysxy};
        Class<?>[] screens = {AboutMeActivity.class, PfMeActivity.class, YhxyActivity.class, YsxyActivity.class};
        String[] titles = {"关于我们", "给我们评分", "用户协议", "隐私协议"};
        for (int i = 0; i < rows.length; i++) {
            // asSubclass satisfies openFromMine's Activity bound for the Class<?> array entries.
            TitleBar bar = bar(openFromMine(rows[i], screens[i].asSubclass(Activity.class)));
            // Child 1 is the title, because the stub TitleBar adds the back text first.
            assertEquals(titles[i], ((TextView) bar.getChildAt(1)).getText().toString());
            bar.getLeftView().performClick();
            assertTrue(((Activity) bar.getContext()).isFinishing());
            // After each back press the Mine tab is still shown, so the next openFromMine starts
            // from the same state.
            assertTrue(shown(2));
        }
    }

    @Test
    public void rateNeedsAScore() {
        startApp();
        PfMeActivity rate = openFromMine(R.id.tv_pf, PfMeActivity.class);
        // With no score entered, a toast asks for one and the screen stays open.
        rate.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入评分", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
        ((EditText) rate.findViewById(R.id.et_pf)).setText("5");
        rate.findViewById(R.id.tv_sure).performClick();
        assertEquals("打分成功,感谢您的打分", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isFinishing());
    }
}
