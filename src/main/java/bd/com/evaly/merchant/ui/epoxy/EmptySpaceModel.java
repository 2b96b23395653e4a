/*
 * Epoxy row that reserves vertical space. On bind it sets the LinearLayout's minimum height to
 * height dp, converted to pixels.
 */
package bd.com.evaly.merchant.ui.epoxy;

import android.widget.LinearLayout;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.utils.Utils;

import com.airbnb.epoxy.EpoxyModel;

public class EmptySpaceModel extends EpoxyModel<LinearLayout> {

    /**
     * In dp; the default 0 gives the row no minimum height.
     */
    int height;

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);

        view.setMinimumHeight((int) Utils.convertDpToPixel(height, view.getContext()));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_empty_space;
    }
}
