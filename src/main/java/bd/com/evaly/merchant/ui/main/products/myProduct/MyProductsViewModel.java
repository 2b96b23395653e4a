package bd.com.evaly.merchant.ui.main.products.myProduct;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.merchant.model.dataModel.search.SearchObserverModel;

public class MyProductsViewModel extends ViewModel {

    // Create a LiveData with a SearchObserverModel
    public MutableLiveData<SearchObserverModel> searchResults = new MutableLiveData<>();

    /**
     * Each call publishes a new query/page pair. setValue must run on the main thread, and
     * observers see only the latest pair.
     */
    public void filterData(String query, String page) {
        SearchObserverModel searchObserverModel = new SearchObserverModel(query, page);
        searchResults.setValue(searchObserverModel);
    }

    // Expose the LiveData Query so the UI can observe it.
    public LiveData<SearchObserverModel> getSearchResults() {
        return searchResults;
    }
}
