// Stand-in for the Appodeal ad SDK, which no registry here serves: offline, with only the members this app calls.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    // Ad type flags: 643 = INTERSTITIAL | rewarded video (128) | NATIVE
    public static final int INTERSTITIAL = 3;
    public static final int NATIVE = 512;

    private static int initializedTypes;
    private static final List<NativeAd> nativeAds = new ArrayList<>();
    private static NativeCallbacks nativeCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;

    // Interstitials are cached automatically: once asked for, one is always loaded
    public static void initialize(Activity activity, String appKey, int adTypes) {
        initializedTypes = adTypes;
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void cache(Activity activity, int adTypes) {
        if ((adTypes & NATIVE) != 0) {
            post(() -> {
                nativeAds.add(new NativeAd());
                nativeCallbacks.onNativeLoaded();
            });
        }
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        while (ads.size() < count && !nativeAds.isEmpty()) {
            ads.add(nativeAds.remove(0));
        }
        return ads;
    }

    public static boolean isLoaded(int adTypes) {
        return (initializedTypes & adTypes) == adTypes;
    }

    public static void show(Activity activity, int adTypes) {
        post(() -> interstitialCallbacks.onInterstitialShown());
        post(() -> interstitialCallbacks.onInterstitialClosed());
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    // Callbacks arrive later on the main thread, as from a real SDK
    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
