package synoria.bizzare_addon.synoria_bizzare_mcpe;

// The add-on screen for a shader: another list and another pack folder
public class DarkAgeLastShaderActs extends DarkAgeAddonLast {

    @Override
    protected AddonItem item(int position) {
        return ShaderListAdapter.items.get(position);
    }

    @Override
    protected String folder() {
        return "games/com.mojang/resource_packs/";
    }
}
