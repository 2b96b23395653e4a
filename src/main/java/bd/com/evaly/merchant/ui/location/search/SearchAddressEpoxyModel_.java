/*
 * This Epoxy model for one address-search row adds fluent setters for myAddress and clickListener,
 * plus optional bound, unbound and visibility callbacks, on top of SearchAddressEpoxyModel. Every
 * setter calls onMutation before writing, so Epoxy can flag changes made after the model joined a
 * controller. addTo records the state, and handlePreBind and handlePostBind check that it is still
 * the same. equals and hashCode compare myAddress by value but the listeners only by whether they
 * are set. Because of that, replacing one click lambda with another does not make the diff treat
 * the row as changed.
 */
package bd.com.evaly.merchant.ui.location.search;

import android.view.View;

import bd.com.evaly.merchant.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class SearchAddressEpoxyModel_ extends SearchAddressEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SearchAddressEpoxyModelBuilder {
    /**
     * The four callback fields are null until set through onBind, onUnbind,
     * onVisibilityStateChanged or onVisibilityChanged. reset clears them back to null.
     */
    private OnModelBoundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The state is recorded here, when the model is added to the controller. The validate
        // calls in the bind hooks compare against it and throw with their message if the model
        // changed in between.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // Runs before the view is bound. It fails if a setter was called after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The user callback runs before the second state check, so a callback that mutates the
            // model is caught here.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SearchAddressEpoxyModel_ onBind(OnModelBoundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Registering a listener counts as a mutation, just like setting data.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first, and then the user's unbound callback is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SearchAddressEpoxyModel_ onUnbind(OnModelUnboundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
        // The user callback is notified before the base class handles the change. The same order
        // is used in onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SearchAddressEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SearchAddressEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ myAddress(AutocompletePrediction myAddress) {
        // The address is stored in the superclass field, where the row's binding reads it. equals
        // compares it by value.
        onMutation();
        super.myAddress = myAddress;
        return this;
    }

    public AutocompletePrediction myAddress() {
        return super.myAddress;
    }

    @Override
    public SearchAddressEpoxyModel_ clickListener(final OnModelClickListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
        onMutation();
        // Passing null clears the click handler rather than wrapping null.
        if (clickListener == null) {
            super.clickListener = null;
        } else {
            // The wrapper turns the model-aware listener into a plain View.OnClickListener, which
            // passes this model, its holder and the position when the view is clicked.
            super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // A plain listener is stored as is. Both overloads end in the same clickListener field, so
        // whichever is called last wins.
        super.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return super.clickListener;
    }

    @Override
    public SearchAddressEpoxyModel_ id(long id) {
        // Each id overload only forwards to EpoxyModel and returns this, so calls can keep
        // chaining with this model's type.
        super.id(id);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ id(CharSequence id, CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ id(CharSequence id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ layout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchAddressEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // This row layout is used unless layout() sets another one.
        return R.layout.row_item_address;
    }

    @Override
    public SearchAddressEpoxyModel_ reset() {
        // Callbacks and data are cleared before super.reset(), which resets the base model's own
        // state such as id and layout.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.myAddress = null;
        super.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchAddressEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchAddressEpoxyModel_ that = (SearchAddressEpoxyModel_) o;
        // Each listener check only asks whether both sides have one or both lack one. For example,
        // two models that hold different non-null click listeners and the same myAddress are still
        // equal.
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
        // myAddress is compared null-safely: both null counts as equal, and otherwise
        // AutocompletePrediction.equals decides.
        if (myAddress != null ? !myAddress.equals(that.myAddress) : that.myAddress != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 when set and 0 when not, which matches equals. Models equal by equals
        // therefore always hash the same.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (myAddress != null ? myAddress.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only myAddress and clickListener are printed, followed by the base model's own string.
        return "SearchAddressEpoxyModel_{"
                + "myAddress=" + myAddress
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
