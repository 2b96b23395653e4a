/*
 * Makes EmptySpaceModel usable as a chainable Epoxy model: each setter returns this, and height
 * plus four optional listeners are stored. The lifecycle hooks Epoxy calls (add, pre-bind,
 * post-bind, unbind, visibility) forward to those listeners. equals and hashCode cover height and
 * whether each listener is set, which is what Epoxy's diffing and its change checks compare. A
 * model is meant to be fully set up before addTo: the setters call onMutation, and the bind hooks
 * re-check the hash, so changes after that point are caught.
 */
package bd.com.evaly.merchant.ui.epoxy;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptySpaceModel_ extends EmptySpaceModel implements GeneratedModel<LinearLayout>, EmptySpaceModelBuilder {
    /**
     * Optional callback run after each bind; only its presence, not its identity, counts in equals
     * and hashCode.
     */
    private OnModelBoundListener<EmptySpaceModel_, LinearLayout> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<EmptySpaceModel_, LinearLayout> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<EmptySpaceModel_, LinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<EmptySpaceModel_, LinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LinearLayout object,
            final int position) {
        // Fails if the hash no longer matches the one recorded in addTo, that is, if a setter ran
        // after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LinearLayout object, int position) {
        // The bound listener runs before the second hash check, so a listener that changes this
        // model is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EmptySpaceModel_ onBind(OnModelBoundListener<EmptySpaceModel_, LinearLayout> listener) {
        // onMutation runs before the field is written so Epoxy can flag a change to a model that
        // is already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LinearLayout object) {
        // The base class's unbind runs first, then the listener, with the same view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public EmptySpaceModel_ onUnbind(OnModelUnboundListener<EmptySpaceModel_, LinearLayout> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final LinearLayout object) {
        // The listener is told about the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EmptySpaceModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EmptySpaceModel_, LinearLayout> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final LinearLayout object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EmptySpaceModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<EmptySpaceModel_, LinearLayout> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EmptySpaceModel_ height(int height) {
        onMutation();
        // height lives in EmptySpaceModel; this setter only records it, guarded by onMutation.
        super.height = height;
        return this;
    }

    public int height() {
        return super.height;
    }

    @Override
    public EmptySpaceModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EmptySpaceModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EmptySpaceModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EmptySpaceModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EmptySpaceModel_ id(CharSequence id, CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public EmptySpaceModel_ id(CharSequence id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public EmptySpaceModel_ layout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public EmptySpaceModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EmptySpaceModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EmptySpaceModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EmptySpaceModel_ hide() {
        super.hide();
        return this;
    }


    @Override
    public EmptySpaceModel_ reset() {
        // reset returns every field this class owns to its default (listeners null, height 0)
        // before the base class resets its own state, so a reused instance starts blank.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.height = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptySpaceModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EmptySpaceModel_ that = (EmptySpaceModel_) o;
        // Listeners count only as set or unset, so swapping one listener object for another leaves
        // two models equal, and Epoxy will not rebind for it.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with no listeners and height 16, the result is S*31^5 + 16 = S*28629151 + 16 in
        // wrapping int arithmetic, where S is the base hash. Any height change therefore changes
        // the hash, which is what the bind-time checks rely on.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        // Only height is printed here; listeners are left out, and the base class's text follows.
        return "EmptySpaceModel_{"
                + "height=" + height
                + "}"
                + super.toString();
    }
}
