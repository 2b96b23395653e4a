/*
 * Declares the data-binding holder for the custom_order_list layout, which exposes five TextViews
 * as final fields. The class is abstract, and its inflate and bind methods delegate to the data
 * binding library, which builds the concrete instance registered for R.layout.custom_order_list.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads take the component from the caller.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.merchant.R;

public abstract class CustomOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only by the library's concrete binding, which has already found the five TextViews in
   * the inflated tree.
   */
  protected CustomOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvDate, TextView tvOrderId, TextView tvPaymentStatus,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static CustomOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attaching is left to the library, which receives
    // attachToRoot unchanged.
    return ViewDataBinding.<CustomOrderListBinding>inflateInternal(inflater, R.layout.custom_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static CustomOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<CustomOrderListBinding>inflateInternal(inflater, R.layout.custom_order_list, null, false, component);
  }

  public static CustomOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the layout ID. The cast is needed because the
    // library returns the general ViewDataBinding type.
    return (CustomOrderListBinding)bind(component, view, R.layout.custom_order_list);
  }
}
