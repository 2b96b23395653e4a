package bd.com.evaly.merchant.rest.listener;

/**
 * Result of an authorised request. A 401 is handled by the helper: it refreshes the token and
 * calls onAuthError(false) so the caller can retry, or onAuthError(true) when the refresh failed.
 */
public interface ResponseListenerAuth<T, E> {

    void onDataFetched(T response, int statusCode);

    void onFailed(E errorBody, int errorCode);

    void onAuthError(boolean logout);
}
