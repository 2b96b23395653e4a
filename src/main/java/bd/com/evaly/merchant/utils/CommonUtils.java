package bd.com.evaly.merchant.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import bd.com.evaly.merchant.databinding.DialogLoadingLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtils {

    /**
     * Builds, without showing, a loading dialog the user cannot cancel.
     */
    public static Dialog showDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(DialogLoadingLayoutBinding.inflate(activity.getLayoutInflater()).getRoot());
        dialog.setCancelable(false);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * A UTC ISO time such as "2020-05-17T10:15:30.123Z" in local time as "17 May, 2020 04:15 PM";
     * text that is not such a time is returned as it is.
     */
    public static String getNewConvertedTime(String isoDate) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = parser.parse(isoDate);
            return new SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.ENGLISH).format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }
}
