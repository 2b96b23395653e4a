/*
 * Fluent setter contract that AddressEmptyModel_ implements. Every method returns the builder so
 * calls can chain, and the methods cover Epoxy ids, layout, bind and visibility listeners, span
 * size, and the image and text the empty item shows.
 */
package bd.com.evaly.merchant.ui.location.search;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AddressEmptyModelBuilder {
    AddressEmptyModelBuilder id(long id);

    AddressEmptyModelBuilder id(long id1, long id2);

    AddressEmptyModelBuilder id(CharSequence key);

    AddressEmptyModelBuilder id(CharSequence key, long id);

    AddressEmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * The id overloads let callers key the model by numbers or strings, and Epoxy uses that id to
     * match models between builds.
     */
    AddressEmptyModelBuilder id(Number... ids);

    AddressEmptyModelBuilder layout(int layoutRes);

    AddressEmptyModelBuilder onBind(OnModelBoundListener<AddressEmptyModel_, ConstraintLayout> listener);

    AddressEmptyModelBuilder onUnbind(OnModelUnboundListener<AddressEmptyModel_, ConstraintLayout> listener);

    AddressEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddressEmptyModel_, ConstraintLayout> listener);

    AddressEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressEmptyModel_, ConstraintLayout> listener);

    AddressEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a drawable resource id; zero leaves the image unloaded when the model is bound.
     */
    AddressEmptyModelBuilder image(int image);

    AddressEmptyModelBuilder text(String text);
}
