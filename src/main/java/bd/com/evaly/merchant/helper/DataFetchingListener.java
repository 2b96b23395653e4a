package bd.com.evaly.merchant.helper;

/**
 * Result of one request. onDataFetched gets the reply whatever its status code; onFailed means
 * the request itself failed (no reply).
 */
public interface DataFetchingListener<T> {

    void onDataFetched(T data);

    void onFailed(int errorCode);
}
