/*
 * Collects the user's nickname and an optional profile picture, then moves on to the contact list.
 * The nickname is kept in the process-wide PkgName.AVATAR_NAME, so ContactActivity can read it and
 * this screen can pre-fill it on its next visit. A picked image is shown at once and written as
 * image_chat.png under the external-storage folder PkgName.SAVE_TARGET, the same path
 * ContactActivity.PopulateAvatar loads from. The screen also shows a random number, below
 * MAX_ONLINE, in the "online" label.
 */
package com.dalmevex.inc.MeetMEE;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.mvc.imagepicker.ImagePicker;
import com.dalmevex.inc.MeetMEE.ads.AdsManager;
import com.dalmevex.inc.MeetMEE.constant.PkgName;
import com.dalmevex.inc.MeetMEE.util.DirectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class AvatarActivity extends AppCompatActivity {

    private Button enter_btn;
    private TextView error_tv,tv_online;
    private CircleImageView profile;
    private EditText avatar_name;
    private NativeExpressAdView nativeExpressAdView;
    private String AVATAR_NAME = "Unknown";
    private AdsManager adsManager;

    /**
     * Exclusive upper bound for random(), so the displayed count runs from 0 to 199.
     */
    public static final int MAX_ONLINE = 200;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar);

        // Native ad
        nativeExpressAdView = (NativeExpressAdView) findViewById(R.id.adView_av);
        adsManager = new AdsManager(this);
        // Loads the native ad into the view and prepares an interstitial, which the enter button
        // shows later through ShowInterstitial.
        adsManager.LoadAdsNativeWithInterstitial(nativeExpressAdView);


        avatar_name = (EditText) findViewById(R.id.av_name);
        // PkgName.AVATAR_NAME is static, so it survives only while the process lives; on a fresh
        // start it is "" and the field starts empty.
        avatar_name.setText(PkgName.AVATAR_NAME); // last entered nick name
        enter_btn = (Button) findViewById(R.id.enter);
        error_tv = (TextView) findViewById(R.id.error);
        profile = (CircleImageView) findViewById(R.id.profile_image);
        // Set before any pick, so that the bitmap the picker returns in onActivityResult respects
        // the 600x600 minimum.
        ImagePicker.setMinQuality(600, 600);

        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickImage(v);
            }
        });

        enter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; a name of spaces passes and is stored
                // as typed.
                if(avatar_name.getText().toString().equals("")){
                    error_tv.setVisibility(View.VISIBLE);
                }else {
                    AVATAR_NAME = avatar_name.getText().toString();
                    error_tv.setVisibility(View.INVISIBLE);
                    // Publishing the name to the shared static must happen before SubmitAvatar,
                    // because ContactActivity.onCreate reads it when it starts.
                    PkgName.AVATAR_NAME = AVATAR_NAME;
                    SubmitAvatar();
                    adsManager.ShowInterstitial();
                }

            }
        });

        //Online people
        tv_online = (TextView) findViewById(R.id.textView3);
        // The girls_online string resource must contain one integer format specifier, which
        // receives the random count.
        String online = String.format(getResources().getString(R.string.girls_online), random());
        tv_online.setText(online);

    }


    private void SubmitAvatar(){
        Intent mIntent2 = new Intent(this, ContactActivity.class);
        DirectionUtils.changeActivity(AvatarActivity.this, R.anim.slide_in_from_right, R.anim.slide_out_to_left, true, mIntent2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//image pick
        // Returns null when the result belongs to another request or the pick was cancelled; in
        // that case neither the view nor the saved file changes.
        Bitmap bitmap = ImagePicker.getImageFromResult(this, requestCode, resultCode, data);
        if(bitmap != null){
            profile.setImageBitmap(bitmap);
            SaveImage(bitmap);
        }
    }

    public void onPickImage(View view) {//image pick
        ImagePicker.pickImage(this, getResources().getString(R.string.photo_slct));
    }


    /**
     * Overwrites one fixed file, so each pick replaces the previous avatar; failures are only
     * printed, and the view keeps showing the new bitmap either way.
     */
    private void SaveImage(Bitmap finalBitmap) {//image pick

        String root = Environment.getExternalStorageDirectory().toString() + PkgName.SAVE_TARGET;
        File myDir = new File(root);
        // Creates the folder chain if it is missing; if the folder already exists the call just
        // returns false.
        myDir.mkdirs();
        String filename = "image_chat.png";
        File file = new File(myDir, filename);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int random(){ // to get random number of online people
        return new Random().nextInt(MAX_ONLINE);
    }

}
