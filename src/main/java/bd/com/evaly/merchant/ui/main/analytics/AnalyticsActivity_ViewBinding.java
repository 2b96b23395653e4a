/*
 * Connects an AnalyticsActivity to the views in its layout: the constructor looks up each required
 * view under the source view, casts it and stores it in the matching activity field, and attaches
 * click listeners that forward to no-argument methods on the activity. The eight view-prefixed
 * fields keep the clickable views so that unbind can later detach their listeners. unbind then
 * clears every field the constructor set, and it may run only once per binding because it nulls
 * target before doing the rest.
 */
package bd.com.evaly.merchant.ui.main.analytics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the bound activity and the clickable views from the constructor until unbind releases
 * them.
 */
public class AnalyticsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private AnalyticsActivity target;

  /**
   * Holds the tvStartDate view; this and the seven view fields below are kept only so unbind can
   * remove the listeners set in the constructor.
   */
  private View view2131230941;

  private View view2131230940;

  private View view2131230773;

  private View view2131230768;

  private View view2131230767;

  private View view2131230771;

  private View view2131230770;

  private View view2131230769;

  /**
   * Binds against the window's decor view, so the lookups find the activity's views only once its
   * content layout has been set.
   */
  public AnalyticsActivity_ViewBinding(AnalyticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view here is required: a missing id or a view of the wrong type stops binding with an
   * exception whose message includes the quoted field or method description.
   */
  public AnalyticsActivity_ViewBinding(final AnalyticsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be cast for a field and then given
    // its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tvOrders, "field 'tvOrders'", TextView.class);
    target.tvPendingOrders = Utils.findRequiredViewAsType(source, R.id.tvPendingOrders, "field 'tvPendingOrders'", TextView.class);
    target.tvCanceledOrder = Utils.findRequiredViewAsType(source, R.id.tvCanceledOrder, "field 'tvCanceledOrder'", TextView.class);
    target.tvConfirmedOrder = Utils.findRequiredViewAsType(source, R.id.tvConfirmedOrder, "field 'tvConfirmedOrder'", TextView.class);
    target.tvProcessingOrder = Utils.findRequiredViewAsType(source, R.id.tvProcessingOrder, "field 'tvProcessingOrder'", TextView.class);
    target.tvPicked = Utils.findRequiredViewAsType(source, R.id.tvPicked, "field 'tvPicked'", TextView.class);
    target.tvPickedAmount = Utils.findRequiredViewAsType(source, R.id.tvPickedAmount, "field 'tvPickedAmount'", TextView.class);
    target.tvShipped = Utils.findRequiredViewAsType(source, R.id.tvShipped, "field 'tvShipped'", TextView.class);
    target.tvPendingAmount = Utils.findRequiredViewAsType(source, R.id.tvPendingAmount, "field 'tvPendingAmount'", TextView.class);
    target.tvCanceledAmount = Utils.findRequiredViewAsType(source, R.id.tvCanceledAmount, "field 'tvCanceledAmount'", TextView.class);
    target.tvConfirmedAmount = Utils.findRequiredViewAsType(source, R.id.tvPConfirmedAmount, "field 'tvConfirmedAmount'", TextView.class);
    target.tvProcessingAmount = Utils.findRequiredViewAsType(source, R.id.tvProcessingAmount, "field 'tvProcessingAmount'", TextView.class);
    target.tvShippedAmount = Utils.findRequiredViewAsType(source, R.id.tvShippedAmount, "field 'tvShippedAmount'", TextView.class);
    target.tvPaymentReceived = Utils.findRequiredViewAsType(source, R.id.tvPaymentReceived, "field 'tvPaymentReceived'", TextView.class);
    target.tvPaymentReceivedAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentReceivedAmount, "field 'tvPaymentReceivedAmount'", TextView.class);
    target.llDurationAnalytics = Utils.findRequiredViewAsType(source, R.id.llDurationAnalytics, "field 'llDurationAnalytics'", LinearLayout.class);
    target.llStatusAnalytics = Utils.findRequiredViewAsType(source, R.id.llStatusAnalytics, "field 'llStatusAnalytics'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    // tvStartDate is both a field and a click target, so it is found once, cast for the field, and
    // that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'selectStartDate'");
    target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    view2131230941 = view;
    // Debouncing drops rapid repeat clicks, so a double tap on the start date calls
    // selectStartDate once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'selectEndDate'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndDate();
      }
    });
    // The status rows from here on have only click methods and no activity fields, so the
    // binding's own fields are the only references it keeps to them.
    view = Utils.findRequiredView(source, R.id.llPending, "method 'pending'");
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pending();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCanceled, "method 'cancelled'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelled();
      }
    });
    view = Utils.findRequiredView(source, R.id.llConfirmed, "method 'confirmed'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmed();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProcessing, "method 'processing'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.processing();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPicked, "method 'picked'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShipped, "method 'shipped'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipped();
      }
    });
  }

  @Override
  public void unbind() {
    AnalyticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the check above instead of clearing again.
    this.target = null;

    // Drops the activity's references to the views so they are not used after unbind.
    target.toolbar = null;
    target.tab_layout = null;
    target.tvAmount = null;
    target.tvOrders = null;
    target.tvPendingOrders = null;
    target.tvCanceledOrder = null;
    target.tvConfirmedOrder = null;
    target.tvProcessingOrder = null;
    target.tvPicked = null;
    target.tvPickedAmount = null;
    target.tvShipped = null;
    target.tvPendingAmount = null;
    target.tvCanceledAmount = null;
    target.tvConfirmedAmount = null;
    target.tvProcessingAmount = null;
    target.tvShippedAmount = null;
    target.tvPaymentReceived = null;
    target.tvPaymentReceivedAmount = null;
    target.llDurationAnalytics = null;
    target.llStatusAnalytics = null;
    target.llContainer = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Removing each listener stops clicks on these views from calling into the activity after it
    // has been unbound.
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
  }
}
