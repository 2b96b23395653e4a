/*
 * Finds tvContent once in the constructor, so the layout passed in must contain that id. On each
 * highlight it writes the touched point's Y value, shortened by formatePrice, after a taka sign.
 */
package bd.com.evaly.merchant.views;

import android.content.Context;
import android.widget.TextView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.utils.Utils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Shows the value of the chart point that is touched.
 */
public class CustomMarkerView extends MarkerView {

    private TextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before calling super, which measures and lays out the marker, so its
        // size fits the new value. Example: 1500.0 shows as ৳1500.
        tvContent.setText(String.format("৳%s", Utils.formatePrice(e.getY())));
        super.refreshContent(e, highlight);
    }
}
