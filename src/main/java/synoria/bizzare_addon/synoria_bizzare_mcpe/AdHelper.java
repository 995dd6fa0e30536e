/*
 * Holds the ad and analytics keys the splash screen reads at start-up, the click counter both list
 * adapters share to space out interstitials, and a native-ad loader that adds one ad view to a
 * given container once the SDK reports a load.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdHelper {

    public static String appKey = "";
    public static String appSecret = "";
    public static String ironSourceKey = "";
    public static String defaultText = decodeBase64("");
    // Item clicks since the last interstitial attempt; an ad is tried when it reaches clickLimit
    public static int clickCount = 0;
    /**
     * With the limit at 2, the first two taps open items directly and raise the count to 2. The
     * third tap finds the count equal, resets it and tries an ad, so every third tap is an ad
     * attempt.
     */
    public static int clickLimit = 2;
    public static String placeholder = "";
    public static List<NativeAd> nativeAds;
    /**
     * The context must be an Activity, or the cast below throws. With auto-caching off, native ads
     * load only when cache is called, as it is here.
     */
    public static void loadNativeAds(final Context context, final NativeAdViewContentStream container) {
        nativeAds = new ArrayList<>();
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache((Activity) context, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                nativeAds = Appodeal.getNativeAds(1);
                container.addView(new NativeAdViewContentStream(context, nativeAds.get(0)));
            }

            @Override
            public void onNativeFailedToLoad() {

            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {

            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {

            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {

            }

            @Override
            public void onNativeExpired() {

            }
        });
    }

    /**
     * Decodes with Android's default Base64 flags and reads the bytes as UTF-8. Malformed input
     * makes Base64.decode throw IllegalArgumentException.
     */
    public static String decodeBase64(String string) {
        return new String(Base64.decode(string, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
