/*
 * Binds the attributes_view layout: a CardView root holding a RecyclerView of colors and an
 * attribute name label. inflate builds the tree and bind resolves the two children, throwing on
 * the first one missing.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class AttributesViewBinding implements ViewBinding {
  /**
   * Unlike most of these bindings, the root here is a CardView, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final TextView tvAttributeName;

  private AttributesViewBinding(@NonNull CardView rootView, @NonNull RecyclerView rvColors,
      @NonNull TextView tvAttributeName) {
    this.rootView = rootView;
    this.rvColors = rvColors;
    this.tvAttributeName = tvAttributeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's layout params; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.attributes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributesViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it for the error.
    int id;
    // rvColors is looked up first, so if both children are missing the error names rvColors.
    missingId: {
      id = R.id.rvColors;
      RecyclerView rvColors = rootView.findViewById(id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.tvAttributeName;
      TextView tvAttributeName = rootView.findViewById(id);
      if (tvAttributeName == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, otherwise ClassCastException is thrown.
      return new AttributesViewBinding((CardView) rootView, rvColors, tvAttributeName);
    }
    // The failed id becomes a resource name for the message, for example one ending in
    // id/tvAttributeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
