/*
 * Binds the order-details activity's fields to views looked up by resource id, and wires three
 * text views to click handler methods on the activity. The constructor searches a given root view,
 * or the window's decor view, and ButterKnife's helpers throw when a required view is absent or
 * has the wrong type. The three clickable views are also kept in this object so that unbind can
 * detach their listeners. unbind nulls every bound field and may run only once, because a second
 * call throws.
 */
package bd.com.evaly.merchant.ui.main.orders.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.badoualy.stepperindicator.StepperIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached, since the activity's typed
   * fields are nulled first.
   */
  private View tvDeliveredView;
  private View tvViewIssueView;
  private View tvCancelOrderView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the decor view as the search root, so the ids may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Some field names differ from their ids: scrollView is found under R.id.scroll, and
    // historyList, heroHolder and heroStatus below follow the same pattern. The quoted text
    // appears only in the exception message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", StepperIndicator.class);
    target.pendingIndicator = Utils.findRequiredViewAsType(source, R.id.pendingIndicator, "field 'pendingIndicator'", StepperIndicator.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.paid_amount = Utils.findRequiredViewAsType(source, R.id.paid_amount, "field 'paid_amount'", TextView.class);
    target.due_price = Utils.findRequiredViewAsType(source, R.id.due_price, "field 'due_price'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    View view;
    // The untyped view is fetched first because it is needed twice: cast into the field and given
    // a click listener. Its description therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tvDelivered, "field 'tvDelivered' and method 'delivered'");
    target.tvDelivered = Utils.castView(view, R.id.tvDelivered, "field 'tvDelivered'", TextView.class);
    tvDeliveredView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // calls delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delivered();
      }
    });
    // Same pattern as above, routing taps on the issue view to viewIssues.
    view = Utils.findRequiredView(source, R.id.tvViewIssue, "field 'tvViewIssue' and method 'viewIssues'");
    target.tvViewIssue = Utils.castView(view, R.id.tvViewIssue, "field 'tvViewIssue'", TextView.class);
    tvViewIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewIssues();
      }
    });
    target.t10Order = Utils.findRequiredViewAsType(source, R.id.t10Order, "field 't10Order'", TextView.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'historyList'", RecyclerView.class);
    target.heroHolder = Utils.findRequiredViewAsType(source, R.id.hero, "field 'heroHolder'", ConstraintLayout.class);
    target.heroName = Utils.findRequiredViewAsType(source, R.id.heroName, "field 'heroName'", TextView.class);
    target.heroPicture = Utils.findRequiredViewAsType(source, R.id.heroPicture, "field 'heroPicture'", CircleImageView.class);
    target.heroStatus = Utils.findRequiredViewAsType(source, R.id.deliveryHeroStatus, "field 'heroStatus'", TextView.class);
    target.tvHandover = Utils.findRequiredViewAsType(source, R.id.tvHandover, "field 'tvHandover'", TextView.class);
    // Same pattern, routing taps on the cancel view to cancelOrderClick.
    view = Utils.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'cancelOrderClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrderClick();
      }
    });
    target.heroCall = Utils.findRequiredViewAsType(source, R.id.heroCall, "field 'heroCall'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call reaches the guard above.
    this.target = null;

    // Nulling every bound field stops the activity from holding on to views after unbind.
    target.scrollView = null;
    target.rvProductList = null;
    target.indicator = null;
    target.pendingIndicator = null;
    target.total_price = null;
    target.paid_amount = null;
    target.due_price = null;
    target.tvOrderId = null;
    target.tvDate = null;
    target.llUserInfo = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvAddress = null;
    target.tvDelivered = null;
    target.tvViewIssue = null;
    target.t10Order = null;
    target.historyList = null;
    target.heroHolder = null;
    target.heroName = null;
    target.heroPicture = null;
    target.heroStatus = null;
    target.tvHandover = null;
    target.tvCancelOrder = null;
    target.heroCall = null;

    // Removing the listeners drops their reference to the activity, because each anonymous
    // listener captures target.
    tvDeliveredView.setOnClickListener(null);
    tvDeliveredView = null;
    tvViewIssueView.setOnClickListener(null);
    tvViewIssueView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
  }
}
