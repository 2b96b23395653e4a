/*
 * Fills review rows from ReviewModel items with the reviewer's name, the text, the converted
 * creation time, a star rating and a profile picture. The profile picture falls back to a user
 * placeholder. Items are read straight from the caller's list by position, and no click handling
 * is attached.
 */
package bd.com.evaly.merchant.ui.main.products.review;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.ReviewCustomViewBinding;
import bd.com.evaly.merchant.model.dataModel.review.ReviewModel;
import bd.com.evaly.merchant.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    private List<ReviewModel> list;
    private Activity context;

    public ReviewAdapter(List<ReviewModel> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent set to false gives the row the RecyclerView's
        // layout params without adding it to the parent twice.
        return new ReviewViewHolder(ReviewCustomViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        ReviewModel model = list.get(position);
        holder.binding.tvName.setText(model.getUser_name());
        holder.binding.tvReviewText.setText(model.getRating_text());
        holder.binding.tvTime.setText(CommonUtils.getNewConvertedTime(model.getCreated_at()));
        // rating_value must be a numeric string such as "4" or "3.5", since parseFloat throws on
        // null or non-numeric text.
        holder.binding.ratingBar.setRating(Float.parseFloat(model.getRating_value()));
        Glide.with(context).load(model.getProfileImage()).apply(new RequestOptions().placeholder(R.drawable.user_image)).into(holder.binding.ivProfile);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {

        ReviewCustomViewBinding binding;

        ReviewViewHolder(ReviewCustomViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
