// Stand-in for algoliasearch-android's Query: Algolia's hosts can't be had; keeps the search text and page.
package com.algolia.search.saas;

public class Query {

    final String query;
    Integer page;

    public Query(String query) {
        this.query = query;
    }

    public Query setPage(Integer page) {
        this.page = page;
        return this;
    }
}
