/*
 * Supplies ThirdActivity's pager with a new ContentPage per position, built from the matching
 * ContentItem. The count must not exceed contents.size(), or getItem throws for the last
 * positions.
 */
package studio.zenroro.sweet.flirtytexts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * ThirdActivity's pages: count of them, page i showing contents[i].
 */
public class ContentPagerAdapter extends FragmentStatePagerAdapter {

    private final int count;
    private final ArrayList<ContentItem> contents;

    public ContentPagerAdapter(FragmentManager manager, int count, ArrayList<ContentItem> contents) {
        // With this behavior only the page on screen is resumed; the neighbours the pager keeps
        // stop at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return ContentPage.newInstance(position, contents.get(position));
    }
}
