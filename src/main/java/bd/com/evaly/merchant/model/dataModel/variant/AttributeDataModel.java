package bd.com.evaly.merchant.model.dataModel.variant;

/**
 * One attribute (e.g. "Color", "Size") of a category.
 */
public class AttributeDataModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
