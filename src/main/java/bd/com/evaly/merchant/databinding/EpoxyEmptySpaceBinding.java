/*
 * Wraps the epoxy_empty_space layout in a data-binding object that exposes its LinearLayout as
 * holder. Each inflate and bind overload hands the layout id to the ViewDataBinding runtime, which
 * creates the concrete subclass and fills in holder. The overloads without a component argument
 * pass DataBindingUtil's default component, so the two families of overloads behave the same apart
 * from that value.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.merchant.R;

public abstract class EpoxyEmptySpaceBinding extends ViewDataBinding {
  /**
   * Set once through the constructor by the data-binding runtime, so it points at the same
   * LinearLayout for the life of the binding.
   */
  public final LinearLayout holder;

  protected EpoxyEmptySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout holder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
  }

  @NonNull
  public static EpoxyEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's view is
    // left for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyEmptySpaceBinding>inflateInternal(inflater, R.layout.epoxy_empty_space, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the inflated root gets no layout params from a container until
    // it is added somewhere.
    return ViewDataBinding.<EpoxyEmptySpaceBinding>inflateInternal(inflater, R.layout.epoxy_empty_space, null, false, component);
  }

  public static EpoxyEmptySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyEmptySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from epoxy_empty_space.
    return (EpoxyEmptySpaceBinding)bind(component, view, R.layout.epoxy_empty_space);
  }
}
