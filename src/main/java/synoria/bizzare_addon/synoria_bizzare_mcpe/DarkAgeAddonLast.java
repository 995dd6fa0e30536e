/*
 * Takes the "position" extra as an index into a static item list and shows that item. The install
 * button copies the item's asset archive into the cache directory, then unpacks it under external
 * storage into folder(). A subclass overrides item() and folder() to serve another list and
 * another pack folder.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

// Shows the add-on chosen in the list and installs it into the game's pack folder
public class DarkAgeAddonLast extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bizarredetail);
        // With no "position" extra the index is 0, so the first item is shown.
        final AddonItem item = item(getIntent().getIntExtra("position", 0));
        ((TextView) findViewById(R.id.title)).setText(item.getTitle());
        Picasso.get().load(item.getImageUrl()).into((ImageView) findViewById(R.id.image));
        findViewById(R.id.install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                install(item);
            }
        });
    }

    protected AddonItem item(int position) {
        return AddonListAdapter.items.get(position);
    }

    // Relative to external storage; ends with a separator, as Unzipper appends entry names to it
    protected String folder() {
        return "games/com.mojang/behavior_packs/";
    }

    private void install(AddonItem item) {
        // Unzipper takes a file path, so the asset is first copied out to a real file;
        // REPLACE_EXISTING lets a second install overwrite the earlier copy instead of failing on
        // it.
        File zip = new File(getCacheDir(), item.getArchive());
        try (InputStream in = getAssets().open(item.getArchive())) {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        // If unzip returns false, the install_failed toast is shown and the success toast is
        // skipped.
        if (!new Unzipper(zip.getPath(), Environment.getExternalStorageDirectory() + "/" + folder()).unzip()) {
            Toast.makeText(this, R.string.install_failed, Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, getString(R.string.installed, item.getTitle()), Toast.LENGTH_SHORT).show();
    }
}
