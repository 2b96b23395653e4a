/*
 * Binds the views of the global search layout, whose root is a DrawerLayout, to typed final fields
 * so callers reach them without lookups. Instances come only from bind, either directly on an
 * existing view tree or through inflate, which first builds the tree from the layout resource.
 * bind looks up every required view in a fixed order and builds the object only when all of them
 * are found. The first missing view ends the lookup with a NullPointerException that names its
 * resource, and getRoot hands back the tree's root.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.views.StickyScrollView;

/**
 * Holds one reference per bound view; all fields are final and set once in the private
 * constructor, so the object reflects the view tree as it was when bind ran.
 */
public final class ActivityGlobalSearchPowerfulBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * DrawerLayout type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button clear;

  @NonNull
  public final NestedScrollView drawerList;

  @NonNull
  public final LinearLayout drawerRel;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final Button header;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView17;

  /**
   * Same object as the root: bind casts rootView itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final View lineafterSearch;

  @NonNull
  public final EditText maximum;

  @NonNull
  public final EditText minimum;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout noResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final AutoCompleteTextView searchText;

  @NonNull
  public final Spinner searchType;

  @NonNull
  public final LinearLayout sortBtn;

  @NonNull
  public final StickyScrollView sticky;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view10;

  @NonNull
  public final View view5;

  private ActivityGlobalSearchPowerfulBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView back, @NonNull Button clear, @NonNull NestedScrollView drawerList,
      @NonNull LinearLayout drawerRel, @NonNull LinearLayout filter,
      @NonNull RecyclerView filterRecycler, @NonNull Button header,
      @NonNull ImageView imageView12, @NonNull ImageView imageView17,
      @NonNull DrawerLayout layoutDrawer, @NonNull View lineafterSearch,
      @NonNull EditText maximum, @NonNull EditText minimum, @NonNull ImageView noImage,
      @NonNull LinearLayout noResult, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycle, @NonNull ImageView searchClear,
      @NonNull AutoCompleteTextView searchText, @NonNull Spinner searchType,
      @NonNull LinearLayout sortBtn, @NonNull StickyScrollView sticky,
      @NonNull TextView textView17, @NonNull TextView textView37, @NonNull TextView textView39,
      @NonNull TextView textView8, @NonNull View view10, @NonNull View view5) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.drawerList = drawerList;
    this.drawerRel = drawerRel;
    this.filter = filter;
    this.filterRecycler = filterRecycler;
    this.header = header;
    this.imageView12 = imageView12;
    this.imageView17 = imageView17;
    this.layoutDrawer = layoutDrawer;
    this.lineafterSearch = lineafterSearch;
    this.maximum = maximum;
    this.minimum = minimum;
    this.noImage = noImage;
    this.noResult = noResult;
    this.progressBar = progressBar;
    this.recycle = recycle;
    this.searchClear = searchClear;
    this.searchText = searchText;
    this.searchType = searchType;
    this.sortBtn = sortBtn;
    this.sticky = sticky;
    this.textView17 = textView17;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView8 = textView8;
    this.view10 = view10;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container
   * and the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityGlobalSearchPowerfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchPowerfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent to build layout parameters and returns
    // the layout's own root rather than the parent; attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_global_search_powerful, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchPowerfulBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the id of the
    // lookup that came back null.
    int id;
    // Each break leaves this block early and skips the return, so control reaches the throw below
    // only when a lookup failed; lookups run in this order and stop at the first missing view, so
    // later ids are never checked in that case.
    missingId: {
      // id is set before every lookup so that it always holds the id being searched for when a
      // break happens.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.drawer_list;
      NestedScrollView drawerList = rootView.findViewById(id);
      if (drawerList == null) {
        break missingId;
      }

      id = R.id.drawer_rel;
      LinearLayout drawerRel = rootView.findViewById(id);
      if (drawerRel == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterRecycler;
      RecyclerView filterRecycler = rootView.findViewById(id);
      if (filterRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      Button header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      // The root is used as it is; if it is not a DrawerLayout this cast throws ClassCastException
      // before any later lookup runs, and id is not reassigned since no lookup can fail here.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.lineafterSearch;
      View lineafterSearch = rootView.findViewById(id);
      if (lineafterSearch == null) {
        break missingId;
      }

      id = R.id.maximum;
      EditText maximum = rootView.findViewById(id);
      if (maximum == null) {
        break missingId;
      }

      id = R.id.minimum;
      EditText minimum = rootView.findViewById(id);
      if (minimum == null) {
        break missingId;
      }

      id = R.id.noImage;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.noResult;
      LinearLayout noResult = rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageView searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_text;
      AutoCompleteTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_type;
      Spinner searchType = rootView.findViewById(id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      LinearLayout sortBtn = rootView.findViewById(id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.sticky;
      StickyScrollView sticky = rootView.findViewById(id);
      if (sticky == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast is repeated for the private
      // root field and yields the same object as layoutDrawer.
      return new ActivityGlobalSearchPowerfulBinding((DrawerLayout) rootView, back, clear,
          drawerList, drawerRel, filter, filterRecycler, header, imageView12, imageView17,
          layoutDrawer, lineafterSearch, maximum, minimum, noImage, noResult, progressBar, recycle,
          searchClear, searchText, searchType, sortBtn, sticky, textView17, textView37, textView39,
          textView8, view10, view5);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example one
    // ending in id/clear when the clear button was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so callers see a
    // missing view as the same exception type as a null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
