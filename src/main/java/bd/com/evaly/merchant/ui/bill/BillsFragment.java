/*
 * Shows a shop's bills in a scrolling list, either the unpaid bills or the bill history, depending
 * on the "status" fragment argument. The first page is requested through a fragment-scoped view
 * model. LiveData observers append each returned page to one shared list and clear the loading
 * flag. Reaching the exact bottom of the NestedScrollView requests the next page when the view
 * model reports one exists. A search term arriving through an activity-scoped view model resets
 * paging and reloads. Tapping a row fetches that bill's details and shows them in a bottom sheet
 * that is held fully expanded.
 */
package bd.com.evaly.merchant.ui.bill;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.bill.BillInfoDetailsModel;
import bd.com.evaly.merchant.model.dataModel.bill.BillInfoModel;
import bd.com.evaly.merchant.utils.CommonUtils;
import bd.com.evaly.merchant.utils.KeyboardUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillsFragment extends Fragment implements RecyclerViewOnItemClickListener {

    /**
     * Read from the "status" argument in onCreateView; "unpaid" (any case) selects unpaid bills,
     * any other non-null value selects history, and null loads nothing.
     */
    private String status;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.rvBill)
    RecyclerView rvBill;
    private List<BillInfoModel> billsList;
    private BillsAdapter adapter;
    private BottomSheetDialog bottomSheetDialog;

    @BindView(R.id.llNot)
    LinearLayout llNot;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    /**
     * Page counters start at 1, are incremented before each load-more request, and are both reset
     * to 1 by a search.
     */
    private int unpaidPage = 1;
    private int historyPage = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 15;
    /**
     * Stays null until the activity-scoped view model delivers a search for this fragment's
     * status.
     */
    private String search;
    private boolean hasBillNext;
    private boolean hasHistoryNext;
    /**
     * Set true just before a load-more request and cleared when a page arrives, so repeated
     * bottom-scroll events do not request the same page twice.
     */
    private boolean isLoading;
    private BillInfoViewModel viewModel;
    private BillInfoViewModel activityViewModel;

    public BillsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment-scoped view model holds this tab's lists, while the activity-scoped one is
        // shared with anything else scoped to the host activity and carries search events;
        // requireNonNull throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(this).get(BillInfoViewModel.class);
        activityViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(BillInfoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_fragemnt, container, false);

        ButterKnife.bind(this, view);

        Bundle extra = getArguments();
        if (extra != null)
            status = extra.getString("status");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh list is made for each view, and the adapter keeps this same reference, so addAll
        // followed by notifyDataSetChanged is enough to show new rows.
        billsList = new ArrayList<>();
        adapter = new BillsAdapter(billsList, getActivity(), this);
        rvBill.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBill.setAdapter(adapter);

        if (status != null) {

            if (status.equalsIgnoreCase("unpaid")) {

                loadUnpaidBill();

                viewModel.hasBillNext.observe(getViewLifecycleOwner(), aBoolean -> hasBillNext = aBoolean);

                viewModel.billsList.observe(getViewLifecycleOwner(), billInfoModels -> {

                    isLoading = false;
                    billsList.addAll(billInfoModels);
                    adapter.notifyDataSetChanged();

                    // The empty message appears only when the first page comes back empty; for
                    // example an empty page 3 just ends the list and keeps the message hidden.
                    if (unpaidPage == 1 && billInfoModels.size() == 0)
                        llNot.setVisibility(View.VISIBLE);
                    else llNot.setVisibility(View.GONE);
                    progressBar.setVisibility(View.INVISIBLE);
                });
            } else {
                loadBillHistory();

                viewModel.hasHistoryNext.observe(getViewLifecycleOwner(), aBoolean -> hasHistoryNext = aBoolean);

                viewModel.billHistory.observe(getViewLifecycleOwner(), billInfoModels -> {

                    isLoading = false;
                    billsList.addAll(billInfoModels);
                    adapter.notifyDataSetChanged();
                    Log.d("hmt", "loaded");

                    if (historyPage == 1 && billInfoModels.size() == 0)
                        llNot.setVisibility(View.VISIBLE);
                    else llNot.setVisibility(View.GONE);
                    progressBar.setVisibility(View.INVISIBLE);
                });
            }

        }

        activityViewModel.getSearchResults().observe(getViewLifecycleOwner(), seachObserverModel -> {

            // The page is matched to status case-sensitively, so only the fragment whose status
            // equals the event's page reacts.
            if (seachObserverModel.getPage().equals(status)) {
                search = seachObserverModel.getSearch();
                unpaidPage = historyPage = 1;
                // Clearing the list before reloading keeps the new page 1 from being appended
                // under the old results.
                billsList.clear();
                adapter.notifyDataSetChanged();
                if (seachObserverModel.getPage().equalsIgnoreCase("unpaid"))
                    loadUnpaidBill();
                else loadBillHistory();
            }

        });

        if (nestedScroll != null) {
            nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // True only when scrolled to the very bottom: with content 2000 px tall in an 800
                // px view, this fires at scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    try {

                        if (!isLoading) {
                            // More unpaid bills are requested only when status is "unpaid", and
                            // more history only when it is "paid" (ignoring case); if status is
                            // null, equalsIgnoreCase throws and the catch just logs it.
                            if (status.equalsIgnoreCase("unpaid") && hasBillNext) {
                                unpaidPage++;
                                isLoading = true;
                                loadUnpaidBill();
                            } else if (status.equalsIgnoreCase("paid") && hasHistoryNext) {
                                historyPage++;
                                isLoading = true;
                                loadBillHistory();
                            }
                        }

                    } catch (Exception ex) {
                        Log.e("load more product", ex.toString());
                    }
                }
            });
        }
    }

    private void loadBillHistory() {
        llNot.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Uses historyPage as it stands, so callers increment it before calling; unlike the unpaid
        // request, this one also passes status.
        viewModel.getBillBillHistory(getActivity(), status, CredentialManager.getShop().getSlug(), historyPage, limit, search);
    }

    private void loadUnpaidBill() {
        llNot.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        viewModel.getUnpaidBill(getActivity(), CredentialManager.getShop().getSlug(), unpaidPage, limit, search);
    }

    @Override
    public void onRecyclerViewItemClickListener(Object data) {
        // The adapter hands back the clicked row's BillInfoModel as an Object.
        BillInfoModel billInfoModel = (BillInfoModel) data;
        viewModel.getBillDetails(getActivity(), billInfoModel.getId());
        // Removing earlier observers first stops repeated taps from stacking observers that would
        // each open their own sheet; this observer is tied to the fragment's lifecycle, not the
        // view's.
        viewModel.billDetails.removeObservers(this);
        viewModel.billDetails.observe(this, this::showDetails);
    }

    private void showDetails(BillInfoDetailsModel detailsModel) {
        // A new dialog is built on every call and replaces the previous reference.
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.bill_info_details);

        View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setPadding(0, 0, 0, 0);
        new KeyboardUtil(getActivity(), bottomSheet);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Dragging, hiding and half-expanding are each pushed back to STATE_EXPANDED, so the sheet
        // cannot be swiped down; during a drag the reset is posted to run after the current touch
        // handling.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    bottomSheet.post(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
                else if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_HALF_EXPANDED)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        TextView tvOrderId = bottomSheetDialog.findViewById(R.id.tvOrderId);
        TextView tvAmount = bottomSheetDialog.findViewById(R.id.tvAmount);
        TextView tvDate = bottomSheetDialog.findViewById(R.id.tvDate);
        TextView tvInitiated = bottomSheetDialog.findViewById(R.id.tvInitiated);
        TextView tvBillType = bottomSheetDialog.findViewById(R.id.tvBillType);

        // The reference gets a "#" prefix, the amount a " BDT" suffix, and a missing creator shows
        // as "N/A".
        tvOrderId.setText("#" + detailsModel.getBill_reference());
        tvAmount.setText(detailsModel.getAmount() + " BDT");
        tvDate.setText(CommonUtils.getNewConvertedTime(detailsModel.getCreated_at()));
        if (detailsModel.getCreated_by() != null)
            tvInitiated.setText(detailsModel.getCreated_by());
        else
            tvInitiated.setText("N/A");

        // Underscores become spaces, so a type such as "x_y" is shown as "x y".
        tvBillType.setText(detailsModel.getBill_type().replaceAll("_", " "));

        bottomSheetDialog.show();
    }
}
