package bd.com.evaly.merchant.model.dataModel.variant;

import java.util.ArrayList;
import java.util.List;

/**
 * One value of an attribute. imageList is filled on the device with the images uploaded for it.
 */
public class AttributeValuesDataModel {

    private String id;
    private String value;
    private List<String> imageList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
