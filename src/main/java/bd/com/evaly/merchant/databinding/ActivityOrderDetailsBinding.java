/*
 * Exposes the activity_order_details layout through a LinearLayout root and thirty public final
 * child references. These are twenty text views, a Guideline, a ConstraintLayout, a LinearLayout,
 * an ImageView, a CircleImageView, two StepperIndicator views, two RecyclerViews and a
 * NestedScrollView. inflate builds the tree and hands its root to bind, which looks up every child
 * by ID in field order. bind constructs the binding only when all are present; otherwise it
 * throws, naming the first missing ID. The class keeps no other state.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.badoualy.stepperindicator.StepperIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic findViewById result is cast to the declared type on assignment, so the view with
   * R.id.barrier must be a Guideline, or bind throws ClassCastException at this lookup.
   */
  @NonNull
  public final Guideline barrier;

  @NonNull
  public final TextView deliveryHeroStatus;

  @NonNull
  public final TextView duePrice;

  /**
   * heroCall, heroName and heroPicture are looked up from the root, not from this
   * ConstraintLayout. They need only lie somewhere in the tree under rootView.
   */
  @NonNull
  public final ConstraintLayout hero;

  @NonNull
  public final ImageView heroCall;

  @NonNull
  public final TextView heroName;

  @NonNull
  public final CircleImageView heroPicture;

  /**
   * indicator and pendingIndicator share the StepperIndicator type but are separate views, each
   * found by its own ID and each checked for null on its own.
   */
  @NonNull
  public final StepperIndicator indicator;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final StepperIndicator pendingIndicator;

  /**
   * recycle and rvProductList are distinct RecyclerViews. Each needs its own adapter and layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView t10Order;

  /**
   * bind refers to each numbered text view by R.id.textView24, R.id.textView33 and so on. The
   * layout must keep these exact IDs, or the lookup returns null and bind throws.
   */
  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvHandover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvViewIssue;

  /**
   * Private, so instances come only from bind. bind passes the root cast to LinearLayout and the
   * thirty views it found; the constructor only stores them.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull Guideline barrier,
      @NonNull TextView deliveryHeroStatus, @NonNull TextView duePrice,
      @NonNull ConstraintLayout hero, @NonNull ImageView heroCall, @NonNull TextView heroName,
      @NonNull CircleImageView heroPicture, @NonNull StepperIndicator indicator,
      @NonNull LinearLayout llUserInfo, @NonNull TextView paidAmount,
      @NonNull StepperIndicator pendingIndicator, @NonNull RecyclerView recycle,
      @NonNull RecyclerView rvProductList, @NonNull NestedScrollView scroll,
      @NonNull TextView t10Order, @NonNull TextView textView24, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView46,
      @NonNull TextView totalPrice, @NonNull TextView tvAddress, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvDate, @NonNull TextView tvDelivered, @NonNull TextView tvHandover,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvViewIssue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.deliveryHeroStatus = deliveryHeroStatus;
    this.duePrice = duePrice;
    this.hero = hero;
    this.heroCall = heroCall;
    this.heroName = heroName;
    this.heroPicture = heroPicture;
    this.indicator = indicator;
    this.llUserInfo = llUserInfo;
    this.paidAmount = paidAmount;
    this.pendingIndicator = pendingIndicator;
    this.recycle = recycle;
    this.rvProductList = rvProductList;
    this.scroll = scroll;
    this.t10Order = t10Order;
    this.textView24 = textView24;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView46 = textView46;
    this.totalPrice = totalPrice;
    this.tvAddress = tvAddress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDate = tvDate;
    this.tvDelivered = tvDelivered;
    this.tvHandover = tvHandover;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvViewIssue = tvViewIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView, because
    // parent is not checked here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Runs thirty find-and-check steps in a fixed order, and id is overwritten before each. On
    // failure id therefore holds the first ID, in this order, whose view was not found, even if
    // later ones are missing too. For example, if due_price and tvDate are both absent, the
    // exception names due_price, and tvDate is never searched.
    missingId: {
      id = R.id.barrier;
      Guideline barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.deliveryHeroStatus;
      TextView deliveryHeroStatus = rootView.findViewById(id);
      if (deliveryHeroStatus == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as due_price, paid_amount and total_price, map to
      // camelCase locals and fields. The R.id name is the one the layout must define.
      id = R.id.due_price;
      TextView duePrice = rootView.findViewById(id);
      if (duePrice == null) {
        break missingId;
      }

      id = R.id.hero;
      ConstraintLayout hero = rootView.findViewById(id);
      if (hero == null) {
        break missingId;
      }

      id = R.id.heroCall;
      ImageView heroCall = rootView.findViewById(id);
      if (heroCall == null) {
        break missingId;
      }

      id = R.id.heroName;
      TextView heroName = rootView.findViewById(id);
      if (heroName == null) {
        break missingId;
      }

      id = R.id.heroPicture;
      CircleImageView heroPicture = rootView.findViewById(id);
      if (heroPicture == null) {
        break missingId;
      }

      id = R.id.indicator;
      StepperIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = rootView.findViewById(id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.pendingIndicator;
      StepperIndicator pendingIndicator = rootView.findViewById(id);
      if (pendingIndicator == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.t10Order;
      TextView t10Order = rootView.findViewById(id);
      if (t10Order == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tvHandover;
      TextView tvHandover = rootView.findViewById(id);
      if (tvHandover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvViewIssue;
      TextView tvViewIssue = rootView.findViewById(id);
      if (tvViewIssue == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the root is of a different type.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, barrier, deliveryHeroStatus,
          duePrice, hero, heroCall, heroName, heroPicture, indicator, llUserInfo, paidAmount,
          pendingIndicator, recycle, rvProductList, scroll, t10Order, textView24, textView33,
          textView34, textView35, textView46, totalPrice, tvAddress, tvCancelOrder, tvDate,
          tvDelivered, tvHandover, tvName, tvOrderId, tvPhoneNumber, tvViewIssue);
    }
    // Runs only after a break. It builds the message from the resource name so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
