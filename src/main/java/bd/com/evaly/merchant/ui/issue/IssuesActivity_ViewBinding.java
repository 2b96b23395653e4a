/*
 * Binds the issue list screen's views into an IssuesActivity and clears them again. The
 * one-argument constructor searches the activity's whole window decor view; the other takes any
 * root. Each of the five views is looked up by id and type, and unbind nulls the fields once,
 * throwing if called a second time.
 */
package bd.com.evaly.merchant.ui.issue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssuesActivity_ViewBinding implements Unbinder {
  private IssuesActivity target;

  public IssuesActivity_ViewBinding(IssuesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssuesActivity_ViewBinding(final IssuesActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw IllegalStateException with
    // the quoted field name.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvIssues = Utils.findRequiredViewAsType(source, R.id.rvIssues, "field 'rvIssues'", RecyclerView.class);
    // The layout id is swipe while the field is swipeRefreshLayout; renaming either side must keep
    // this pairing.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noIssue = Utils.findRequiredViewAsType(source, R.id.noIssue, "field 'noIssue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IssuesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.toolbar = null;
    target.rvIssues = null;
    target.swipeRefreshLayout = null;
    target.noIssue = null;
  }
}
