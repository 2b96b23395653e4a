// Stand-in for richlinkpreview's RichLinkView: the library is not served; shows the link's address and the price it is given (the page's metadata is not fetched).
package io.github.ponnamkarthik.richlinkpreview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RichLinkView extends LinearLayout {

    private final TextView tvLink;
    private final TextView tvPrice;

    public RichLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvLink = new TextView(context);
        tvPrice = new TextView(context);
        addView(tvLink);
        addView(tvPrice);
    }

    public void setPrice(String price) {
        tvPrice.setText(price);
    }

    public void setLink(String url, ViewListener viewListener) {
        tvLink.setText(url);
        viewListener.onSuccess(true);
    }
}
