/*
 * Shows issue tickets in a RecyclerView and passes the tapped row's IssueListModel to the given
 * listener. The list is held by reference, not copied, so the caller changes it and then calls a
 * notify method to update the rows.
 */
package bd.com.evaly.merchant.ui.issue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.databinding.IssueItemViewBinding;
import bd.com.evaly.merchant.listener.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.issueNew.list.IssueListModel;
import bd.com.evaly.merchant.utils.CommonUtils;

import java.util.List;

/**
 * Issue ticket rows (issue_item_view). In the list of all tickets (setList(true)) each row also
 * names its order's invoice.
 */
public class IssuesAdapter extends RecyclerView.Adapter<IssuesAdapter.MyViewHolder> {

    private Context context;
    private List<IssueListModel> list;
    private RecyclerViewOnItemClickListener<IssueListModel> listener;
    /**
     * False unless setList is called. Setting it does not rebind rows, so call it before the
     * adapter is attached or notify afterwards.
     */
    private boolean isList;

    public IssuesAdapter(Context context, List<IssueListModel> list, RecyclerViewOnItemClickListener<IssueListModel> listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void setList(boolean isList) {
        this.isList = isList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(IssueItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        IssueListModel model = list.get(position);

        String type = model.getCategoryName();
        // Example: with the flag set, invoice 1043 and category Delivery give "#1043 - Delivery";
        // without it, only "Delivery".
        holder.binding.tvIssueType.setText(isList ? "#" + model.getInvoiceNo() + " - " + type : type);
        holder.binding.tvIssueStatus.setText(model.getStatus());
        holder.binding.tvDate.setText(CommonUtils.getNewConvertedTime(model.getCreatedAt()));
        holder.binding.tvCommentCount.setText(model.getCommentCount() + " comments");
        // A new click listener is set on every bind, so a recycled row always reports its current
        // model. The listener must be non-null when a row is tapped.
        holder.itemView.setOnClickListener(v -> listener.onRecyclerViewItemClicked(model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        IssueItemViewBinding binding;

        MyViewHolder(IssueItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
