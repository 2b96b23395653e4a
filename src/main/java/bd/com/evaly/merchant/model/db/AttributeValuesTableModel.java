/*
 * Plain holder for one attribute value: its id, name and attribute_id.
 */
package bd.com.evaly.merchant.model.db;

public class AttributeValuesTableModel {

    public String id;

    public String name;

    public String attribute_id;

}
