/*
 * Concrete Epoxy model for the empty-state item. It adds chainable setters, optional lifecycle and
 * visibility listeners, and equality built from every field to AddressEmptyModel. Each setter
 * calls onMutation before it writes, and the pre-bind and post-bind hooks check the model's state
 * against what it held when it was added to a controller, so values must be set before the model
 * is added. equals and hashCode drive Epoxy's diffing, and reset puts every field back to its
 * default.
 */
package bd.com.evaly.merchant.ui.location.search;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AddressEmptyModel_ extends AddressEmptyModel implements GeneratedModel<ConstraintLayout>, AddressEmptyModelBuilder {
    /**
     * These callbacks are optional and null when unset, and each one is invoked only if it is
     * non-null.
     */
    private OnModelBoundListener<AddressEmptyModel_, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AddressEmptyModel_, ConstraintLayout> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AddressEmptyModel_, ConstraintLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AddressEmptyModel_, ConstraintLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs Epoxy's debug checks on the model as it is added to the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ConstraintLayout object,
            final int position) {
        // Compares the current state with the state captured at addTo and fails with this message
        // if it differs.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ConstraintLayout object, int position) {
        // The bound listener runs after bind, and then the state is checked again, so a listener
        // that edits the model is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AddressEmptyModel_ onBind(
            OnModelBoundListener<AddressEmptyModel_, ConstraintLayout> listener) {
        // Every setter calls this before writing, so Epoxy can flag changes to a model that was
        // already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ConstraintLayout object) {
        // The base unbind runs first, and then the optional listener receives the view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public AddressEmptyModel_ onUnbind(
            OnModelUnboundListener<AddressEmptyModel_, ConstraintLayout> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ConstraintLayout object) {
        // The listener is told about the new state before the base model handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AddressEmptyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddressEmptyModel_, ConstraintLayout> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ConstraintLayout object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AddressEmptyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AddressEmptyModel_, ConstraintLayout> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AddressEmptyModel_ image(int image) {
        onMutation();
        // Writes the inherited field that bind reads; zero means no image.
        super.image = image;
        return this;
    }

    /**
     * These getter overloads share the setters' names and differ only by taking no parameter.
     */
    public int image() {
        return super.image;
    }

    @Override
    public AddressEmptyModel_ text(String text) {
        onMutation();
        super.text = text;
        return this;
    }

    /**
     * Returns the inherited text, which stays null until it is set.
     */
    public String text() {
        return super.text;
    }

    /**
     * The id, layout and span overloads only narrow the return type, so a chain keeps the
     * AddressEmptyModel_ type.
     */
    @Override
    public AddressEmptyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AddressEmptyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AddressEmptyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AddressEmptyModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public AddressEmptyModel_ id(CharSequence id, CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public AddressEmptyModel_ id(CharSequence id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public AddressEmptyModel_ layout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public AddressEmptyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AddressEmptyModel_ show() {
        super.show();
        return this;
    }

    /**
     * show(false) hides the model the same way hide() does.
     */
    @Override
    public AddressEmptyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AddressEmptyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AddressEmptyModel_ reset() {
        // All listeners and both display fields return to their defaults before the base reset
        // runs, so a reused model carries no stale values.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.image = 0;
        super.text = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // An object of any other class, the base AddressEmptyModel included, is never equal to
        // this one.
        if (!(o instanceof AddressEmptyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddressEmptyModel_ that = (AddressEmptyModel_) o;
        // Listeners count only by whether they are present, not by identity, so a fresh lambda on
        // each build does not make otherwise equal models differ.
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
        if (image != that.image) {
            return false;
        }
        // Compares text in a null-safe way, so two null texts are equal.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, with each listener adding 1 or 0. For example, with no listeners, image
        // 0 and null text, the super hash h becomes h·31^6.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The image resource id is added as its plain int value.
        result = 31 * result + image;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out, and only image and text are printed ahead of the base
        // description.
        return "AddressEmptyModel_{"
                + "image=" + image
                + ", text=" + text
                + "}"
                + super.toString();
    }
}
