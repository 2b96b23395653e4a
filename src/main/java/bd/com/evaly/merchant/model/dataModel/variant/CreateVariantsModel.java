/*
 * Holds a variant id with its list of value entries, and each value has an id and an image list.
 * createVariant sends a map of these lists as its request body.
 */
package bd.com.evaly.merchant.model.dataModel.variant;

import java.util.List;

public class CreateVariantsModel {

    private String id;
    private List<ValuesModel> values = null;

    public void setId(String id) {
        this.id = id;
    }

    public void setValues(List<ValuesModel> values) {
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public List<ValuesModel> getValues() {
        return values;
    }

    public static class ValuesModel {

        private String id;
        private List<String> images = null;

        public void setId(String id) {
            this.id = id;
        }

        // An empty image list is sent as null
        public void setImages(List<String> images) {
            // The list must not be null, because size() is read before any check.
            if(images.size() == 0)
                this.images = null;
            else this.images = images;
        }
    }
}
