/*
 * Epoxy model that fills the epoxy_no_item_model layout through view binding on each bind. The
 * four package-private fields are written by the NoItemModel_ setters and read only in bind.
 */
package bd.com.evaly.merchant.ui.epoxy;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.EpoxyNoItemModelBinding;
import bd.com.evaly.merchant.utils.Utils;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Empty-list placeholder: an image (width in dp, optional tint such as "#5C6771") above a text.
 */
public class NoItemModel extends EpoxyModel<ConstraintLayout> {

    String text;

    int image;

    int width;

    String imageTint;

    @Override
    public void bind(ConstraintLayout view) {
        super.bind(view);

        EpoxyNoItemModelBinding binding = EpoxyNoItemModelBinding.bind(view);

        binding.text.setText(text);
        // Zero for image or width means not set, so the view's current image or width is left
        // unchanged.
        if (image != 0) binding.image.setImageResource(image);
        if (width != 0)
            binding.image.getLayoutParams().width = (int) Utils.convertDpToPixel(width, view.getContext());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // tint must be a valid color string.
        if (imageTint != null)
            ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(Color.parseColor(imageTint)));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_no_item_model;
    }
}
