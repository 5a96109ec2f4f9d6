/*
 * Robolectric tests that reach ThirdActivity as a user would: before each test MainActivity opens
 * "Good Morning" and SecondActivity opens its third text, so the pager starts on page 2 of 3. The
 * tests check paging, copy, share, random jumps, the favorite toggle, leaving through an
 * interstitial or the toolbar arrow, and the banner container, using MainActivityTest's helpers
 * for taps, started activities and the shown ad.
 */
package studio.zenroro.sweet.flirtytexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.zenroro.sweet.flirtytexts.MainActivityTest.navigationButton;
import static studio.zenroro.sweet.flirtytexts.MainActivityTest.next;
import static studio.zenroro.sweet.flirtytexts.MainActivityTest.shownAd;
import static studio.zenroro.sweet.flirtytexts.MainActivityTest.tap;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Jobs 4-8, 13 and 14 of JOBS.md: a category's texts and the pager, reached from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {

    /**
     * Kept so that tests can compare pages with the category's texts and reuse its intent.
     */
    SecondActivity second;
    ThirdActivity third;

    /** Opens "Good Morning" from the main screen, then its third text. */
    @Before
    public void openText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.recycler, 0);
        second = next(main, SecondActivity.class);
        tap(second.recycler, 2);
        // The intent SecondActivity sent is handed on, so ThirdActivity gets the category and the
        // tapped position.
        third = next(second, ThirdActivity.class);
    }

    /** The view of the page on screen. */
    View page() {
        PagerAdapter adapter = third.viewPager.getAdapter();
        // For a position it already holds, instantiateItem returns the existing fragment, so this
        // gives the live page rather than a new one.
        return ((Fragment) adapter.instantiateItem(third.viewPager, third.viewPager.getCurrentItem())).getView();
    }

    String pageText() {
        return ((TextView) page().findViewById(R.id.page_text)).getText().toString();
    }

    @Test
    public void opensAtTappedTextAndPagesThroughTheList() {
        assertEquals("Good Morning", ((TextView) third.findViewById(R.id.title_third)).getText().toString());
        // Page 2 is the tapped row, and the pager holds the category's three texts.
        assertEquals(2, third.viewPager.getCurrentItem());
        assertEquals(second.items.get(2).text, pageText());
        assertEquals(3, third.viewPager.getAdapter().getCount());
        third.viewPager.setCurrentItem(0);
        // Idling lets the pager build page 0 before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.items.get(0).text, pageText());
    }

    @Test
    public void copyPutsTrimmedTextOnClipboard() {
        // The clipboard must hold the page text trimmed, and a toast confirms the copy.
        third.copyButton.performClick();
        ClipboardManager clipboard = third.getSystemService(ClipboardManager.class);
        assertEquals(pageText().trim(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersChooserWithText() {
        third.shareButton.performClick();
        // Share starts a chooser titled "Share Via" that wraps a plain-text ACTION_SEND carrying
        // the trimmed text.
        Intent chooser = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(pageText().trim(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void randomJumpsAmongThePages() {
        Set<Integer> pages = new HashSet<>();
        // Sixty clicks, each of which must leave the current page; over all of them every one of
        // the three pages must be reached.
        for (int i = 0; i < 60; i++) {
            int before = third.viewPager.getCurrentItem();
            third.randomButton.performClick();
            assertNotEquals(before, third.viewPager.getCurrentItem());
            pages.add(third.viewPager.getCurrentItem());
        }
        assertEquals(Set.of(0, 1, 2), pages);
    }

    @Test
    public void favoriteToggleMarksAndUnmarksText() {
        // Page 2's content id is the one the toggle must mark; the toggle starts unchecked.
        int id = third.contents.get(2).id;
        ToggleButton toggle = page().findViewById(R.id.favorite);
        assertFalse(toggle.isChecked());
        // performClick flips the ToggleButton, which fires the page's listener and writes the
        // flag.
        toggle.performClick();
        DatabaseAccess database = new DatabaseAccess(third);
        assertTrue(toggle.isChecked());
        assertEquals(id, database.getFavorites(1).get(0).id);
        toggle.performClick();
        assertFalse(toggle.isChecked());
        // A second click clears the flag, so no favorites remain.
        assertTrue(database.getFavorites(1).isEmpty());
        database.close();
    }

    @Test
    public void leavingShowsInterstitialAndFinishesWhenClosed() {
        // Back shows the loaded ad instead of finishing.
        third.onBackPressed();
        assertFalse(third.isFinishing());
        // Clicking the ad closes it, and ThirdInterstitialCallback then finishes the activity.
        shownAd(third).performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void toolbarArrowWithoutInterstitialFinishes() {
        // With no ad loaded, the toolbar arrow finishes the activity at once.
        third.interstitialAd = null;
        navigationButton(third.findViewById(R.id.toolbar_third)).performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void bannerContainerHiddenUntilAdLoads() {
        Intent intent = new Intent(third, SecondActivity.class).putExtra("data_main", second.getIntent().getBundleExtra("data_main"));
        // Only create() runs, with no looper idle, so the banner's load answer, posted to the main
        // looper, has not arrived yet.
        SecondActivity created = Robolectric.buildActivity(SecondActivity.class, intent).create().get();
        assertEquals(View.GONE, created.adContainer.getVisibility());
        // After the idle the load has answered and the container is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, created.adContainer.getVisibility());
    }
}
