/*
 * Shows the saved favorite items in a vertical list with dividers and opens the pager screen when
 * one is tapped. onCreate builds the toolbar, the list and the tap handler once. onResume reloads
 * the favorites from the database and installs a fresh adapter each time the screen comes back
 * into view, so the list and the favorites field stay in step. The tap handler reads favorites, so
 * it relies on onResume having run, which the activity lifecycle does before any touch can arrive.
 */
package studio.zenroro.sweet.flirtytexts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class FavoriteActivity extends AppCompatActivity {

    public DatabaseAccess database;
    public ArrayList<ContentItem> favorites;

    public androidx.recyclerview.widget.RecyclerView recycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        /*Toolbar*/
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_second);
        setSupportActionBar(toolbar);

        TextView tv_title = (TextView) toolbar.findViewById(R.id.title_second);
        tv_title.setText("Favorites");

        recycler = (RecyclerView) findViewById(R.id.second_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);

        // Tells the RecyclerView that its own size does not depend on its contents, so content
        // changes need not relayout the list view itself.
        recycler.setHasFixedSize(true);

        DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.divider_heigh));
        recycler.addItemDecoration(divider);


        // The toolbar arrow simply finishes this activity and returns to whichever screen started
        // it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycler.addOnItemTouchListener(new RecyclerItemClickListener(FavoriteActivity.this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(FavoriteActivity.this, ThirdActivity.class);
                Bundle bundle = new Bundle();
                // The id -1 is what ThirdActivity treats as the favorites list, so it loads
                // favorites instead of a category's contents. Position and count let it open the
                // pager on the tapped entry.
                bundle.putInt("category_id", -1);
                bundle.putString("category_title", "Favorites");
                bundle.putInt("content_position", position);
                bundle.putInt("content_count", favorites.size());
                i.putExtra("data_second", bundle);
                startActivity(i);
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The favorites are reloaded on every resume rather than once in onCreate, so entries
        // added or removed on the pager screen show up on return. The database is closed right
        // after the read.
        database = new DatabaseAccess(this);
        favorites = database.getFavorites(1);
        database.close();

        ContentListAdapter adapter = new ContentListAdapter(this, favorites);
        recycler.setAdapter(adapter);
    }


}
