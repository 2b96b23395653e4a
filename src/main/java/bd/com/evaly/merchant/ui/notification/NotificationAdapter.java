/*
 * Binds NotificationsModel items to rows showing the message, a converted creation time and a
 * thumbnail, with the shop avatar as placeholder. Items are read by position from the list
 * reference the activity passes in, so rows reflect its changes once the adapter is notified; rows
 * take no clicks.
 */
package bd.com.evaly.merchant.ui.notification;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.NotificationViewBinding;
import bd.com.evaly.merchant.model.dataModel.notification.NotificationsModel;
import bd.com.evaly.merchant.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private List<NotificationsModel> list;
    private Activity context;

    public NotificationAdapter(List<NotificationsModel> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToParent set to false gives the row the
        // RecyclerView's layout params and leaves attaching it to the RecyclerView.
        return new NotificationViewHolder(NotificationViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificationsModel model = list.get(position);
        holder.binding.message.setText(model.getMessage());
        holder.binding.time.setText(CommonUtils.getNewConvertedTime(model.getCreated_at()));
        // Passing the activity to Glide.with ties each image request to the activity's lifecycle.
        Glide.with(context).load(model.getThumb_url()).apply(new RequestOptions().placeholder(R.drawable.shop_avatar)).into(holder.binding.shopImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {

        NotificationViewBinding binding;

        NotificationViewHolder(NotificationViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
