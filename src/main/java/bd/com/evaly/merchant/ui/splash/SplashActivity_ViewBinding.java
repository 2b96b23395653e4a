/*
 * Binds the splash activity's container LinearLayout into its field and clears it on unbind. The
 * one-argument constructor binds against the activity's window decor view, so it works once
 * setContentView has run.
 */
package bd.com.evaly.merchant.ui.splash;

import android.view.View;
import android.widget.LinearLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Copying target and nulling the field before clearing makes a second unbind throw instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
