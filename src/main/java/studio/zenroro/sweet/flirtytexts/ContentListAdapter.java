/*
 * Feeds a list of ContentItem texts to a RecyclerView as one text row each, using the same
 * row_text layout as the category list. Holders are created empty and filled by position on each
 * bind.
 */
package studio.zenroro.sweet.flirtytexts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row a text, showing the text.
 */
public class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is kept by reference, not copied, so changes show only after the caller
     * notifies the adapter.
     */
    private final ArrayList<ContentItem> items;

    public ContentListAdapter(Context context, ArrayList<ContentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot is false
        // because RecyclerView attaches the row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_text, parent, false)) {
        };
    }

    /**
     * The cast needs row_text's root view to be a TextView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
