/*
 * Callbacks a presenter uses to report an enlist result to its screen.
 */
package bd.com.evaly.merchant.ui.main.products.enlist;

public interface ProductEnlistView {
    void onEnlistSuccess();
    void onEnlistFailed(String msg);
}
