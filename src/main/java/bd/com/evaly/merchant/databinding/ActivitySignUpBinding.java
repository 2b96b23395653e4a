/*
 * Gives typed, non-null access to the ten widgets of the activity_sign_up layout, held under a
 * RelativeLayout root: four EditTexts, two ImageViews, two LinearLayouts, a Button and a TextView.
 * inflate creates the tree and hands it to bind, which looks up all ten by ID in order and throws
 * on the first missing one, so a returned binding is always complete.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final LinearLayout captchaHolder;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView reloadCaptcha;

  @NonNull
  public final TextView tvSignIn;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull LinearLayout captchaHolder, @NonNull ImageView captchaImage,
      @NonNull EditText captchaInput, @NonNull LinearLayout container, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etPhoneNumber,
      @NonNull ImageView reloadCaptcha, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.captchaHolder = captchaHolder;
    this.captchaImage = captchaImage;
    this.captchaInput = captchaInput;
    this.container = container;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.reloadCaptcha = reloadCaptcha;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when attachToParent is true, because attaching through
    // the inflater would make inflate return the parent; the addView below attaches it instead.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of nested ifs: any break jumps past the return to the
    // error lines with id holding the ID just searched.
    missingId: {
      id = R.id.btnSignUp;
      Button btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.captchaHolder;
      LinearLayout captchaHolder = rootView.findViewById(id);
      if (captchaHolder == null) {
        break missingId;
      }

      id = R.id.captchaImage;
      ImageView captchaImage = rootView.findViewById(id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.captchaInput;
      EditText captchaInput = rootView.findViewById(id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.reloadCaptcha;
      ImageView reloadCaptcha = rootView.findViewById(id);
      if (reloadCaptcha == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's top element is some other type.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnSignUp, captchaHolder,
          captchaImage, captchaInput, container, etFirstName, etLastName, etPhoneNumber,
          reloadCaptcha, tvSignIn);
    }
    // For example, if reloadCaptcha is missing, the nine earlier lookups pass, id is
    // R.id.reloadCaptcha, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
