/*
 * Robolectric tests of installing. One test opens the second row of each list from the main
 * screen, presses install, and checks the pack's manifest and the success toast. The other unzips
 * a hand-built archive and checks that only the entry inside the target is written.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {

    @Test
    public void installPutsThePackInTheGameFolder() throws Exception {
        // The counter is reset so these two clicks are the first and second, which open the detail
        // screen without waiting for an ad.
        AdHelper.clickCount = 0;
        DarkAgeMainActivity main = StartTest.start();
        // Each row gives the list view's id name, the pack folder under games/com.mojang, and the
        // folder that the second item's archive is expected to unpack to.
        String[][] lists = {{"addons", "behavior_packs", "flying_boats"}, {"shaders", "resource_packs", "night_fog"}};
        for (String[] list : lists) {
            RecyclerView view = main.findViewById(main.getResources().getIdentifier(list[0], "id", main.getPackageName()));
            view.getChildAt(1).performClick();
            Activity detail = StartTest.open(shadowOf(main).getNextStartedActivity());
            String title = ((TextView) detail.findViewById(R.id.title)).getText().toString();
            assertEquals(((TextView) view.getChildAt(1).findViewById(R.id.username)).getText(), title);

            detail.findViewById(R.id.install).performClick();
            File game = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/" + list[1]);
            assertTrue(new File(game, list[2] + "/manifest.json").isFile());
            assertEquals(detail.getString(R.string.installed, title), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void unzipSkipsEntriesOutsideTheTargetAndMakesMissingParents() throws Exception {
        File dir = Files.createTempDirectory("unzip").toFile();
        File zip = new File(dir, "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The second escaping entry lands in a sibling whose path starts with the same
            // characters as the target, so a plain string prefix check would not reject it.
            for (String name : new String[]{"../outside.txt", "../target-sibling/outside.txt", "pack/sub/inside.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write('x');
            }
        }
        new Unzipper(zip.getPath(), dir + "/target/").unzip();
        assertTrue(new File(dir, "target/pack/sub/inside.txt").isFile());
        assertFalse(new File(dir, "outside.txt").exists());
        assertFalse(new File(dir, "target-sibling/outside.txt").exists());
    }
}
