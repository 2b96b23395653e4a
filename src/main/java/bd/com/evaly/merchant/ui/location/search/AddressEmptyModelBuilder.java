package bd.com.evaly.merchant.ui.location.search;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for AddressEmptyModel_; every method returns the builder so calls can be
 * strung together.
 */
public interface AddressEmptyModelBuilder {
    AddressEmptyModelBuilder id(long p0);

    AddressEmptyModelBuilder id(long p0, long p1);

    AddressEmptyModelBuilder id(CharSequence p0);

    AddressEmptyModelBuilder id(CharSequence p0, long p1);

    AddressEmptyModelBuilder id(CharSequence p0, CharSequence... p1);

    AddressEmptyModelBuilder id(Number... p0);

    AddressEmptyModelBuilder layout(int p0);

    AddressEmptyModelBuilder onBind(OnModelBoundListener<AddressEmptyModel_, ConstraintLayout> p0);

    AddressEmptyModelBuilder onUnbind(OnModelUnboundListener<AddressEmptyModel_, ConstraintLayout> p0);

    AddressEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddressEmptyModel_, ConstraintLayout> p0);

    AddressEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressEmptyModel_, ConstraintLayout> p0);

    AddressEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Zero leaves the image view untouched at bind time.
     */
    AddressEmptyModelBuilder image(int p0);

    /**
     * Null leaves the text view untouched at bind time.
     */
    AddressEmptyModelBuilder text(String p0);
}
