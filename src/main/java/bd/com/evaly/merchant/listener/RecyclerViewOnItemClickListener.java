/*
 * Typed click callback; T fixes the item type each caller receives.
 */
package bd.com.evaly.merchant.listener;

public interface RecyclerViewOnItemClickListener<T> {

    void onRecyclerViewItemClicked(T item);
}
