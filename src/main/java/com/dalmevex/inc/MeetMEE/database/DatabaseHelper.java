/*
 * Reads the contact list out of a SQLite file named data.db in the app's database directory. The
 * open-helper callbacks are empty. getListProduct opens the file itself, read-only, so the file
 * must already exist at that path before it is called.
 */
package com.dalmevex.inc.MeetMEE.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalmevex.inc.MeetMEE.model.Product;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DBNAME = "data.db";
    private Context mContext;

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // the contacts of the bundled data.db, as copied from the assets
    public List<Product> getListProduct() {
        List<Product> productList = new ArrayList<>();
        // Opened directly by path rather than through getReadableDatabase, so onCreate and
        // onUpgrade are not run here; if the file is absent, openDatabase throws.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DBNAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = database.rawQuery("SELECT name, status, country, age, img_id FROM Product", null);
        while (cursor.moveToNext()) {
            // Column indexes follow the SELECT order, which matches the Product constructor's
            // parameter order.
            productList.add(new Product(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        // Closed after each read; every call opens the file again.
        database.close();
        return productList;
    }
}
