/*
 * Wraps the app's SQLite file texts.db. The constructor builds a SQLiteOpenHelper and opens the
 * writable database at once, and the asset script runs only when the file does not exist yet. Both
 * query methods share getItems, which reads contents rows ordered by id, while setFavorite writes
 * the flag back. Each instance has its own helper, so every caller must close() it when done,
 * after which db can't be used.
 */
package studio.zenroro.sweet.flirtytexts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Opens the app's database at once. It is made on first use from assets/database.sql, one
 * statement a line: tables categories (id, title) and contents (id, category_id, text, favorite).
 */
public class DatabaseAccess {

    public SQLiteDatabase db;
    private final SQLiteOpenHelper helper;

    public DatabaseAccess(final Context context) {
        helper = new SQLiteOpenHelper(context, "texts.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        context.getAssets().open("database.sql"), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Blank lines are skipped; any other line goes to execSQL whole, so a
                        // statement split over lines, or two statements on one line, would fail.
                        if (!line.trim().isEmpty())
                            database.execSQL(line);
                    }
                } catch (IOException e) {
                    // Rethrown unchecked because onCreate can't throw IOException; it surfaces
                    // from the constructor's getWritableDatabase call.
                    throw new IllegalStateException("assets/database.sql could not be read", e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        };
        // Opening here is what triggers onCreate on first use, so callers get a ready database
        // from the constructor.
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /** The texts of one category, in table order. */
    public ArrayList<ContentItem> getContents(int categoryId) {
        return getItems("category_id = ?", categoryId);
    }

    /** The texts whose favorite flag has this value, in table order. */
    public ArrayList<ContentItem> getFavorites(int favorite) {
        return getItems("favorite = ?", favorite);
    }

    public void setFavorite(int contentId, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite ? 1 : 0);
        // Updates at most the row with this id; an unknown id changes nothing and reports no
        // error. Example: setFavorite(5, true) stores 1 in row 5.
        db.update("contents", values, "id = ?", new String[]{String.valueOf(contentId)});
    }

    private ArrayList<ContentItem> getItems(String where, int value) {
        ArrayList<ContentItem> items = new ArrayList<>();
        // The where clause holds one ? placeholder, bound to value as text; ordering by id is what
        // the callers' table order means.
        Cursor cursor = db.query("contents", new String[]{"id", "text", "favorite"}, where,
                new String[]{String.valueOf(value)}, null, null, "id");
        while (cursor.moveToNext()) {
            items.add(new ContentItem(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
        }
        // Closed before returning; the launch test fails if a Cursor is left open.
        cursor.close();
        return items;
    }
}
