/*
 * Fluent setter interface for EmptySpaceModel_, covering id, layout, span size, height and bind,
 * unbind and visibility listeners. Each setter returns the builder for chaining, and the listeners
 * receive the model and the LinearLayout row.
 */
package bd.com.evaly.merchant.ui.epoxy;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EmptySpaceModelBuilder {

    /**
     * The id overloads form the model's id from longs, char-sequence keys, a key plus a long, or a
     * list of numbers.
     */
    EmptySpaceModelBuilder id(long id);

    EmptySpaceModelBuilder id(long id1, long id2);

    EmptySpaceModelBuilder id(CharSequence key);

    EmptySpaceModelBuilder id(CharSequence key, long id);

    EmptySpaceModelBuilder id(CharSequence key, CharSequence... otherKeys);

    EmptySpaceModelBuilder id(Number... ids);

    EmptySpaceModelBuilder layout(int layoutRes);

    EmptySpaceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the spacing in dp that bind turns into the row's minimum pixel height.
     */
    EmptySpaceModelBuilder height(int height);

    EmptySpaceModelBuilder onBind(
            OnModelBoundListener<EmptySpaceModel_, LinearLayout> listener
    );

    EmptySpaceModelBuilder onUnbind(
            OnModelUnboundListener<EmptySpaceModel_, LinearLayout> listener
    );

    EmptySpaceModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EmptySpaceModel_, LinearLayout> listener
    );

    EmptySpaceModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EmptySpaceModel_, LinearLayout> listener
    );
}
