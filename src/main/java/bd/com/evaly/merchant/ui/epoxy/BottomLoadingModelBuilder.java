/*
 * Fluent setter interface that BottomLoadingModel_ implements. It covers the model's id, layout,
 * span size and bind, unbind and visibility listeners. Each setter returns the builder, so calls
 * can be chained before the model is added to a controller.
 */
package bd.com.evaly.merchant.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomLoadingModelBuilder {

    /**
     * The id overloads build the model's id from one or two longs, a key with extra keys or a
     * long, or a list of numbers.
     */
    BottomLoadingModelBuilder id(long id);

    BottomLoadingModelBuilder id(long id1, long id2);

    BottomLoadingModelBuilder id(CharSequence key);

    BottomLoadingModelBuilder id(CharSequence key, long id);

    BottomLoadingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BottomLoadingModelBuilder id(Number... ids);

    BottomLoadingModelBuilder layout(int layoutRes);

    BottomLoadingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Every listener below is given the concrete BottomLoadingModel_ and its Holder.
     */
    BottomLoadingModelBuilder onBind(
            OnModelBoundListener<BottomLoadingModel_, BottomLoadingModel.Holder> listener
    );

    BottomLoadingModelBuilder onUnbind(
            OnModelUnboundListener<BottomLoadingModel_, BottomLoadingModel.Holder> listener
    );

    BottomLoadingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomLoadingModel_, BottomLoadingModel.Holder> listener
    );

    BottomLoadingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomLoadingModel_, BottomLoadingModel.Holder> listener
    );
}
