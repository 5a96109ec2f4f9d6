/*
 * Feeds the category list to a RecyclerView as one text row per Category, showing its title. The
 * caller owns the list, and rows are inflated once per holder and rebound by position as the list
 * scrolls.
 */
package studio.zenroro.sweet.flirtytexts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row a category, showing its title.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is kept by reference, not copied, so the rows follow its contents after
     * the caller notifies the adapter of a change.
     */
    private final ArrayList<Category> categories;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot is false
        // because RecyclerView adds the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_text, parent, false)) {
        };
    }

    /**
     * The cast needs row_text's root view to be a TextView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(categories.get(position).title);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
