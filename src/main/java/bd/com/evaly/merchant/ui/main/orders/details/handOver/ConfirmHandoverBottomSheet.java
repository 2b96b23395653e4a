/*
 * This bottom sheet shares the host activity's OrderDetailsViewModel and reads the invoice number
 * from its arguments, so it must be created through getInstance. A code is sent as soon as the
 * view exists. Each OrderApiHelper call reports through ResponseListenerAuth. On failure,
 * showMessage pulls the message out of the error body. onAuthError with logout false repeats the
 * same call. onDestroyView cancels any running countdown.
 */
package bd.com.evaly.merchant.ui.main.orders.details.handOver;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.BottomsheetHandoverVerificationBinding;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.rest.apiHelper.OrderApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.main.orders.details.OrderDetailsViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

/**
 * Verifies the handover of an order to the delivery hero: a code is sent (shipped-init) when the
 * sheet opens and can be sent again once the countdown ends; the code entered is verified
 * (shipped), or the admin is asked to verify (shipped-request). A verified handover reloads the
 * order details screen.
 */
public class ConfirmHandoverBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetHandoverVerificationBinding binding;
    /**
     * The view model is scoped to the activity, so this sheet and the order details screen share
     * one instance.
     */
    private OrderDetailsViewModel viewModel;
    private String invoiceNo;
    private CountDownTimer timer;

    /**
     * The invoice goes into the fragment arguments rather than a field, so the system restores it
     * if it recreates the sheet.
     */
    public static ConfirmHandoverBottomSheet getInstance(String invoiceNo) {
        ConfirmHandoverBottomSheet sheet = new ConfirmHandoverBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("invoice_no", invoiceNo);
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(OrderDetailsViewModel.class);
        // getArguments() is only filled when the sheet is built through getInstance.
        invoiceNo = getArguments().getString("invoice_no");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetHandoverVerificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.resendOtp.setOnClickListener(v -> sendOtp());
        binding.verify.setOnClickListener(v -> verify());
        binding.requestAdmin.setOnClickListener(v -> requestAdmin());
        // The first code is requested without any user action.
        sendOtp();
    }

    private void sendOtp() {
        // Resend stays hidden while the request is in flight. It reappears when the request fails
        // or when the countdown finishes.
        binding.resendOtp.setVisibility(View.GONE);
        OrderApiHelper.initHandover(invoiceNo, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                startCountDown();
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                binding.resendOtp.setVisibility(View.VISIBLE);
                showMessage(errorBody);
            }

            @Override
            public void onAuthError(boolean logout) {
                // After an auth error without logout, the same request is sent again. With logout,
                // nothing more happens here.
                if (!logout) sendOtp();
            }
        });
    }

    private void startCountDown() {
        binding.countDown.setVisibility(View.VISIBLE);
        binding.otpExpireText.setVisibility(View.VISIBLE);
        // A 60-second countdown that ticks every second. timer keeps only the latest instance,
        // which is the one onDestroyView cancels.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // For example, 45000 ms left gives 45 s and shows "00:45", and 60000 ms shows
                // "01:00".
                binding.countDown.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                binding.countDown.setVisibility(View.GONE);
                binding.otpExpireText.setVisibility(View.GONE);
                binding.resendOtp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void verify() {
        String code = binding.code.getText().toString().trim();
        // Blank input after trimming marks the field and sends no request.
        if (code.isEmpty()) {
            binding.code.setError("Required");
            return;
        }
        // The button is disabled so a second tap cannot send the code again. It is re-enabled on
        // failure or auth error.
        binding.verify.setEnabled(false);
        OrderApiHelper.verifyHandover(invoiceNo, code, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                Toast.makeText(binding.getRoot().getContext(), "Handover verified", Toast.LENGTH_LONG).show();
                // The reload is signalled through the shared view model before the sheet closes.
                viewModel.reloadOrderDetails.call();
                dismiss();
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                binding.verify.setEnabled(true);
                showMessage(errorBody);
            }

            @Override
            public void onAuthError(boolean logout) {
                binding.verify.setEnabled(true);
                // A retry disables the button again through verify().
                if (!logout) verify();
            }
        });
    }

    private void requestAdmin() {
        OrderApiHelper.verifyHandoverByAdmin(invoiceNo, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                // The success toast shows the server's "message" field.
                Toast.makeText(binding.getRoot().getContext(), response.get("message").getAsString(), Toast.LENGTH_LONG).show();
                dismiss();
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                showMessage(errorBody);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) requestAdmin();
            }
        });
    }

    /**
     * Shows the "message" of the server's error body, or the generic error.
     */
    private void showMessage(String errorBody) {
        Context context = binding.getRoot().getContext();
        String message;
        try {
            // Any exception, such as a body that is not JSON or a missing or non-string message,
            // falls back to the generic string. For example, {"message":"Invalid code"} shows
            // "Invalid code".
            message = JsonParser.parseString(errorBody).getAsJsonObject().get("message").getAsString();
        } catch (Exception e) {
            message = context.getString(R.string.something_wrong);
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // timer is null if no countdown ever started. Cancelling keeps onTick and onFinish from
        // touching the binding after the view is gone.
        if (timer != null) timer.cancel();
    }
}
