/*
 * Read-only holder for a category's image URL, name and slug; nothing here assigns the fields, so
 * each getter returns null until they are set from outside.
 */
package bd.com.evaly.merchant.model.dataModel;

public class CategoryModel {

    private String image_url;
    private String name;
    private String slug;

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }
}
