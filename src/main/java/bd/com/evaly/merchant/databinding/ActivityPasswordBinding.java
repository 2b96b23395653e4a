/*
 * Holds typed references to the views of the activity_password layout, so callers can reach them
 * without doing their own lookups. Callers get an instance in one of two ways: inflate builds the
 * layout and then calls bind, or bind is called directly on an existing view tree. bind checks
 * that all nine child ids resolve and that the root is a RelativeLayout; only then does it pass
 * them to the constructor. Every reference is final and set once, so an instance always reflects
 * the tree it was bound to.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * pin1Et through pin5Et are five separate EditText references, each resolved by its own id, and
   * bind fails if any one of them is absent.
   */
  @NonNull
  public final EditText pin1Et;

  @NonNull
  public final EditText pin2Et;

  @NonNull
  public final EditText pin3Et;

  @NonNull
  public final EditText pin4Et;

  @NonNull
  public final EditText pin5Et;

  @NonNull
  public final TextView tvPasswordWarning;

  /**
   * Private so that instances come only from bind, which has already found every argument
   * non-null.
   */
  private ActivityPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResetPassword, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull EditText pin1Et, @NonNull EditText pin2Et,
      @NonNull EditText pin3Et, @NonNull EditText pin4Et, @NonNull EditText pin5Et,
      @NonNull TextView tvPasswordWarning) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.pin1Et = pin1Et;
    this.pin2Et = pin2Et;
    this.pin3Et = pin3Et;
    this.pin4Et = pin4Et;
    this.pin5Et = pin5Et;
    this.tvPasswordWarning = tvPasswordWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is left to the next step, so the inflater returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btnResetPassword;
      Button btnResetPassword = rootView.findViewById(id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.pin1Et;
      EditText pin1Et = rootView.findViewById(id);
      if (pin1Et == null) {
        break missingId;
      }

      id = R.id.pin2Et;
      EditText pin2Et = rootView.findViewById(id);
      if (pin2Et == null) {
        break missingId;
      }

      id = R.id.pin3Et;
      EditText pin3Et = rootView.findViewById(id);
      if (pin3Et == null) {
        break missingId;
      }

      id = R.id.pin4Et;
      EditText pin4Et = rootView.findViewById(id);
      if (pin4Et == null) {
        break missingId;
      }

      id = R.id.pin5Et;
      EditText pin5Et = rootView.findViewById(id);
      if (pin5Et == null) {
        break missingId;
      }

      id = R.id.tvPasswordWarning;
      TextView tvPasswordWarning = rootView.findViewById(id);
      if (tvPasswordWarning == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a RelativeLayout.
      return new ActivityPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          etConfirmPassword, etPassword, pin1Et, pin2Et, pin3Et, pin4Et, pin5Et, tvPasswordWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing etPassword gives a name ending in id/etPassword, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
