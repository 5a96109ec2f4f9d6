/*
 * Pages through the items of one category, or through the favorites when category_id is -1,
 * starting at the tapped position. Buttons share, copy or jump to a random item. onCreate reads
 * the data_second bundle and reloads the same list the caller showed, so pager positions match its
 * taps, then builds the pager from that list. Back, from the system or the toolbar, shows the
 * interstitial when one is held and otherwise leaves. A banner request and an interstitial request
 * start at the end of onCreate, and the interstitial reports to ThirdInterstitialCallback.
 */
package studio.zenroro.sweet.flirtytexts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

import com.google.android.gms.ads.AdLoadRequest;
import com.google.android.gms.ads.InterstitialAdUnit;

public class ThirdActivity extends AppCompatActivity {

    public DatabaseAccess database;
    public ArrayList<ContentItem> contents;

    /**
     * Static fields, overwritten on each onCreate. contentIds holds the item ids in pager order.
     */
    public static ViewPager viewPager;
    public static int[] contentIds;
    public int categoryId;
    public String categoryTitle;
    /**
     * Updated by scroll callbacks and re-read from the pager by share and copy. The random button
     * compares its pick against this value.
     */
    public int currentPosition;
    public int startPosition;
    public int contentCount;

    public ImageView copyButton;
    public ImageView shareButton;
    public ImageView randomButton;

    public String selectedText ="";

    public InterstitialAdUnit interstitialAd;

    /**
     * While an interstitial is held, back shows it instead of leaving. Otherwise back behaves as
     * usual.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null)
            interstitialAd.show(this);
        else
            getOnBackPressedDispatcher().onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        Bundle extras = getIntent().getBundleExtra("data_second");
        categoryId = extras.getInt("category_id");
        categoryTitle = extras.getString("category_title");
        startPosition = extras.getInt("content_position");
        currentPosition = startPosition;
        // The count comes from the caller, and the pager and the random draw use it instead of
        // contents.size(). It must therefore match the reloaded list.
        contentCount = extras.getInt("content_count");


        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_third);

        setSupportActionBar(toolbar);
        TextView tv_title = (TextView) toolbar.findViewById(R.id.title_third);
        tv_title.setText(categoryTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        copyButton = (ImageView) findViewById(R.id.copy);
        shareButton = (ImageView) findViewById(R.id.share);
        randomButton = (ImageView) findViewById(R.id.random);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        FragmentManager childFragmentManager = getSupportFragmentManager();

        SharedPreferences prefs = getSharedPreferences("my_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        database = new DatabaseAccess(this);
        // -1 selects the favorites, read with the same getFavorites(1) call as FavoriteActivity,
        // so the order matches that screen.
        if (categoryId == -1) {
            contents = database.getFavorites(1);
        } else {
            contents = database.getContents(categoryId);
        }
        database.close();

        contentIds = new int[contents.size()];

        for (int i = 0; i < contents.size(); i++) {
            contentIds[i] = contents.get(i).id;
        }

        ContentPagerAdapter pagerAdapter = new ContentPagerAdapter(childFragmentManager, contentCount, contents);
        viewPager.setAdapter(pagerAdapter);
        // Passing false jumps straight to the tapped page without a scroll animation.
        viewPager.setCurrentItem(startPosition, false);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Reports the left-most visible page while the pages are moving.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the visible page so the shared text always matches the page on screen.
                // Surrounding whitespace is trimmed.
                currentPosition = viewPager.getCurrentItem();
                selectedText = contents.get(currentPosition).text.trim();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
                // The chooser asks the user to pick the receiving app each time.
                startActivity(Intent.createChooser(sendIntent, "Share Via"));
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = viewPager.getCurrentItem();
                selectedText = contents.get(currentPosition).text.trim();
                ClipboardManager clipboardManager = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is a plain-text copy of the trimmed item text, labelled "text".
                ClipData clipData = ClipData.newPlainText("text", selectedText);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Copied To Clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        randomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Random random = new Random();
                int selectedPosition;

                do {
                    // Redraws until the pick differs from currentPosition. With 5 items at
                    // position 2, a draw of 2 is rejected and another is taken. With a single item
                    // the condition fails at once, and the pager stays on 0.
                    selectedPosition = random.nextInt(contentCount);
                } while (contentCount > 1 && selectedPosition == currentPosition);
                viewPager.setCurrentItem(selectedPosition, false);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow follows the same rule as back.
                if (interstitialAd != null)
                    interstitialAd.show(ThirdActivity.this);
                else
                    finish();
            }
        });

        AdView mAdView = (AdView) findViewById(R.id.av_banner_third);
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        // The banner is declared in the layout, so it is loaded directly without computing a size.
        mAdView.loadAd(adRequest);

        // Load an interstitial ad.
        AdLoadRequest adRequest1 = new AdLoadRequest(new AdLoadRequest.Builder());
        InterstitialAdUnit.load(this, getResources().getString(R.string.ads_interstitial),
                adRequest1, new ThirdInterstitialCallback(this));



    }
}
