/*
 * Fluent setter contract for the generated address-row model. Every method returns the builder so
 * calls can chain, and the methods cover Epoxy ids, layout, bind and visibility listeners, span
 * size, the prediction to show and its click handling. SearchAddressController uses the myAddress,
 * clickListener and id setters to build one row per prediction.
 */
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

public interface SearchAddressEpoxyModelBuilder {
    SearchAddressEpoxyModelBuilder id(long id);

    SearchAddressEpoxyModelBuilder id(long id1, long id2);

    SearchAddressEpoxyModelBuilder id(CharSequence key);

    SearchAddressEpoxyModelBuilder id(CharSequence key, long id);

    SearchAddressEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SearchAddressEpoxyModelBuilder id(Number... ids);

    SearchAddressEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener types take the DataBindingHolder as their view type, because that is what this
     * model binds to.
     */
    SearchAddressEpoxyModelBuilder onBind(
            OnModelBoundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SearchAddressEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SearchAddressEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SearchAddressEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SearchAddressEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the prediction whose full text the row shows and which getModel returns.
     */
    SearchAddressEpoxyModelBuilder myAddress(AutocompletePrediction myAddress);

    /**
     * Takes a plain view listener, which bind attaches to the row layout.
     */
    SearchAddressEpoxyModelBuilder clickListener(
            View.OnClickListener clickListener);

    /**
     * Model-aware overload whose listener receives the model, parent view, clicked view and
     * position; the controller uses the model argument to fetch the tapped prediction.
     */
    SearchAddressEpoxyModelBuilder clickListener(
            OnModelClickListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
