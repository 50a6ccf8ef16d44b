/*
 * Robolectric tests of AdsManager's banner, interstitial and native ad paths as the calculator and
 * QuestioningActivity screens use them. A request that is sent leaves its answer queued on the
 * main looper, so answerPending shows whether one was made and idle delivers the answer. Other
 * tests call the load listeners directly with fake NativeAd and InterstitialAd objects to check
 * how a fill is laid out and how an interstitial is shown, dropped and reloaded. AdsManager is a
 * singleton that TestApp resets for each test.
 */
package com.jalnevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.calculator.views.SimpleCalculatorActivity;
import com.jalnevo.locker.views.activities.QuestioningActivity;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The cast holds because the test application class, TestApp, extends App.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    private static boolean answerPending() {
        // A main looper that is not idle still has a callback queued, such as an ad request's
        // answer.
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static void idle() {
        // Runs every task now queued on the main looper, delivering any pending answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // setup() drives create, start, resume and visible, so a screen's own ad requests are made
        // inside this call.
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    @Test
    public void onlineRequestsEachGetNoAdAndScreensStayUsable() {
        // Drains tasks left over from application start, so later pending checks see only this
        // test's requests.
        idle();
        SimpleCalculatorActivity calculator = open(SimpleCalculatorActivity.class);
        FrameLayout banner = calculator.findViewById(R.id.ad_frame);
        // Exactly one child: online, the calculator puts a single AdView into ad_frame.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Lets the banner request answer; the key press then shows the screen still responds after
        // a no-fill.
        idle();
        calculator.findViewById(R.id.btn_7).performClick();
        assertEquals("7", ((TextView) calculator.findViewById(R.id.etExpression)).getText().toString());

        AdsManager.getInstance().showInterstitialAd(calculator);
        // With no interstitial loaded, the call sends a load request whose answer is still queued.
        assertTrue(answerPending());
        idle();
        // The answer brings no ad, so interstitialAd stays null and the calculator is not
        // finished.
        assertNull(AdsManager.getInstance().interstitialAd);
        assertFalse(calculator.isFinishing());

        // QuestioningActivity asks for a native ad into its ad_frame when it opens; again as it does:
        QuestioningActivity questions = open(QuestioningActivity.class);
        FrameLayout nativeFrame = questions.findViewById(R.id.ad_frame);
        AdsManager.getInstance().loadNativeAd(nativeFrame, questions.getLayoutInflater(), R.layout.native_layout);
        // This direct call leaves its own answer pending, so the request was really sent.
        assertTrue(answerPending());
        idle();
        // A no-fill answer adds no child and leaves the frame visible instead of hiding it.
        assertEquals(0, nativeFrame.getChildCount());
        assertEquals(View.VISIBLE, nativeFrame.getVisibility());
    }

    /** Activity setup runs the looper, so only the calls after it can leave an answer pending. */
    private void assertNoAdRequests() {
        SimpleCalculatorActivity calculator = open(SimpleCalculatorActivity.class);
        FrameLayout frame = calculator.findViewById(R.id.ad_frame);
        // An empty ad_frame shows the calculator skipped its banner.
        assertEquals(0, frame.getChildCount());
        AdsManager.getInstance().showInterstitialAd(calculator);
        AdsManager.getInstance().loadNativeAd(frame, calculator.getLayoutInflater(), R.layout.native_layout_banner);
        // Neither the interstitial call nor the native call queued anything, so no request was
        // made.
        assertFalse(answerPending());
    }

    @Test
    public void storedNoAdsOrNoNetworkMakesNoRequest() {
        // initialize reads the stored no_ads flag and copies it into the noAds field.
        AppPreferences.getInstance(app).setBoolean("no_ads", true);
        AdsManager.getInstance().initialize(app);
        assertTrue(AdsManager.getInstance().noAds);
        assertNoAdRequests();

        // Cleared directly, so that next only the network state blocks requests.
        AdsManager.getInstance().noAds = false;
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNoAdRequests();
        // A network that exists but is disconnected also counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertNoAdRequests();
    }

    private static NativeAd nativeAd(String headline, String body, String price, Double stars) {
        // Fake NativeAd that returns only the given fields; everything else is null, so the layout
        // has to cope with absent assets.
        return new NativeAd() {
            public String getAdvertiser() { return null; }
            public String getBody() { return body; }
            public String getCallToAction() { return null; }
            public String getHeadline() { return headline; }
            public Image getIcon() { return null; }
            // Media content built from VideoController's constructor, so the layout gets a
            // controller when it asks.
            public MediaContent getMediaContent() { return VideoController::new; }
            public String getPrice() { return price; }
            public Double getStarRating() { return stars; }
            public String getStore() { return null; }
        };
    }

    /** What the SDK calls on a fill: the listener loadNativeAd registers fills native_layout_banner into the frame. */
    @Test
    public void loadedNativeAdFillsItsLayoutAndReplacesThePreviousOne() {
        QuestioningActivity screen = open(QuestioningActivity.class);
        FrameLayout frame = screen.findViewById(R.id.ad_frame);
        frame.setVisibility(View.GONE);
        NativeAdLoadedListener listener = new NativeAdLoadedListener(AdsManager.getInstance(), screen.getLayoutInflater(), R.layout.native_layout_banner, frame);
        // A first fill, which the next one must replace.
        listener.onNativeAdLoaded(nativeAd("Old", null, null, null));
        listener.onNativeAdLoaded(nativeAd("Vault Pro", "Hide files", "Free", 4.5));
        // The frame was GONE before; a fill makes it visible.
        assertEquals(View.VISIBLE, frame.getVisibility());
        // Only one child, so the second fill removed the first view instead of adding beside it.
        assertEquals(1, frame.getChildCount());
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        assertEquals("Vault Pro", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        // The body is shown with an "Ad - " prefix.
        assertEquals("Ad - Hide files", ((TextView) view.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Free", ((TextView) view.findViewById(R.id.ad_price)).getText().toString());
        // The 4.5 stars go onto the RatingBar, compared within 0.01.
        assertEquals(4.5f, ((RatingBar) view.findViewById(R.id.ad_stars)).getRating(), 0.01f);
        // A null call-to-action and a null store are hidden but keep their space (INVISIBLE),
        // while a null icon is removed from the layout (GONE).
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_store).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_app_icon).getVisibility());
    }

    /** A loaded interstitial is shown once by the next call unless ads are removed, dropped when shown, and a new one is asked for when dismissed. */
    @Test
    public void loadedInterstitialShowsOnceAndReloadsOnDismiss() {
        SimpleCalculatorActivity calculator = open(SimpleCalculatorActivity.class);
        // Single-element arrays let the anonymous ad record what it receives, since captured
        // locals must be effectively final.
        Activity[] shownOn = new Activity[1];
        FullScreenContentCallback[] events = new FullScreenContentCallback[1];
        InterstitialAd ad = new InterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) { events[0] = callback; }
            public void show(Activity activity) { shownOn[0] = activity; }
        };
        // Delivers the fake as a successful load, which stores it in the manager.
        new InterstitialLoadCallback(AdsManager.getInstance()).onAdLoaded(ad);
        AdsManager.getInstance().noAds = true; // ads removed after the ad had loaded
        AdsManager.getInstance().showInterstitialAd(calculator);
        // noAds is checked again at show time, so an ad that has already loaded is held back.
        assertNull(shownOn[0]);
        AdsManager.getInstance().noAds = false;
        AdsManager.getInstance().showInterstitialAd(calculator);
        assertSame(calculator, shownOn[0]);
        // Showing an ad that is already loaded sends no new request.
        assertFalse(answerPending());
        events[0].onAdShowedFullScreenContent();
        // Once shown, the manager drops its reference, so the same ad cannot be shown twice.
        assertNull(AdsManager.getInstance().interstitialAd);
        events[0].onAdDismissedFullScreenContent();
        // Dismissal starts the next load, whose answer is then queued.
        assertTrue(answerPending());
    }
}
