/*
 * Builds one pager page for a text. newInstance packs position, text and favorite flag into the
 * fragment's arguments, onCreateView reads them back into the layout, and the toggle listener
 * writes each change to the database and into the same arguments. The position indexes
 * ThirdActivity.contentIds, so that array must line up with the pager's pages.
 */
package studio.zenroro.sweet.flirtytexts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

/**
 * One page of ThirdActivity's pager: a text and its favorite toggle. The toggle sets or clears the
 * flag of ThirdActivity.contentIds[position] in the database.
 */
public class ContentPage extends Fragment {

    public static ContentPage newInstance(int position, ContentItem item) {
        Bundle args = new Bundle();
        // Values travel in the arguments, which a fragment keeps when it is recreated; favorite 1
        // becomes true, any other value false.
        args.putInt("position", position);
        args.putString("text", item.text);
        args.putBoolean("favorite", item.favorite == 1);
        ContentPage page = new ContentPage();
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_content, container, false);
        final Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.page_text)).setText(args.getString("text"));

        ToggleButton favorite = (ToggleButton) view.findViewById(R.id.favorite);
        // The state is set before the listener is attached, so showing a stored favorite does not
        // write it back to the database.
        favorite.setChecked(args.getBoolean("favorite"));
        favorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // A DatabaseAccess is opened and closed for each change, so nothing stays open
                // while the page lives.
                DatabaseAccess database = new DatabaseAccess(requireContext());
                database.setFavorite(ThirdActivity.contentIds[args.getInt("position")], checked);
                database.close();
                // Keeping the argument in step means a view rebuilt for this fragment shows the
                // current state, not the one it was created with.
                args.putBoolean("favorite", checked);
            }
        });
        return view;
    }
}
