/*
 * Holds a valueless SingleLiveEvent that serves as a signal for order details to be reloaded.
 */
package bd.com.evaly.merchant.ui.main.orders.details;

import androidx.lifecycle.ViewModel;

import bd.com.evaly.merchant.utils.SingleLiveEvent;

public class OrderDetailsViewModel extends ViewModel {
    public SingleLiveEvent<Void> reloadOrderDetails = new SingleLiveEvent<>();
}
