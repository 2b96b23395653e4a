/*
 * Epoxy model for the item_empty layout that fills its image view with a drawable through Glide
 * and its text view with a string, each only when it has been set.
 */
package bd.com.evaly.merchant.ui.location.search;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.evaly.merchant.R;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;

public class AddressEmptyModel extends EpoxyModel<ConstraintLayout> {

    int image;

    String text;

    @Override
    public void bind(ConstraintLayout view) {
        super.bind(view);

        TextView textView = view.findViewById(R.id.text);
        ImageView imageView = view.findViewById(R.id.image);

        // Zero means no image was set, so the ImageView is left as it is; a null text likewise
        // leaves the TextView untouched.
        if (image != 0) Glide.with(view).load(image).into(imageView);

        if (text != null) textView.setText(text);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_empty;
    }
}
