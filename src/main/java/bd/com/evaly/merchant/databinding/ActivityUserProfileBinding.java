/*
 * Holds typed references to the views of the activity_user_profile layout: a RelativeLayout root
 * with two CardView entries, a round avatar, an edit icon and five text labels. Callers either
 * inflate the layout, which hands the new tree straight to bind, or call bind on a tree they
 * already have. bind resolves all nine children before the private constructor runs, so a built
 * instance never holds a null view.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Root of the tree; it is private and reached through getRoot, while the children are public
   * final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardChangePassword;

  @NonNull
  public final CardView cardLogOut;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * succeeded.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChangePassword, @NonNull CardView cardLogOut,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull TextView tvCity,
      @NonNull TextView tvEmail, @NonNull TextView tvGender, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.cardChangePassword = cardChangePassword;
    this.cardLogOut = cardLogOut;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until attachToParent decides. With attachToParent true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it for the error.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // holding the id whose lookup just failed.
    missingId: {
      id = R.id.cardChangePassword;
      // findViewById checks the root itself and then its descendants, so a matching view at any
      // depth satisfies the lookup.
      CardView cardChangePassword = rootView.findViewById(id);
      if (cardChangePassword == null) {
        break missingId;
      }

      id = R.id.cardLogOut;
      CardView cardLogOut = rootView.findViewById(id);
      if (cardLogOut == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to RelativeLayout, so a
      // root of another type throws ClassCastException here.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, cardChangePassword,
          cardLogOut, ivAvatar, ivEdit, tvCity, tvEmail, tvGender, tvName, tvPhoneNumber);
    }
    // Turns the numeric id into its full resource name, so a missing tvCity, for example, gives a
    // message ending in id/tvCity rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
