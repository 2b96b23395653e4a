/*
 * Binds order_filter_view: a LinearLayout root with a Button btnDone, a RadioGroup, and eight
 * RadioButtons. inflate creates the layout and passes its root to bind. bind looks up all ten
 * children by id in a fixed order and throws NullPointerException naming the first id it cannot
 * find. The RadioButtons are found from the root, not through radioGroup, so the binding itself
 * does not require them to sit inside that group. All references are final once the instance
 * exists.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class OrderFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * This reference and the eight RadioButton fields are looked up separately; the binding does not
   * link them, and any link between them comes from the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCancel;

  @NonNull
  public final RadioButton rbConfirmed;

  @NonNull
  public final RadioButton rbDelivered;

  @NonNull
  public final RadioButton rbPending;

  @NonNull
  public final RadioButton rbPicked;

  @NonNull
  public final RadioButton rbProcessing;

  @NonNull
  public final RadioButton rbShipped;

  /**
   * Private; instances come only from bind, after all ten views have been found.
   */
  private OrderFilterViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbCancel,
      @NonNull RadioButton rbConfirmed, @NonNull RadioButton rbDelivered,
      @NonNull RadioButton rbPending, @NonNull RadioButton rbPicked,
      @NonNull RadioButton rbProcessing, @NonNull RadioButton rbShipped) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbCancel = rbCancel;
    this.rbConfirmed = rbConfirmed;
    this.rbDelivered = rbDelivered;
    this.rbPending = rbPending;
    this.rbPicked = rbPicked;
    this.rbProcessing = rbProcessing;
    this.rbShipped = rbShipped;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent, which
    // bind needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.order_filter_view, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order is btnDone, radioGroup, then rbAll through rbShipped in the listed order. If
    // rbPending and rbShipped are both missing, only rbPending is reported, because it is checked
    // first.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbCancel;
      RadioButton rbCancel = rootView.findViewById(id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rbConfirmed;
      RadioButton rbConfirmed = rootView.findViewById(id);
      if (rbConfirmed == null) {
        break missingId;
      }

      id = R.id.rbDelivered;
      RadioButton rbDelivered = rootView.findViewById(id);
      if (rbDelivered == null) {
        break missingId;
      }

      id = R.id.rbPending;
      RadioButton rbPending = rootView.findViewById(id);
      if (rbPending == null) {
        break missingId;
      }

      id = R.id.rbPicked;
      RadioButton rbPicked = rootView.findViewById(id);
      if (rbPicked == null) {
        break missingId;
      }

      id = R.id.rbProcessing;
      RadioButton rbProcessing = rootView.findViewById(id);
      if (rbProcessing == null) {
        break missingId;
      }

      id = R.id.rbShipped;
      RadioButton rbShipped = rootView.findViewById(id);
      if (rbShipped == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of a missing-id error.
      return new OrderFilterViewBinding((LinearLayout) rootView, btnDone, radioGroup, rbAll,
          rbCancel, rbConfirmed, rbDelivered, rbPending, rbPicked, rbProcessing, rbShipped);
    }
    // The full resource name, for example bd.com.evaly.merchant:id/rbShipped, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
