/*
 * Takes MyProductActivity's tab layout, pager and add button from a view tree and stores them in
 * the activity's fields, then clears them again on unbind. The fields are usable only after
 * construction, and unbind may succeed only once.
 */
package bd.com.evaly.merchant.ui.main.products.myProduct;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class MyProductActivity_ViewBinding implements Unbinder {
  private MyProductActivity target;

  public MyProductActivity_ViewBinding(MyProductActivity target) {
    // With no source view given, the lookups search the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyProductActivity_ViewBinding(final MyProductActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.createBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'createBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MyProductActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.createBtn = null;
  }
}
