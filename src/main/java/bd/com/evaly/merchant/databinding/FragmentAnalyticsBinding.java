/*
 * Binds the fragment_analytics layout, a RelativeLayout root holding two LinearLayouts, a CardView
 * and a TabLayout, to final typed fields. The inflate overloads create the view tree and hand it
 * to bind. bind resolves each id in a fixed order and builds the holder only if all four are
 * found; otherwise it throws, naming the first one missing. The fields are set once in the private
 * constructor, so a binding always refers to a single view tree.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentAnalyticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CardView llCreateShop;

  @NonNull
  public final LinearLayout llShopCreate;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentAnalyticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull CardView llCreateShop,
      @NonNull LinearLayout llShopCreate, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llCreateShop = llCreateShop;
    this.llShopCreate = llShopCreate;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    // parent is dereferenced only here, so it may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the block breaks at the first null; if both llContainer
      // and tab_layout were missing, the error would name llContainer.
      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCreateShop;
      CardView llCreateShop = rootView.findViewById(id);
      if (llCreateShop == null) {
        break missingId;
      }

      id = R.id.llShopCreate;
      LinearLayout llShopCreate = rootView.findViewById(id);
      if (llShopCreate == null) {
        break missingId;
      }

      // The field tabLayout is filled from the snake_case id tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the cast fails if the root is not a
      // RelativeLayout.
      return new FragmentAnalyticsBinding((RelativeLayout) rootView, llContainer, llCreateShop,
          llShopCreate, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
