/*
 * In each of two rounds, the second row of a list is clicked three times. The first two clicks
 * start the detail screen at once; the third starts it only after the posted ad callbacks run.
 * Between rounds the test fires Appodeal's interstitial load failure through the stored callbacks
 * and expects nothing to start.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ItemClickTest {

    // The first round's ad comes from IronSource, which then has none left; the second's from Appodeal
    @Test
    public void everyThirdClickOpensTheDetailScreenOnlyAfterAnAd() throws Exception {
        // The counter carries over between rounds, so the second round's clicks are the fourth to
        // sixth, and the sixth is the one held for an ad.
        AdHelper.clickCount = 0;
        DarkAgeMainActivity main = StartTest.start();
        ShadowActivity shadow = shadowOf(main);
        // Reads the stub's private static field of registered callbacks; get(null) is enough
        // because the field is static.
        Field registered = Appodeal.class.getDeclaredField("interstitialCallbacks");
        registered.setAccessible(true);
        Object[][] rounds = {{R.id.addons, DarkAgeAddonLast.class}, {R.id.shaders, DarkAgeLastShaderActs.class}};
        for (Object[] round : rounds) {
            RecyclerView list = main.findViewById((Integer) round[0]);
            for (int click = 1; click <= 3; click++) {
                list.getChildAt(1).performClick();
                if (click == 3) {
                    assertNull(shadow.getNextStartedActivity());
                    StartTest.idle(100);
                }
                Intent intent = shadow.getNextStartedActivity();
                assertEquals(((Class<?>) round[1]).getName(), intent.getComponent().getClassName());
                assertEquals(1, intent.getIntExtra("position", -1));
            }
            assertFalse(IronSource.isInterstitialReady());
            // A failed auto-cache of Appodeal's next interstitial opens nothing
            InterstitialCallbacks callbacks = (InterstitialCallbacks) registered.get(null);
            // Null means no callbacks were ever registered, and then nothing is fired.
            if (callbacks != null) callbacks.onInterstitialFailedToLoad();
            assertNull(shadow.getNextStartedActivity());
        }
    }
}
