/*
 * Bottom sheet for one issue ticket. The header is filled from the IssueListModel passed through
 * newInstance; then the ticket details and its comments are fetched from the server, and the
 * comments are listed through the inner CommentAdapter. Posting a comment sends the trimmed input
 * together with imageUrl, which is set only after a picked image has been uploaded, and reloads
 * the comments on success. Each request calls itself again when onAuthError arrives with logout
 * false.
 */
package bd.com.evaly.merchant.ui.issue.issueDetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.BottomSheetIssueDetailsBinding;
import bd.com.evaly.merchant.databinding.IssueReplyViewBinding;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.issue.IssueDetailsModel;
import bd.com.evaly.merchant.model.dataModel.issueNew.comment.IssueCommentBody;
import bd.com.evaly.merchant.model.dataModel.issueNew.comment.IssueTicketCommentModel;
import bd.com.evaly.merchant.model.dataModel.issueNew.list.IssueListModel;
import bd.com.evaly.merchant.rest.apiHelper.IssueApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.main.shop.createshop.ImageUploadView;
import bd.com.evaly.merchant.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One issue ticket with its comments; a comment (not empty) can be written with one image.
 */
public class IssueDetailsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Request code that ties the picker started by the uploadImage button to the check in
     * onActivityResult.
     */
    private static final int PICK_IMAGE = 1200;

    private BottomSheetIssueDetailsBinding binding;
    private IssueListModel model;
    /**
     * Shared with CommentAdapter, which reads this list directly. It is refilled in place rather
     * than replaced, so the adapter keeps seeing the same object.
     */
    private List<IssueTicketCommentModel> comments = new ArrayList<>();
    private CommentAdapter adapter;
    /**
     * Server URL of the uploaded image; null means the next comment goes without one. It is reset
     * to null after a comment is posted.
     */
    private String imageUrl;

    public static IssueDetailsBottomSheet newInstance(IssueListModel model) {
        IssueDetailsBottomSheet sheet = new IssueDetailsBottomSheet();
        Bundle bundle = new Bundle();
        // IssueListModel must be Serializable. The arguments bundle is kept across fragment
        // recreation, so the model is available again when the sheet is rebuilt.
        bundle.putSerializable("model", model);
        sheet.setArguments(bundle);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is only filled when the sheet was made through newInstance.
        model = (IssueListModel) getArguments().getSerializable("model");
        binding = BottomSheetIssueDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Header values come from the list model at once; the status may be replaced when the
        // details request returns.
        binding.orderId.setText("#" + model.getInvoiceNo());
        binding.issueType.setText(model.getCategoryName());
        binding.tvIssueStatus.setText(model.getStatus());
        binding.date.setText(CommonUtils.getNewConvertedTime(model.getCreatedAt()));

        adapter = new CommentAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Refresh re-runs both requests; they are independent and may finish in either order.
        binding.refresh.setOnClickListener(v -> {
            getDetails();
            getComments();
        });
        binding.submitComment.setOnClickListener(v -> submitComment());
        binding.uploadImage.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));

        getDetails();
        getComments();
    }

    /**
     * Loads the header status and the description text. A failure leaves the current values; an
     * auth error without logout calls this method again.
     */
    private void getDetails() {
        IssueApiHelper.getIssueDetails(model.getId(), new ResponseListenerAuth<CommonDataResponse<IssueDetailsModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<IssueDetailsModel> response, int statusCode) {
                binding.tvIssueStatus.setText(response.getData().getStatus());
                binding.text.setText(response.getData().getAdditionalInfo());
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) getDetails();
            }
        });
    }

    /**
     * Shows the progress view and hides the empty notice while loading. On success the list is
     * replaced, and the notice is shown only for zero comments. On failure only the progress view
     * is hidden, so earlier comments stay on screen.
     */
    private void getComments() {
        binding.progressContainer.setVisibility(View.VISIBLE);
        binding.not.setVisibility(View.GONE);
        IssueApiHelper.getIssueTicketComment(model.getId(), new ResponseListenerAuth<CommonDataResponse<List<IssueTicketCommentModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<IssueTicketCommentModel>> response, int statusCode) {
                binding.progressContainer.setVisibility(View.GONE);
                comments.clear();
                comments.addAll(response.getData());
                adapter.notifyDataSetChanged();
                binding.not.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                binding.progressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) getComments();
            }
        });
    }

    /**
     * Empty or whitespace-only input is refused with a field error, and no request is sent.
     */
    private void submitComment() {
        String body = binding.commentInput.getText().toString().trim();
        if (body.isEmpty()) {
            binding.commentInput.setError("Required");
            return;
        }
        // The button stays disabled until a callback runs, which blocks a second post of the same
        // comment.
        binding.submitComment.setEnabled(false);
        IssueApiHelper.createIssueTicketComment(new IssueCommentBody(body, imageUrl), model.getId(), new ResponseListenerAuth<CommonDataResponse<IssueTicketCommentModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<IssueTicketCommentModel> response, int statusCode) {
                binding.submitComment.setEnabled(true);
                // After success the input, the preview and imageUrl are cleared so the next
                // comment starts without an image; then the comments are reloaded to show the new
                // one.
                binding.commentInput.setText("");
                binding.postImage.setVisibility(View.GONE);
                imageUrl = null;
                getComments();
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                binding.submitComment.setEnabled(true);
                Toast.makeText(binding.getRoot().getContext(), R.string.something_wrong, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                binding.submitComment.setEnabled(true);
                // Retrying calls submitComment again, which rereads the input field and disables
                // the button once more.
                if (!logout) submitComment();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker or an empty result are ignored.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null)
            return;
        Bitmap bitmap = null;
        // Any failure to open or decode the stream leaves bitmap null, which is handled just
        // below.
        try {
            bitmap = BitmapFactory.decodeStream(requireContext().getContentResolver().openInputStream(data.getData()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(getContext(), R.string.please_try_again, Toast.LENGTH_LONG).show();
            return;
        }
        // On success only the full image URL is kept. A later pick replaces it, so at most one
        // image goes with a comment.
        ShopApiHelper.uploadImage(getActivity(), bitmap, new ImageUploadView() {
            @Override
            public void onImageUploadSuccess(String img, String smImg) {
                imageUrl = img;
                binding.postImage.setVisibility(View.VISIBLE);
                Glide.with(binding.postImage).load(img).into(binding.postImage);
            }

            @Override
            public void onImageUploadFailed(String msg) {
                Toast.makeText(binding.getRoot().getContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Non-static inner class so it can read the outer comments list; the sheet owns the data and
     * this class only draws it.
     */
    class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(IssueReplyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            IssueTicketCommentModel comment = comments.get(position);
            holder.binding.tvName.setText(comment.getCreatedBy().getFullName());
            holder.binding.tvDate.setText(CommonUtils.getNewConvertedTime(comment.getCreatedAt()));
            holder.binding.tvReply.setText(comment.getComment());
            // The reply area is always hidden in these rows.
            holder.binding.replyHolder.setVisibility(View.GONE);
            // The explicit GONE branch matters because rows are recycled: without it, a row could
            // keep a previous comment's image.
            if (comment.getImage() != null && !comment.getImage().isEmpty()) {
                holder.binding.postImage.setVisibility(View.VISIBLE);
                Glide.with(holder.binding.postImage).load(comment.getImage()).into(holder.binding.postImage);
            } else
                holder.binding.postImage.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            IssueReplyViewBinding binding;

            ViewHolder(IssueReplyViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
