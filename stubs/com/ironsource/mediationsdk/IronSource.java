// Stand-in for the IronSource mediation SDK, which no registry here serves: offline, with only the members this app calls,
// under the SDK's shortened names: a = init, e = is an interstitial ready, v = show it, n = set the interstitial listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.q1.c_2;
import com.ironsource.mediationsdk.t1.l;

import java.util.Arrays;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    // One interstitial is loaded at init; nothing loads another
    private static boolean interstitialReady;
    private static l interstitialListener;

    public static void a(Activity activity, String appKey, AD_UNIT... adUnits) {
        interstitialReady = Arrays.asList(adUnits).contains(AD_UNIT.INTERSTITIAL);
    }

    public static boolean e() {
        return interstitialReady;
    }

    // Reports on the main thread later, as a real SDK does: closed, or show failed when none is ready
    public static void v() {
        final boolean shown = interstitialReady;
        interstitialReady = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                interstitialListener.f();
            } else {
                interstitialListener.a(new c_2());
            }
        });
    }

    public static void n(l listener) {
        interstitialListener = listener;
    }
}
