/*
 * Holds one list entry's title, image address and archive name, all set once by the constructor
 * and only read through the getters afterward.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

public class AddonItem {
    private String title;
    private String imageUrl;
    // Name of the item's zip archive in the app's assets
    private String archive;

    public AddonItem(String title, String imageUrl, String archive) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.archive = archive;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getArchive() {
        return archive;
    }
}
