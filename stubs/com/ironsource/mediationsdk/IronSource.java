// Stand-in for the IronSource mediation SDK, an ad network: offline, with only the members this app calls.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Arrays;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    // One interstitial is loaded at init; nothing loads another
    private static boolean interstitialReady;
    private static InterstitialListener interstitialListener;

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
        interstitialReady = Arrays.asList(adUnits).contains(AD_UNIT.INTERSTITIAL);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    // Reports later on the main thread: closed, or show failed when none is ready
    public static void showInterstitial() {
        final boolean shown = interstitialReady;
        interstitialReady = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                interstitialListener.onInterstitialAdClosed();
            } else {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError());
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }
}
