/*
 * Binds item_search_filter: a LinearLayout root with a CheckBox and two TextViews, count and type.
 * inflate creates the layout, attaches it to a parent if asked, and passes the root to bind. bind
 * looks up the three children by id in order. It either builds the instance or throws
 * NullPointerException naming the first id it could not find.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ItemSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view with id checkBox must be a CheckBox or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView type;

  private ItemSearchFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView count, @NonNull TextView type) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.count = count;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_filter, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups stop at the first missing view: with count and type both absent, the message names
    // count, for example bd.com.evaly.merchant:id/count.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children are found, so a root of
      // another type fails here with ClassCastException.
      return new ItemSearchFilterBinding((LinearLayout) rootView, checkBox, count, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
