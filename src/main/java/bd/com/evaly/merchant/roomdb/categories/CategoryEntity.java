package bd.com.evaly.merchant.roomdb.categories;

/**
 * One root category of IApiClient.getRootCategories. Nothing reads its fields yet.
 */
public class CategoryEntity {
}
