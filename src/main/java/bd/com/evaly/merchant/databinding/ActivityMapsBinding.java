/*
 * Declares the typed view references for the activity_maps layout on top of the data-binding base
 * class, together with the static entry points that create a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_maps, and every bind
 * overload ends in the base bind method. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The runtime maps the layout id to a concrete subclass
 * such as ActivityMapsBindingImpl, which supplies the views.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

/**
 * The class is abstract because the base class leaves executeBindings and the dirty-state methods
 * to a subclass. The fields are public and final so screens can read the views directly.
 */
public abstract class ActivityMapsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView btnSelectLocation;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView confirmAddressMapCustomMarker;

  @NonNull
  public final RelativeLayout confirmAddressMapWrapper;

  @NonNull
  public final EditText etSearchAddress;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recycleAddress;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final View view;

  /**
   * This is protected so only a subclass can call it. _localFieldCount goes to the base class to
   * size its tracking of observable fields, and each view argument is stored as given.
   */
  protected ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, TextView btnSelectLocation, ImageView clear,
      ImageView confirmAddressMapCustomMarker, RelativeLayout confirmAddressMapWrapper,
      EditText etSearchAddress, ImageView overlay, ProgressBar progressCircular,
      RecyclerView recycleAddress, EditText txtAddress, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnSelectLocation = btnSelectLocation;
    this.clear = clear;
    this.confirmAddressMapCustomMarker = confirmAddressMapCustomMarker;
    this.confirmAddressMapWrapper = confirmAddressMapWrapper;
    this.etSearchAddress = etSearchAddress;
    this.overlay = overlay;
    this.progressCircular = progressCircular;
    this.recycleAddress = recycleAddress;
    this.txtAddress = txtAddress;
    this.view = view;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view-binding inflate above, this passes attachToRoot on to inflateInternal,
    // which attaches the root to the parent itself when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller places the returned root itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, null, false, component);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id and creates it on the given
    // view. The cast relies on that id mapping to a subclass of this type.
    return (ActivityMapsBinding)bind(component, view, R.layout.activity_maps);
  }
}
