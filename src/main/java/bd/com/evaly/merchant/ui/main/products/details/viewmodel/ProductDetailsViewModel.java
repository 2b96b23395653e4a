/*
 * Holds a LiveData Boolean that one screen can set to tell observers, such as a product details
 * view, whether to refresh.
 */
package bd.com.evaly.merchant.ui.main.products.details.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProductDetailsViewModel extends ViewModel {

    private MutableLiveData<Boolean> shouldRefresh = new MutableLiveData<>();

    public LiveData<Boolean> getRefreshStatus() {
        return shouldRefresh;
    }

    public void setRefreshStatus(boolean refresh) {
        shouldRefresh.setValue(refresh);
    }

}
