/*
 * An AddonItem with no extra state, used for the shader list's entries.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

public class ShaderItem extends AddonItem {
    public ShaderItem(String title, String imageUrl, String archive) {
        super(title, imageUrl, archive);
    }
}
