package com.dalmevex.inc.MeetMEE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.dalmevex.inc.MeetMEE.adapter.ListProductAdapter;
import com.dalmevex.inc.MeetMEE.ads.AdsManager;
import com.dalmevex.inc.MeetMEE.constant.PkgName;
import com.dalmevex.inc.MeetMEE.database.DatabaseHelper;
import com.dalmevex.inc.MeetMEE.model.Product;
import com.dalmevex.inc.MeetMEE.util.Functions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Shows the user's nickname and saved avatar, fills a list from the SQLite file data.db, and opens
 * ChatActivity for a tapped row. When data.db is not yet in the app's database folder, it is first
 * copied from the bundled asset; if that copy fails, the screen stops setting up and shows an
 * error toast. A tapped row's text fields are passed to the chat as intent extras. Tapping the
 * avatar returns to AvatarActivity, and Back runs Functions.About instead of the default
 * behaviour.
 */
public class ContactActivity extends AppCompatActivity {

    private ListProductAdapter adapter;
    private DatabaseHelper mDBHelper;
    private ListView lvGirls;
    private List<Product> mProductList;
    public CircleImageView av_img;
    private TextView av_name_tv;
    public String AVATAR_NAME = "";
    private AdsManager adsManager;
    private AdView adView;
    /**
     * Hold the text of the most recently tapped row; they are overwritten on each click before
     * being copied into the chat intent.
     */
    private String
            g_name="",
            g_status="",
            g_img_id="",
            g_age="",
            g_country="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        adView = (AdView) findViewById(R.id.adView);
        adsManager = new AdsManager(this);
        adsManager.LoadAdsBannerWithInterstitial(adView);

        av_name_tv = (TextView) findViewById(R.id.avatar_name);
        AVATAR_NAME = PkgName.AVATAR_NAME;
        av_name_tv.setText(AVATAR_NAME);

        // Must run before the av_img click listener is attached below, because PopulateAvatar is
        // what assigns av_img.
        PopulateAvatar();

        lvGirls = (ListView) findViewById(R.id.list);
        mDBHelper = new DatabaseHelper(this);
        File database = getApplicationContext().getDatabasePath("data.db");
        if(!database.exists()) {
            // Opening the database through the helper first makes the database folder exist before
            // copyDatabase writes data.db into it, replacing the file the helper created.
            mDBHelper.getReadableDatabase();
            if (copyDatabase(this)) {
                Log.w("=====> MainActivity ", "Copied DB Success");
            }else {
                Log.w("=====> MainActivity ", "DB Failed to copy");
                // Removes a partly written file, so the next launch sees no database and tries the
                // copy again rather than opening a broken one.
                database.delete();
                Toast.makeText(this, "Error :(", Toast.LENGTH_SHORT).show();
                // Returning here leaves the list without an adapter and with no click handlers,
                // while the avatar image and name are already shown.
                return;
            }
        }
        mProductList = mDBHelper.getListProduct();

        adapter = new ListProductAdapter(this, mProductList);
        // onCreate already runs on the UI thread, so the runnable executes immediately, before the
        // adapter is attached to the list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
        lvGirls.setAdapter(adapter);

        av_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click on Avatar Image
                Intent intent = new Intent(ContactActivity.this, AvatarActivity.class);
                startActivity(intent);
            }
        });

        //Click on each girls
        lvGirls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads values from the tapped row's own views rather than from mProductList, so
                // the extras carry whatever the adapter displayed, including the img_id text.
                TextView
                        girlsName   = (TextView) view.findViewById(R.id.tv_name),
                        girlStatus  = (TextView) view.findViewById(R.id.tv_status),
                        girlCountry = (TextView) view.findViewById(R.id.tv_country),
                        girlAge     = (TextView) view.findViewById(R.id.tv_age),
                        girlsImgId  = (TextView) view.findViewById(R.id.img_id);
                        g_name      = girlsName.getText().toString();
                        g_status    = girlStatus.getText().toString();
                        g_country   = girlCountry.getText().toString();
                        g_age       = girlAge.getText().toString();
                        g_img_id    = girlsImgId.getText().toString();

                    try {
                        // ChatActivity receives the extras under the keys name, status, country,
                        // age and img_id; all are sent as strings.
                        Intent intent = new Intent(ContactActivity.this, ChatActivity.class);//data to send to chat layout
                        intent.putExtra("name", g_name);
                        intent.putExtra("status", g_status);
                        intent.putExtra("country", g_country);
                        intent.putExtra("age", g_age);
                        intent.putExtra("img_id", g_img_id);
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(ContactActivity.this, "Error :(", Toast.LENGTH_SHORT).show();
                    }
                    // Runs whether or not starting the chat failed.
                    adsManager.ShowInterstitial();
            }
        });
    }

    // copy data.db from Assets to data folder in device
    private boolean copyDatabase(Context context) {
        String outFileName = context.getDatabasePath("data.db").getPath();
        try (InputStream inputStream = context.getAssets().open("data.db");
             OutputStream outputStream = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff))>0) {
                outputStream.write(buff, 0 ,length);
            }
            outputStream.flush();
            Log.w("MainActivity","DB copied");
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when opening, reading or writing threw, and the exception has already been
        // printed.
        return false;
    }

    private void PopulateAvatar(){
        av_img = (CircleImageView) findViewById(R.id.avatar_image);

        // Rebuilds the same path that AvatarActivity.SaveImage writes, so both sides must keep the
        // folder and file name in sync.
        String root = Environment.getExternalStorageDirectory().toString() + PkgName.SAVE_TARGET;
        File myDir = new File(root);
        String filename = "image_chat.png";
        File file = new File (myDir, filename);

        if(file.exists()){// Load Avatar
            Bitmap avatarBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            av_img.setImageBitmap(avatarBitmap);
        }else{ // Load default Image
            av_img.setImageResource(R.drawable.avatar_default);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never finishes this screen through the
        // default path.
        Functions.About(this);
    }
}
