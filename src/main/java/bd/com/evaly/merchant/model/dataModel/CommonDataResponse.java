/*
 * Generic reply wrapper: data carries the payload typed as T, and meta stays a raw JsonObject for
 * callers to read.
 */
package bd.com.evaly.merchant.model.dataModel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class CommonDataResponse<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("meta")
    private JsonObject metaData;

    public T getData() {
        return data;
    }

    public JsonObject getMetaData() {
        return metaData;
    }
}
