// Stand-in for the Appodeal SDK's native ad; the app reads nothing from it.
package com.appodeal.ads;

public class NativeAd {
}
