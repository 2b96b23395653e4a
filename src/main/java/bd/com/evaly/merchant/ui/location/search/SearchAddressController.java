/*
 * Epoxy controller that turns a list of Places autocomplete predictions into rows, or into one "No
 * location found" placeholder when the list is empty. setAddressList replaces the list and
 * requests a rebuild. A row click passes the tapped prediction to the listener registered through
 * setOnAddressClickListener.
 */
package bd.com.evaly.merchant.ui.location.search;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.listener.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.ui.epoxy.NoItemModel_;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressController extends EpoxyController {
    private List<AutocompletePrediction> myAddresses = new ArrayList<>();
    private String emptyImage;
    private int imgSrc;
    private RecyclerViewOnItemClickListener<AutocompletePrediction> clickListener;
    AddressEmptyModel_ emptyModel_;
    SearchAddressEpoxyModel_ addressModel_;

    @Override
    protected void buildModels() {

        // addIf adds this placeholder, under a fixed id, only while the list is empty.
        new NoItemModel_()
                .id("empty_zz")
                .text("No location found")
                .image(R.drawable.ic_marker_off)
                .width(40)
                .imageTint("#5C6771")
                .addIf(myAddresses.size() == 0, this);

        // Each row is keyed by its prediction's place id.
        for (AutocompletePrediction myAddress : myAddresses)
            new SearchAddressEpoxyModel_()
                    .myAddress(myAddress)
                    .clickListener((model, parentView, clickedView, position) -> {
                        // The listener field is read at click time, so it must be set before any
                        // row is tapped; getModel returns the prediction bound to that row.
                        clickListener.onRecyclerViewItemClicked(model.getModel());
                    }).id(myAddress.getPlaceId()).addTo(this);

    }

    public void setOnAddressClickListener(RecyclerViewOnItemClickListener<AutocompletePrediction> clickListener) {
        this.clickListener = clickListener;
    }

    public void setAddressList(List<AutocompletePrediction> myAddresses) {
        // Keeps the caller's list by reference instead of copying it.
        this.myAddresses = myAddresses;
        requestModelBuild();
    }

}
