/*
 * Declares the data-binding holder for row_item_address, an address row with an icon, an address
 * text, a divider view and the LinearLayout that contains them. Unlike the plain view bindings, it
 * extends ViewDataBinding and is abstract. Its static inflate and bind methods go through
 * ViewDataBinding's inflateInternal and bind helpers, which produce the concrete instance, and
 * then cast it to this type.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.merchant.R;

public abstract class RowItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView txtAddress;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. The four views are
   * stored as given, and no lookups happen here.
   */
  protected RowItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddress, LinearLayout layoutAddress, View line8, TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddress = imgAddress;
    this.layoutAddress = layoutAddress;
    this.line8 = line8;
    this.txtAddress = txtAddress;
  }

  @NonNull
  public static RowItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component, so only the
    // deprecated ones let a caller pass a custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemAddressBinding>inflateInternal(inflater, R.layout.row_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<RowItemAddressBinding>inflateInternal(inflater, R.layout.row_item_address, null, false, component);
  }

  @NonNull
  public static RowItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the helper which layout the view must come from; the result is cast to
    // this abstract type.
    return (RowItemAddressBinding)bind(component, view, R.layout.row_item_address);
  }
}
