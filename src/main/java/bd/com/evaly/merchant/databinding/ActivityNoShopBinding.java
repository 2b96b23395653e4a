/*
 * Holds typed references to the RelativeLayout root of the activity_no_shop layout and to its
 * button, toolbar and text view. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds each child by ID and builds the instance. bind can also be called directly
 * on a view already inflated from that layout.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityNoShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateShop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOpenEvalyApp;

  private ActivityNoShopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateShop,
      @NonNull Toolbar toolbar, @NonNull TextView tvOpenEvalyApp) {
    this.rootView = rootView;
    this.btnCreateShop = btnCreateShop;
    this.toolbar = toolbar;
    this.tvOpenEvalyApp = tvOpenEvalyApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Adding happens in the
    // next step and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id naming that view. For example, if the toolbar is missing, the loop exits after the button
    // was found, with id equal to R.id.toolbar.
    missingId: {
      id = R.id.btnCreateShop;
      Button btnCreateShop = rootView.findViewById(id);
      if (btnCreateShop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOpenEvalyApp;
      TextView tvOpenEvalyApp = rootView.findViewById(id);
      if (tvOpenEvalyApp == null) {
        break missingId;
      }

      return new ActivityNoShopBinding((RelativeLayout) rootView, btnCreateShop, toolbar,
          tvOpenEvalyApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
