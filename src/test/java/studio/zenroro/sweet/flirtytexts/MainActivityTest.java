/*
 * Robolectric tests that launch MainActivity fresh before each test and drive it as a user would,
 * through row taps, menu clicks and back presses, then check the started intents, dialogs, stored
 * preferences and database. The static helpers tap, rows, next, settle, navigationButton and
 * shownAd are shared with ThirdActivityTest. Each action that starts an activity must be followed
 * by next, which takes the recorded intent and builds the target with it.
 */
package studio.zenroro.sweet.flirtytexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.j0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.InterstitialAdUnit;

/** Jobs 1-3, 9-12, 15 and 16 of JOBS.md, from the launcher's MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt for every test by launch, so no state carries over between tests.
     */
    MainActivity main;

    @Before
    public void launch() {
        // setup() takes the activity through create, start, resume and visible, so the recycler is
        // laid out and its rows can be tapped.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a row the way a finger does, through the RecyclerView's touch listeners. */
    static void tap(RecyclerView recycler, int position) {
        // The position must be laid out; an off-screen row gives null here and the coordinates
        // below throw.
        View row = recycler.getLayoutManager().findViewByPosition(position);
        // Down and up share one time, so the detector sees an instant tap rather than a long
        // press.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The point lies 5 px inside the row's top-left corner, so findChildViewUnder hits
            // that row; going through dispatchTouchEvent reaches the item touch listeners as a
            // finger would.
            recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getLeft() + 5, row.getTop() + 5, 0));
        }
        // Runs what the tap posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads only the laid-out children, in screen order, and assumes each is a TextView; a list
     * longer than the screen gives fewer entries.
     */
    static List<String> rows(RecyclerView recycler) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Starts the activity that from asked for last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // This consumes the recorded intent; with none it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The target gets the very intent, so the extras the source put in reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the drawer's slide to its end, as the frames drawn in the meantime would. */
    static void settle(DrawerLayout drawer) {
        // Each step moves the looper clock 100 ms and calls computeScroll, as a drawn frame would;
        // ten steps give the slide one second.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is its ImageButton child; null if it has none.
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        return null;
    }

    static View shownAd(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The topmost decor child counts as a shown ad only when it is a TextView reading "Ad";
        // contentEquals is used because getText returns a CharSequence.
        View top = decor.getChildAt(decor.getChildCount() - 1);
        return top instanceof TextView && "Ad".contentEquals(((TextView) top).getText()) ? top : null;
    }

    @Test
    public void launchListsCategoriesInTableOrder() {
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.title_main)).getText().toString());
        assertEquals(Arrays.asList("Good Morning", "Good Night", "Missing You", "Compliments"), rows(main.recycler));
        // Fails if any recorded close-guard error names a Cursor, meaning a query during launch
        // left its cursor open.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(open.getMessage(), open.getMessage().contains("Cursor"));
        }
    }

    @Test
    public void tapOpensCategoryWithItsTexts() {
        // Position 1 is "Good Night"; its three texts must reach SecondActivity, with the first
        // row showing items[0].
        tap(main.recycler, 1);
        SecondActivity second = next(main, SecondActivity.class);
        assertEquals("Good Night", ((TextView) second.findViewById(R.id.title_second)).getText().toString());
        assertEquals(3, second.items.size());
        assertEquals(second.items.get(0).text, rows(second.recycler).get(0));
    }

    @Test
    public void everySecondTapShowsInterstitialThenOpensCategory() {
        // The first tap opens the category directly, without an ad.
        tap(main.recycler, 0);
        assertNotNull(next(main, SecondActivity.class));
        InterstitialAdUnit ad = main.interstitialAd;
        // The second tap shows the ad instead of starting an activity.
        tap(main.recycler, 2);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Clicking the ad view closes it, and only then does "Missing You", position 2, open.
        shownAd(main).performClick();
        assertEquals("Missing You", next(main, SecondActivity.class).categoryTitle);
        assertNull(shownAd(main));
        // Idling lets the next interstitial load; a different object proves a new ad replaced the
        // used one.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.interstitialAd);
        assertNotSame(ad, main.interstitialAd);
    }

    @Test
    public void withoutLoadedInterstitialEveryTapOpensDirectly() {
        // With no interstitial loaded, even the second tap opens its category at once.
        main.interstitialAd = null;
        tap(main.recycler, 0);
        next(main, SecondActivity.class);
        tap(main.recycler, 3);
        assertEquals("Compliments", next(main, SecondActivity.class).categoryTitle);
    }

    @Test
    public void favoritesListsMarkedTextsFreshOnResume() {
        // Marks texts 5 and 8 through a separate DatabaseAccess on the same file, so
        // FavoriteActivity lists two rows in id order: 5, then 8.
        DatabaseAccess database = new DatabaseAccess(main);
        database.setFavorite(5, true);
        database.setFavorite(8, true);
        shadowOf(main).clickMenuItem(R.id.action_favorite);
        ActivityController<FavoriteActivity> controller =
                Robolectric.buildActivity(FavoriteActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        FavoriteActivity favorites = controller.get();
        assertEquals(2, rows(favorites.recycler).size());

        tap(favorites.recycler, 1);
        ThirdActivity third = next(favorites, ThirdActivity.class);
        // Tapping row 1 opens the pager on page 1, whose text is id 8.
        assertEquals(1, third.viewPager.getCurrentItem());
        assertEquals(8, third.contents.get(1).id);

        database.setFavorite(5, false);
        database.close();
        // Unmarking 5, then pausing and resuming, must reload the list to one entry.
        controller.pause().resume();
        assertEquals(1, favorites.favorites.size());
    }

    @Test
    public void rateDialogLaterCloses_AnyRatingStoresIsRate_FourOrMoreOpensStore() {
        shadowOf(main).clickMenuItem(R.id.action_rate_apps);
        assertTrue(main.rateDialog.isShowing());
        // Later closes the dialog without finishing the activity.
        main.rateDialog.findViewById(R.id.tv_later).performClick();
        assertFalse(main.rateDialog.isShowing());
        assertFalse(main.isFinishing());

        // Clearing prefs makes is_rate start unset.
        main.prefsEditor.clear().commit();
        // Three stars start nothing and close the dialog, yet still store is_rate.
        rate(3);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.rateDialog.isShowing());
        assertTrue(main.prefs.getBoolean("is_rate", false));

        // Four stars open the store's details page for this package through the market scheme.
        rate(4);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    void rate(int stars) {
        // setRating fires the bar's change listener just as a touch would.
        shadowOf(main).clickMenuItem(R.id.action_rate_apps);
        ((RatingBar) main.rateDialog.findViewById(R.id.rating_bar)).setRating(stars);
    }

    @Test
    public void withoutMarketAppRatingOpensWebStore() {
        // Only the web page resolves; checkActivities(true) makes starting an unresolved intent
        // throw, so the market intent fails and the web one is started.
        String web = "http://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(main.getApplication()).checkActivities(true);
        rate(5);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesDrawerThenAsksRatingWhoseLaterExits() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation.
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the drawer; rateDialog stays null because no dialog was made.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(main.rateDialog);

        // The second back asks for a rating, and Later then finishes the activity.
        main.onBackPressed();
        assertTrue(main.rateDialog.isShowing());
        main.rateDialog.findViewById(R.id.tv_later).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAfterRatingExits() {
        // With is_rate stored, back finishes at once and never builds a dialog.
        main.prefsEditor.putBoolean("is_rate", true).commit();
        main.onBackPressed();
        assertNull(main.rateDialog);
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        // More apps must start a plain view intent on the developer page.
        shadowOf(main).clickMenuItem(R.id.action_more_apps);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+App+Maker", intent.getDataString());
    }

    @Test
    public void adsStartUpLoadsInterstitial() {
        j0.a().d = false;
        j0.a().e = false;
        // No looper idle follows setup, so the interstitial must already be in place when setup
        // returns.
        MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(j0.a().e);
        assertNotNull(started.interstitialAd);
    }

    @Test
    public void toolbarToggleOpensAndClosesDrawer() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View toggle = navigationButton(main.findViewById(R.id.toolbar_main));
        // The same button opens and then closes the drawer; settle runs the slide after each
        // click.
        toggle.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        toggle.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
