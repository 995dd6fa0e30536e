/*
 * Starts the app as a launcher would and checks the main screen; the static helpers start, open
 * and idle are shared with the other tests. start opens the launcher activity, which must be
 * DarkAgeSplash, advances the clock four seconds, requires the splash to be finishing, and opens
 * what it started. The test checks each list for one row per title with an image, one child in the
 * ad slot, then saves the drawn window.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

// The app's start (the README's start command): the host's part, as a device would do it
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashOpensTheMainScreenWithItsLists() throws Exception {
        DarkAgeMainActivity main = start();
        idle(2000);
        int[][] lists = {{R.id.addons, R.array.addon_titles}, {R.id.shaders, R.array.shader_titles}};
        for (int[] list : lists) {
            RecyclerView view = main.findViewById(list[0]);
            String[] titles = main.getResources().getStringArray(list[1]);
            // getChildCount counts only rows laid out in the window, so this holds only while
            // every title fits on screen.
            assertEquals(titles.length, view.getChildCount());
            for (int i = 0; i < titles.length; i++) {
                View row = view.getChildAt(i);
                String title = ((TextView) row.findViewById(R.id.username)).getText().toString();
                System.out.println(main.getResources().getResourceEntryName(list[0]) + ": " + title);
                assertEquals(titles[i], title);
                assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
            }
        }
        NativeAdViewContentStream nativeAd = main.findViewById(R.id.nativeAd);
        assertEquals(1, nativeAd.getChildCount());

        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // Launches the splash from the launcher intent and opens what it starts when its timer runs out
    static DarkAgeMainActivity start() throws Exception {
        // Picasso.get() takes its context from PicassoProvider, so the provider is set up before
        // any screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(DarkAgeSplash.class, splash.getClass());
        idle(4000);
        assertTrue(splash.isFinishing());
        return (DarkAgeMainActivity) open(shadowOf(splash).getNextStartedActivity());
    }

    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed on so extras such as "position" reach the activity; setup drives it
        // through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Lets the main thread's messages and Picasso's background loads run
    static void idle(long millis) throws InterruptedException {
        // Twenty steps, each sleeping 20 ms of real time for background loads and then advancing
        // the looper by millis / 20. idle(4000) advances 200 ms per step, while integer division
        // makes idle(30) advance only 20 ms in all.
        for (int step = 0; step < 20; step++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(millis / 20, TimeUnit.MILLISECONDS);
        }
    }
}
