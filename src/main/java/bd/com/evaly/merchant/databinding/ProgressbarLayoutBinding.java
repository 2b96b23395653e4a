/*
 * Wraps progressbar_layout. Its only bound view is the ConstraintLayout root, so the binding holds
 * nothing but that root and bind does no child lookups.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProgressbarLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLayoutBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but Java callers can still pass null. This check
    // reports it as a NullPointerException naming rootView; without it, the cast would accept null
    // and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressbarLayoutBinding((ConstraintLayout) rootView);
  }
}
