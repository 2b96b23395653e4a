package bd.com.evaly.merchant.ui.epoxy;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NoItemModelBuilder {
    NoItemModelBuilder id(long p0);

    NoItemModelBuilder id(long p0, long p1);

    NoItemModelBuilder id(CharSequence p0);

    NoItemModelBuilder id(CharSequence p0, long p1);

    NoItemModelBuilder id(CharSequence p0, CharSequence... p1);

    NoItemModelBuilder id(Number... p0);

    NoItemModelBuilder layout(int p0);

    NoItemModelBuilder onBind(OnModelBoundListener<NoItemModel_, ConstraintLayout> p0);

    NoItemModelBuilder onUnbind(OnModelUnboundListener<NoItemModel_, ConstraintLayout> p0);

    NoItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoItemModel_, ConstraintLayout> p0);

    NoItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoItemModel_, ConstraintLayout> p0);

    NoItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    NoItemModelBuilder text(String p0);

    NoItemModelBuilder image(int p0);

    NoItemModelBuilder width(int p0);

    NoItemModelBuilder imageTint(String p0);
}
