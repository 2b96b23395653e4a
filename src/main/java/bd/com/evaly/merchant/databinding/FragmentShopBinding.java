/*
 * Wraps one inflated shop-screen layout whose root is a CoordinatorLayout and keeps direct
 * references to its required child views, so callers read fields instead of calling findViewById
 * each time. Both inflate overloads end in bind. bind looks up every required id under the root in
 * a fixed order. It either returns a fully populated instance or throws, naming the first view it
 * could not find. The constructor is private and every field is final, so bind is the only way to
 * get an instance and no reference changes after binding.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * while any lookup has returned null.
 */
public final class FragmentShopBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it, and rootCoordinator
   * holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout link;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noItem;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingsCount;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final LinearLayout reviews;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so anything done through either field affects one view.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final NestedScrollView stickyScrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvOffer;

  /**
   * Many parameters share a type (TextView, LinearLayout, ImageView), so swapping two still
   * compiles but wires the wrong views; adding a view means changing this list, the assignments
   * and the call in bind together.
   */
  private FragmentShopBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView address,
      @NonNull ImageView btnSettings, @NonNull LinearLayout callButton, @NonNull TextView catTitle,
      @NonNull RecyclerView categoriesRecycler, @NonNull TextView categoryTitle,
      @NonNull LinearLayout followBtn, @NonNull TextView followText, @NonNull ImageView imageView21,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout link, @NonNull LinearLayout location, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull LinearLayout noItem, @NonNull TextView number,
      @NonNull ImageView placeholderImage, @NonNull RecyclerView products,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar, @NonNull TextView ratingsCount,
      @NonNull TextView resetBtn, @NonNull LinearLayout reviews,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull LinearLayout shareBtn,
      @NonNull NestedScrollView stickyScrollView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView tvOffer) {
    // Assignments only; the constructor checks nothing and relies on bind's null tests for the
    // @NonNull contract.
    this.rootView = rootView;
    this.address = address;
    this.btnSettings = btnSettings;
    this.callButton = callButton;
    this.catTitle = catTitle;
    this.categoriesRecycler = categoriesRecycler;
    this.categoryTitle = categoryTitle;
    this.followBtn = followBtn;
    this.followText = followText;
    this.imageView21 = imageView21;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.link = link;
    this.location = location;
    this.logo = logo;
    this.name = name;
    this.noItem = noItem;
    this.number = number;
    this.placeholderImage = placeholderImage;
    this.products = products;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.ratingsCount = ratingsCount;
    this.resetBtn = resetBtn;
    this.reviews = reviews;
    this.rootCoordinator = rootCoordinator;
    this.shareBtn = shareBtn;
    this.stickyScrollView = stickyScrollView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tvOffer = tvOffer;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so parent is never touched and the root
   * gets no layout params from any parent.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself; with true, LayoutInflater
    // would return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // The root carries the layout params the inflater generated from parent, since parent was
      // given as the inflation root.
      parent.addView(root);
    }
    // When attachToParent is true, the returned binding references views that already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; findViewById searches the root and its
   * descendants, so a duplicated id resolves to whichever match the search meets first.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; a successful run never leaves the block normally, because it ends in a return.
    missingId: {
      // The check order decides what the error reports: if address is present but btnSettings is
      // absent, the second check breaks with id == R.id.btnSettings, so only btnSettings is named
      // even if later views are missing too.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.call_button;
      LinearLayout callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.catTitle;
      TextView catTitle = rootView.findViewById(id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.categoriesRecycler;
      RecyclerView categoriesRecycler = rootView.findViewById(id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      LinearLayout followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.link;
      LinearLayout link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noItem;
      LinearLayout noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratings_count;
      TextView ratingsCount = rootView.findViewById(id);
      if (ratingsCount == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.reviews;
      LinearLayout reviews = rootView.findViewById(id);
      if (reviews == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so if it is not a CoordinatorLayout a
      // ClassCastException is thrown before share_btn and the remaining ids are searched.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.share_btn;
      LinearLayout shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.stickyScrollView;
      NestedScrollView stickyScrollView = rootView.findViewById(id);
      if (stickyScrollView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      // The rootView argument is cast again, so rootView and rootCoordinator end up as one object.
      return new FragmentShopBinding((CoordinatorLayout) rootView, address, btnSettings, callButton,
          catTitle, categoriesRecycler, categoryTitle, followBtn, followText, imageView21,
          imageView7, imageView8, imageView9, link, location, logo, name, noItem, number,
          placeholderImage, products, progressBar, ratingBar, ratingsCount, resetBtn, reviews,
          rootCoordinator, shareBtn, stickyScrollView, textView2, textView3, textView4, textView7,
          tvOffer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the XML id; it can itself throw Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout out of step with this class fails here at bind time, instead of with a null field
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
