/*
 * Epoxy row model for a bottom loading indicator. Its bind does nothing, and its Holder only keeps
 * the row view and its container layout.
 */
package bd.com.evaly.merchant.ui.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import bd.com.evaly.merchant.R;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class BottomLoadingModel extends EpoxyModelWithHolder<BottomLoadingModel.Holder> {

    @Override
    public void bind(BottomLoadingModel.Holder holder) {
    }

    static public class Holder extends EpoxyHolder {

        public LinearLayout container;

        public View itemView;

        @Override
        protected void bindView(View itemView) {
            // Keeps the root view and looks up the container once, when Epoxy creates the holder.
            this.itemView = itemView;
            container = itemView.findViewById(R.id.container);
        }
    }
}
