/*
 * Lists the contents of one category, chosen by the bundle MainActivity sends under data_main, and
 * opens the pager screen when an item is tapped. The contents are read once in onCreate, and a tap
 * passes the category, position and item count on to ThirdActivity. Below the list, an adaptive
 * banner is sized from the screen width and height. Its container stays hidden until the ad
 * reports that it has loaded.
 */
package studio.zenroro.sweet.flirtytexts;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdLoadRequest;
import com.google.android.gms.ads.BannerListener;
import com.google.android.gms.ads.BannerSize;
import androidx.core.content.ContextCompat;

public class SecondActivity extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;

    public DatabaseAccess database;
    public ArrayList<ContentItem> items;
    public androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * Static, so the value outlives this instance. Each onCreate overwrites it.
     */
    public static int categoryId;
    public String categoryTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Bundle extra = getIntent().getBundleExtra("data_main");
        // Defaults to 1 when the bundle lacks category_id, but the data_main bundle itself must be
        // present.
        categoryId = extra.getInt("category_id", 1);
        categoryTitle = extra.getString("category_title");

        /*Toolbar*/
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_second);
        setSupportActionBar(toolbar);

        TextView tv_title = (TextView) toolbar.findViewById(R.id.title_second);
        tv_title.setText(categoryTitle);

        recycler = (RecyclerView) findViewById(R.id.second_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);

        recycler.setHasFixedSize(true);

        DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.divider_heigh));
        recycler.addItemDecoration(divider);


        database = new DatabaseAccess(this);
        items = database.getContents(categoryId);
        database.close();

        ContentListAdapter adapter = new ContentListAdapter(this, items);
        recycler.setAdapter(adapter);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycler.addOnItemTouchListener(new RecyclerItemClickListener(SecondActivity.this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(SecondActivity.this, ThirdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("category_id", categoryId);
                bundle.putString("category_title", categoryTitle);
                bundle.putInt("content_position", position);
                // ThirdActivity uses items.size() as its page count and as the range for its
                // random jump.
                bundle.putInt("content_count", items.size());
                i.putExtra("data_second", bundle);
                startActivity(i);
            }
        }));

        /*Ad*/
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ads_banner));
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated by the cast. For example, a 1080-pixel-wide screen at density
        // 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size to set on the ad view.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        // Screen height in dp comes from the resources' display metrics. -1 marks missing metrics
        // and leads to BannerSize.invalid.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        BannerSize adSize;
        if (screenHeight == -1) {
            adSize = BannerSize.invalid;
        } else {
            // Ad height is capped at 15% of the screen height and 90dp, but never below 50dp.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Height tiers by width. For example, 411dp wide on an 869dp-tall screen takes the
            // last branch: round(411 / 320 × 50) = 64. maxHeight is min(90, round(130.35)) = 90,
            // so the final height is max(min(64, 90), 50) = 64. At 800dp wide, the first branch
            // gives 99, which is clipped to 90.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            int height = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new BannerSize(adWidth, height);
        }
        // The adaptive flag is set even when the size is invalid.
        adSize.isAdaptive = true;

        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // Kept gone until onAdLoaded, so no empty strip shows. If the ad never loads, the
        // container stays gone.
        adContainer.setVisibility(View.GONE);

        adView.setAdListener(new BannerListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        // Start loading the ad in the background.
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        adView.loadAd(adRequest);

    }
}
