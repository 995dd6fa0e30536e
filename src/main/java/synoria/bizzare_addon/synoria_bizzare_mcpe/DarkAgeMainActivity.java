/*
 * Builds the add-on and shader lists from parallel string-array resources and shows each in its
 * RecyclerView, after handing the nativeAd view to AdHelper.loadNativeAds.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DarkAgeMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bizarremain);
        AdHelper.loadNativeAds(this, findViewById(R.id.nativeAd));
        Resources res = getResources();

        String[] titles = res.getStringArray(R.array.addon_titles);
        String[] images = res.getStringArray(R.array.addon_images);
        String[] archives = res.getStringArray(R.array.addon_archives);
        List<AddonItem> addons = new ArrayList<>();
        // Index i of the three arrays describes one item. The loop runs to titles.length, so a
        // shorter images or archives array throws ArrayIndexOutOfBoundsException, and any extra
        // entries there are ignored.
        for (int i = 0; i < titles.length; i++) {
            addons.add(new AddonItem(titles[i], images[i], archives[i]));
        }
        show(R.id.addons, new AddonListAdapter(addons, this));

        // The same array variables are reused for the shaders once the add-on adapter holds its
        // list.
        titles = res.getStringArray(R.array.shader_titles);
        images = res.getStringArray(R.array.shader_images);
        archives = res.getStringArray(R.array.shader_archives);
        List<ShaderItem> shaders = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            shaders.add(new ShaderItem(titles[i], images[i], archives[i]));
        }
        show(R.id.shaders, new ShaderListAdapter(shaders, this));
    }

    private void show(int listId, RecyclerView.Adapter adapter) {
        RecyclerView list = findViewById(listId);
        // RecyclerView lays out no rows without a layout manager; this one stacks them vertically.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
