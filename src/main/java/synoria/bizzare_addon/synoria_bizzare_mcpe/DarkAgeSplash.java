/*
 * Shows the splash layout and starts App Center analytics and crash reporting. It then initialises
 * Appodeal and IronSource with the keys from AdHelper and checks the package name. After a fixed
 * delay it opens the main activity and closes itself.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import integrity.check.app.verify.PackageVerifier;

public class DarkAgeSplash extends AppCompatActivity {
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bizarresplash);
        AppCenter.start(getApplication(), AdHelper.appSecret, Analytics.class, Crashes.class);
        Appodeal.disableLocationPermissionCheck();
        // 643 = interstitial, rewarded video and native ad types
        Appodeal.initialize(this, AdHelper.appKey, 643);
        PackageVerifier verifier = new PackageVerifier();
        verifier.register(getPackageName());
        // Deliberately crashes when the package name check fails
        if (!verifier.lookup("").equals(getPackageName())) {
            ((String) null).getBytes();
        }
        // IronSource is set up for interstitials and rewarded video, and the list adapters later
        // query whether an interstitial is ready.
        IronSource.init(this, AdHelper.ironSourceKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
        // Only onFinish acts: it fires 3562 ms after start, and the ticks every 1245 ms do
        // nothing.
        timer = new CountDownTimer(3562, 1245) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(getBaseContext(), DarkAgeMainActivity.class));
                // Calling finish removes the splash, so Back from the main screen does not return
                // to it.
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from starting the main activity after the splash is gone, for
        // example if the user leaves during the delay.
        timer.cancel();
        super.onDestroy();
    }
}
