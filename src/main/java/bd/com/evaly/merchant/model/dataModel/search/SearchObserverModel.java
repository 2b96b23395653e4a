package bd.com.evaly.merchant.model.dataModel.search;

/**
 * A search term and the page tag ("enlisted", "created", ...) it is meant for.
 */
public class SearchObserverModel {

    private String search;
    private String page;

    public SearchObserverModel(String search, String page) {
        this.search = search;
        this.page = page;
    }

    public String getSearch() {
        return search;
    }

    public String getPage() {
        return page;
    }
}
