/*
 * Data-binding Epoxy row that shows one autocomplete prediction's full text and attaches the row's
 * click listener to its layout. The binding is done by hand in bind, which is why
 * setDataBindingVariables is empty.
 */
package bd.com.evaly.merchant.ui.location.search;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.merchant.databinding.RowItemAddressBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public abstract class SearchAddressEpoxyModel extends DataBindingEpoxyModel {

    AutocompletePrediction myAddress;

    View.OnClickListener clickListener;

    public AutocompletePrediction getModel() {
        return myAddress;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);

        RowItemAddressBinding binding = (RowItemAddressBinding) holder.getDataBinding();

        // A null style makes getFullText return the plain text; myAddress must be set before the
        // row is bound.
        binding.txtAddress.setText(myAddress.getFullText(null).toString());

        binding.layoutAddress.setOnClickListener(clickListener);
    }
}
