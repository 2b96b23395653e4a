/*
 * Click callback that hands back the clicked item untyped, as Object.
 */
package bd.com.evaly.merchant.helper;

public interface RecyclerViewOnItemClickListener {

    void onRecyclerViewItemClickListener(Object item);
}
