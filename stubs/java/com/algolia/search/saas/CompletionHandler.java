// Stand-in for algoliasearch-android's CompletionHandler: Algolia's hosts can't be had; receives a search's reply or its error.
package com.algolia.search.saas;

import org.json.JSONObject;

public interface CompletionHandler {

    void requestCompleted(JSONObject content, AlgoliaException error);
}
