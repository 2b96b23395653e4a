/*
 * Binds GlobalSearchActivity's annotated fields to views found by id under a root view, and
 * connects the search icon's click to target.search() through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root. Each required lookup throws
 * when its id is missing or has the wrong type, and the message names the field or method. unbind
 * clears the fields and the click listener; calling it a second time throws IllegalStateException.
 */
package bd.com.evaly.merchant.ui.main.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GlobalSearchActivity_ViewBinding implements Unbinder {
  private GlobalSearchActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View ivSearchView;

  public GlobalSearchActivity_ViewBinding(GlobalSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlobalSearchActivity_ViewBinding(final GlobalSearchActivity target, View source) {
    this.target = target;

    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.etSearchBox, "field 'searchBox'", EditText.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.noResult, "field 'llNoResult'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.ivSearch, "method 'search'");
    ivSearchView = view;
    // The debouncing listener drops clicks that repeat in quick succession, so one tap runs
    // search() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    GlobalSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.rvProducts = null;
    target.searchBox = null;
    target.llNoResult = null;
    target.nestedScrollView = null;
    target.progressBar = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
