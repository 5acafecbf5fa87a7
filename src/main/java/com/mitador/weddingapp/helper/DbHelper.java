/*
 * Stores bookmarked apps in one SQLite table keyed by app id, each row holding the whole
 * AppListModel serialised to JSON by Gson. insertBookMark writes or replaces a row, chekId tests
 * whether an id has a row, deleteRecordFromBookMarkId removes it, and getBookMarkList reads every
 * row back into models. The table is created the first time the database is opened. Ids are
 * compared as text, so callers pass String.valueOf of the same long id used on insert.
 */
package com.mitador.weddingapp.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.mitador.weddingapp.model.AppListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarked apps, one row per app id, each with the app's details as JSON.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "bookmark";

    public DbHelper(Context context) {
        super(context, "weddingapp.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // app_id is the primary key, so there is at most one row per app, and the long id is
        // stored as its decimal text.
        db.execSQL("CREATE TABLE " + TABLE + " (app_id TEXT PRIMARY KEY, details TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<AppListModel> getBookMarkList() {
        List<AppListModel> list = new ArrayList<>();
        // Ordering by rowid returns bookmarks in insertion order, and a replaced row is inserted
        // afresh, so re-bookmarking puts it last.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"details"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                list.add(new Gson().fromJson(cursor.getString(0), AppListModel.class));
            }
        }
        return list;
    }

    public boolean chekId(String id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"app_id"}, "app_id = ?", new String[]{id}, null, null, null)) {
            // moveToFirst is true only when a row with this id exists.
            return cursor.moveToFirst();
        }
    }

    public void insertBookMark(AppListModel model) {
        ContentValues values = new ContentValues();
        // Stored as text to match the String ids that chekId and deleteRecordFromBookMarkId take;
        // for example, id 42 is stored as "42".
        values.put("app_id", String.valueOf(model.getId()));
        values.put("details", new Gson().toJson(model));
        // CONFLICT_REPLACE makes a second insert for the same id overwrite the stored details
        // instead of failing on the primary key.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteRecordFromBookMarkId(String id) {
        getWritableDatabase().delete(TABLE, "app_id = ?", new String[]{id});
    }
}
