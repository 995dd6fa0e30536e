// Stand-in for the IronSource SDK's interstitial listener: a = show failed, f = closed; the others are not used here.
package com.ironsource.mediationsdk.t1;

import com.ironsource.mediationsdk.q1.c_2;

public interface l {
    void a(c_2 error);

    void f();

    void c();

    void e(c_2 error);

    void g();

    void j();

    void onInterstitialAdClicked();
}
