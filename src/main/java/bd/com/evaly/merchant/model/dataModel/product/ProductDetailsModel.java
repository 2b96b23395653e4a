/*
 * Describes a product's details as three lists: specifications, attribute groups and variants. The
 * outer class has no setters or constructor, so those lists stay null unless something outside its
 * own methods fills them. ProductSpecification is a static nested class with getters and setters,
 * so it can be built on its own, as ProductCreateModel and ProductSpecAdapter do. ProductVariants,
 * AttributesModel and AttributesValue are inner classes, so each instance belongs to an enclosing
 * ProductDetailsModel. Every type implements Serializable, so Java serialization of one details
 * object also writes all its nested elements.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import java.io.Serializable;
import java.util.List;

public class ProductDetailsModel implements Serializable {

    private List<ProductSpecification> product_specifications;
    private List<AttributesModel> attributes;
    private List<ProductVariants> product_variants;

    public List<ProductSpecification> getProduct_specifications() {
        return product_specifications;
    }

    public List<AttributesModel> getAttributes() {
        return attributes;
    }

    public List<ProductVariants> getProduct_variants() {
        return product_variants;
    }

    /**
     * Static, unlike the other nested types, so instances need no enclosing ProductDetailsModel
     * and can be created directly for ProductCreateModel's specification list.
     */
    public static class ProductSpecification implements Serializable {

        private String id;
        private String specification_name;
        private String specification_value;
        /**
         * A free-form string; no code in these classes interprets it, and ProductSpecAdapter shows
         * only the name and value.
         */
        private String action;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpecification_name() {
            return specification_name;
        }

        public void setSpecification_name(String specification_name) {
            this.specification_name = specification_name;
        }

        public String getSpecification_value() {
            return specification_value;
        }

        public void setSpecification_value(String specification_value) {
            this.specification_value = specification_value;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

    }

    /**
     * One purchasable variant of the product, read-only through getters. Prices, including
     * min_price and max_price, are held as strings, so callers must parse them before comparing or
     * adding.
     */
    public class ProductVariants implements Serializable {

        private String sku;
        private String brand_slug;
        private String min_price;
        private String max_price;
        private String category_slug;
        private String category_name;
        private String color_image;
        private String variant_id;
        private String product_name;
        private String product_description;
        private String brand_name;
        private List<String> product_images;
        /**
         * Plain strings here, unlike AttributesModel, whose values are full AttributesValue
         * objects with key, colour image and selection state.
         */
        private List<String> attribute_values;

        public String getSku() {
            return sku;
        }

        public String getBrand_slug() {
            return brand_slug;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getCategory_slug() {
            return category_slug;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getColor_image() {
            return color_image;
        }

        public String getVariant_id() {
            return variant_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_description() {
            return product_description;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public List<String> getAttribute_values() {
            return attribute_values;
        }

        public List<String> getProduct_images() {
            return product_images;
        }
    }

    /**
     * One attribute group, such as a selectable option, given by a slug, a display name and the
     * values that belong to it.
     */
    public class AttributesModel implements Serializable {

        private String attribute_slug;
        private String attribute_name;
        private List<AttributesValue> attribute_values;

        public String getAttribute_slug() {
            return attribute_slug;
        }

        public String getAttribute_name() {
            return attribute_name;
        }

        public List<AttributesValue> getAttribute_values() {
            return attribute_values;
        }
    }

    /**
     * One value inside an attribute group. Only the colour image and the selection flag can be
     * changed after creation; key and value have getters only.
     */
    public class AttributesValue implements Serializable {

        private String key;
        private String value;
        private String color_image;
        /**
         * Mutable UI state held next to the data values; setSelected changes it and isSelected
         * reads it.
         */
        private boolean isSelected;

        public String getColor_image() {
            return color_image;
        }

        public void setColor_image(String color_image) {
            this.color_image = color_image;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Strips only trailing whitespace, because the pattern is anchored at the end. For
         * example, " Red \n" becomes " Red", so the leading space stays.
         */
        public String getColor() {
            return value.replaceAll("\\s+$", "");
        }

        public String getKey() {
            return key;
        }
    }

}
