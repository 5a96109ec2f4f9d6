package studio.zenroro.sweet.flirtytexts;

import android.view.View;

/**
 * Told by RecyclerItemClickListener which row was tapped.
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);
}
