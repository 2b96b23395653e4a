package bd.com.evaly.merchant.utils;

import android.content.Context;

import com.google.gson.JsonParser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import retrofit2.Response;

public class Utils {

    /**
     * A price without needless decimals and without grouping, so it parses back: 1500.0 gives
     * "1500", 12.50 gives "12.5".
     */
    public static String formatePrice(double price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(price);
    }

    /**
     * As formatePrice(double); text that is not a number is returned as it is.
     */
    public static String formatePrice(String price) {
        try {
            return formatePrice(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The "message" of a refused reply's JSON body, or the fallback when it has none. */
    public static String errorMessage(Response<?> response, String fallback) {
        try {
            return new JsonParser().parse(response.errorBody().string()).getAsJsonObject().get("message").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
    }
}
