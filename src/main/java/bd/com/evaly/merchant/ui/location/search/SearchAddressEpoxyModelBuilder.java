package bd.com.evaly.merchant.ui.location.search;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * Chainable setters for SearchAddressEpoxyModel_; each returns the builder. The listener types use
 * DataBindingHolder as the view type.
 */
public interface SearchAddressEpoxyModelBuilder {
    SearchAddressEpoxyModelBuilder id(long p0);

    SearchAddressEpoxyModelBuilder id(long p0, long p1);

    SearchAddressEpoxyModelBuilder id(CharSequence p0);

    SearchAddressEpoxyModelBuilder id(CharSequence p0, long p1);

    SearchAddressEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

    SearchAddressEpoxyModelBuilder id(Number... p0);

    SearchAddressEpoxyModelBuilder layout(int p0);

    SearchAddressEpoxyModelBuilder onBind(
            OnModelBoundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    SearchAddressEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    SearchAddressEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    SearchAddressEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    SearchAddressEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Must be non-null before binding, because bind reads the full text from it.
     */
    SearchAddressEpoxyModelBuilder myAddress(AutocompletePrediction myAddress);

    /**
     * A plain view listener is attached as is and gets no access to the model.
     */
    SearchAddressEpoxyModelBuilder clickListener(
            View.OnClickListener clickListener);

    /**
     * This form hands the clicked model to the listener, which lets SearchAddressController read
     * the prediction through getModel.
     */
    SearchAddressEpoxyModelBuilder clickListener(
            OnModelClickListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
