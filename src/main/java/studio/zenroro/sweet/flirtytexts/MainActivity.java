/*
 * Home screen that lists the categories read from the database and opens a category's list when
 * one is tapped, showing an interstitial ad on every second tap when one is held. It also starts
 * the mobile ads SDK, whose completion listener requests the interstitial. A rate-the-app dialog
 * is offered from the menu and on back. The is_rate flag in the my_data preferences, written by
 * that dialog, decides whether back exits at once or asks for a rating first. selectedPosition is
 * the hand-off between the tap handler and openCategory, which reads the field rather than taking
 * a position.
 */
package studio.zenroro.sweet.flirtytexts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.j0;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdLoadRequest;
import com.google.android.gms.internal.ads.AdapterFactory;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlagRegistry;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsRuntime;
import com.google.android.gms.internal.ads.InitCompletionNotifier;
import com.google.android.gms.internal.ads.InitStatusCallback;
import com.google.android.gms.ads.InitializationListener;
import com.google.android.gms.ads.InitializationState;
import com.google.android.gms.ads.InterstitialAdUnit;
import com.google.android.gms.internal.ads.MainHandler;
import androidx.core.content.ContextCompat;
import com.google.android.gms.internal.ads.ValueWrapper;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DatabaseAccess database;
    public ArrayList<Category> categories;

    public androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * The preferences and their editor are opened once in onCreate, and the editor is shared by
     * both listeners of the rating dialog.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public InterstitialAdUnit interstitialAd;

    /**
     * Rebuilt on each showRateDialog call. The dialog's listeners cancel it through this field, so
     * it must be assigned before the user can touch the dialog.
     */
    public AlertDialog rateDialog = null;
    /**
     * True when the dialog was opened by back, in which case the later button also finishes the
     * activity.
     */
    public boolean finishAfterRate;

    /**
     * selectedPosition indexes into categories. clickCount counts taps since creation, and its
     * parity decides whether an ad is shown.
     */
    public int selectedPosition = 0;
    public int clickCount = 0;

    /**
     * Opens SecondActivity for the category at selectedPosition, passing its id and title in a
     * bundle under data_main, the key SecondActivity reads.
     */
    public static void openCategory(final MainActivity activity){
        Category category = activity.categories.get(activity.selectedPosition);
        Intent act2 = new Intent(activity, SecondActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", category.id);
        bundle.putString("category_title", category.title);

        act2.putExtra("data_main", bundle);
        activity.startActivity(act2);
    }
    /**
     * Requests an interstitial for the ad unit named by the ads_interstitial string. The outcome
     * is delivered to MainInterstitialCallback, not returned here.
     */
    public static void showInterstitialAd(final MainActivity activity){
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        InterstitialAdUnit.load(activity, activity.getResources().getString(R.string.ads_interstitial),
                adRequest, new MainInterstitialCallback(activity));
    }

    @Override
    public void onBackPressed() {

        // An open drawer takes the back press first and only closes.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Once is_rate is stored, back behaves normally. Until then, every back press shows
            // the rating dialog instead of leaving.
            if (prefs.getBoolean("is_rate", false)) {
                getOnBackPressedDispatcher().onBackPressed();
            } else {
                finishAfterRate = true;
                showRateDialog();
                rateDialog.show();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21. The system-bar-backgrounds flag is needed for
        // the transparent color to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }

        // ThirdActivity opens the same my_data preferences file.
        prefs = getSharedPreferences("my_data", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);

        setSupportActionBar(toolbar);
        final TextView tv_title = (TextView) toolbar.findViewById(R.id.title_main);
        tv_title.setText(getResources().getString(R.string.app_name));

        /*drawer*/
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation icon. syncState draws that icon
        // to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        recycler = (RecyclerView) findViewById(R.id.main_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.divider_heigh));
        recycler.addItemDecoration(divider);

        database = new DatabaseAccess(this);
        ArrayList<Category> list = new ArrayList<>();
        // Reads every row of the categories table. Column 0 is taken as the id and column 1 as the
        // title, so the table's column order matters.
        Cursor cursor = database.db.query("categories", null, null, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(new Category(cursor.getInt(0), cursor.getString(1)));
            }
            cursor.close();
        }
        categories = list;
        // The categories stay in memory, and the database is closed before the list is shown.
        database.close();

        CategoryAdapter adapter = new CategoryAdapter(this, categories);
        recycler.setAdapter(adapter);

        recycler.addOnItemTouchListener(new RecyclerItemClickListener(MainActivity.this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tap parity decides the route. Tap 1 opens the category, tap 2 shows the
                // interstitial if one is held, tap 3 opens again, and so on. When the ad is shown,
                // openCategory is not called here, and selectedPosition keeps the tapped index for
                // a later openCategory call.
                selectedPosition = position;
                clickCount++;

                if (clickCount%2 == 0 && interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                    selectedPosition = position;
                }else
                    openCategory(MainActivity.this);


            }
        }));

        // Once the SDK reports it is initialized, this listener requests the interstitial.
        InitializationListener initListener = new InitializationListener() {
            @Override
            public void onInitialized(InitializationState initializationStatus) {
                showInterstitialAd(MainActivity.this);
            }
        };

        // Initialize the ads SDK; the interstitial is loaded once initialization completes.
        j0 adsManager = j0.a();
        // All three branches run under a lock on adsManager.b_3, so testing and setting d happen
        // as one step. If d is set, the listener is queued. If e is set, showInterstitialAd runs
        // at once. Otherwise d is set, the listener is queued and the setup sequence below runs.
        synchronized (adsManager.b_3) {
            if (adsManager.d) {
                j0.a().a.add(initListener);
            } else if (adsManager.e) {
                adsManager.c();
                showInterstitialAd(this);
            } else {
                adsManager.d = true;
                j0.a().a.add(initListener);
                try {
                    // The AdsRuntime is created lazily with the argument 10 and kept in a static
                    // field, so later calls reuse it.
                    if (AdsRuntime.instance == null) {
                        AdsRuntime.instance = new AdsRuntime(10);
                    }
                    AdsRuntime.instance.start(this, null);
                    adsManager.d(this);
                    adsManager.c.E2(new InitStatusCallback(adsManager));
                    adsManager.c.G2(new AdapterFactory());
                    adsManager.c.b();
                    adsManager.c.Z0(null, new ValueWrapper<>(null));
                    AdsFlags.initialize(this);
                    AdsFlag<Boolean> initializationFlag = AdsFlags.initializationEnabled;
                    // When the initialization flag is off and adsManager.b() does not end in "0",
                    // the code logs that initialization is unavailable. It then posts
                    // InitCompletionNotifier with the listener to the main handler, so the
                    // listener is still notified.
                    if (!AdsFlagRegistry.instance.values.get(initializationFlag).booleanValue()
                            && !adsManager.b().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.g = new AdsRuntime(adsManager);
                        MainHandler.handler.post(new InitCompletionNotifier(adsManager, initListener));
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


    }
    /**
     * Builds, but does not show, the rating dialog from rate_app_dailog. Callers set
     * finishAfterRate first and call rateDialog.show() afterwards. Both ways out write is_rate
     * true with commit, which writes before returning, so the back-press prompt does not reappear.
     */
    public void showRateDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view1 = getLayoutInflater().inflate(R.layout.rate_app_dailog, null);
        builder.setView(view1);
        TextView tv_later = (TextView) view1.findViewById(R.id.tv_later);
        RatingBar rating_bar = (RatingBar) view1.findViewById(R.id.rating_bar);
        tv_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefsEditor.putBoolean("is_rate", true);
                prefsEditor.commit();

                rateDialog.cancel();
                if(finishAfterRate)
                    finish();
            }
        });

        rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // A rating of 4 or more opens this package's store page through the market
                        // scheme, falling back to the web page when no app handles that scheme.
                        // Lower ratings only record is_rate. This path closes the dialog but never
                        // checks finishAfterRate.
                        if (rating >= 4) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                        + getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("http://play.google.com/store/apps/details?id="
                                                + getPackageName())));
                            }
                        }
                        prefsEditor.putBoolean("is_rate", true);
                        prefsEditor.commit();

                        rateDialog.cancel();
                    }
                }
        );

        rateDialog = builder.create();
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false leaves the tapped drawer item unselected and takes no action.
        return false;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opened from the menu, finishAfterRate is false, so the later button only closes the
        // dialog.
        if (id == R.id.action_rate_apps) {
            finishAfterRate = false;
            showRateDialog();
            rateDialog.show();
            return true;
        }
        else  if (id == R.id.action_more_apps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+App+Maker"));
            startActivity(i);
            return true;
        }else if (id == R.id.action_favorite) {
            startActivity(new Intent(this, FavoriteActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
