/*
 * Concrete loading-row model that adds optional listeners and chainable setters on top of
 * BottomLoadingModel. Epoxy calls addTo, handlePreBind, handlePostBind, unbind and the visibility
 * callbacks, and each forwards to its listener if one is set. Every listener setter calls
 * onMutation before storing, so Epoxy can reject changes made after the model was added to a
 * controller. The row layout is progressbar_layout, and the holder is a plain
 * BottomLoadingModel.Holder. equals and hashCode look only at whether each listener is set.
 */
package bd.com.evaly.merchant.ui.epoxy;

import bd.com.evaly.merchant.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BottomLoadingModel_ extends BottomLoadingModel
        implements GeneratedModel<BottomLoadingModel.Holder>, BottomLoadingModelBuilder {

    /**
     * Each listener field stays null until its setter is called, and reset sets all four back to
     * null.
     */
    private OnModelBoundListener<BottomLoadingModel_, BottomLoadingModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BottomLoadingModel_, BottomLoadingModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BottomLoadingModel_, BottomLoadingModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BottomLoadingModel_, BottomLoadingModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds debug-time checks that the model is not changed after it joins the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BottomLoadingModel.Holder object, final int position) {
        // Fails if the model's state changed between being added to the controller and being
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BottomLoadingModel.Holder object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BottomLoadingModel_ onBind(
            OnModelBoundListener<BottomLoadingModel_, BottomLoadingModel.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BottomLoadingModel.Holder object) {
        // The parent's unbind runs first, then the unbind listener, if any.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BottomLoadingModel_ onUnbind(
            OnModelUnboundListener<BottomLoadingModel_, BottomLoadingModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final BottomLoadingModel.Holder object) {
        // The listener hears the visibility state before the parent's handler does.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BottomLoadingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomLoadingModel_, BottomLoadingModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final BottomLoadingModel.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BottomLoadingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomLoadingModel_, BottomLoadingModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each override only calls the parent and narrows the return type to BottomLoadingModel_,
     * which keeps chained calls typed.
     */
    @Override
    public BottomLoadingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BottomLoadingModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BottomLoadingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BottomLoadingModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomLoadingModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BottomLoadingModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public BottomLoadingModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomLoadingModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BottomLoadingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BottomLoadingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BottomLoadingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout used when layout(int) is not called.
        return R.layout.progressbar_layout;
    }

    @Override
    protected BottomLoadingModel.Holder createNewHolder() {
        return new BottomLoadingModel.Holder();
    }

    @Override
    public BottomLoadingModel_ reset() {
        // Listeners are cleared before the parent resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof BottomLoadingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        BottomLoadingModel_ that = (BottomLoadingModel_) o;

        // Listeners are compared by presence, not identity: two models that each have a different
        // non-null bound listener still count as equal here.
        if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 or 0 for each listener, which matches the presence-only rule in equals.
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields of its own to print, so only the parent's description follows the braces.
        return "BottomLoadingModel_{"
                + "}" + super.toString();
    }
}
