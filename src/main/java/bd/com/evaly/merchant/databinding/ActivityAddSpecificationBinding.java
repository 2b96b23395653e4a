/*
 * Holds typed references to the Add button and the two text fields of layout
 * activity_add_specification, whose root must be a RelativeLayout. inflate creates the layout and
 * hands it to bind. bind looks each view up by ID and either builds the holder or throws naming
 * the first ID not found.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityAddSpecificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etSpecName;

  @NonNull
  public final EditText etSpecValue;

  private ActivityAddSpecificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etSpecName, @NonNull EditText etSpecValue) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSpecName = etSpecName;
    this.etSpecValue = etSpecValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives the root layout params from parent without adding it. It is added by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSpecificationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etSpecName;
      EditText etSpecName = rootView.findViewById(id);
      if (etSpecName == null) {
        break missingId;
      }

      id = R.id.etSpecValue;
      EditText etSpecValue = rootView.findViewById(id);
      if (etSpecValue == null) {
        break missingId;
      }

      return new ActivityAddSpecificationBinding((RelativeLayout) rootView, btnAdd, etSpecName,
          etSpecValue);
    }
    // getResourceName returns the full package:id/name form. For example, a missing etSpecValue
    // yields a message ending in id/etSpecValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
