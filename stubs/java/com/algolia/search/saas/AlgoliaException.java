// Stand-in for algoliasearch-android's AlgoliaException: Algolia's hosts can't be had; the error of a search sent to the API stand-in server.
package com.algolia.search.saas;

public class AlgoliaException extends Exception {

    public AlgoliaException(String message) {
        super(message);
    }
}
