/*
 * Drives AvatarActivity under Robolectric, covering the name check before entering the contacts
 * and the picking of a profile picture. PkgName.AVATAR_NAME is mutable static state shared by
 * every test class, so each test that depends on it sets it first.
 */
package com.dalmevex.inc.MeetMEE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevex.inc.MeetMEE.constant.PkgName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest {

    @Test
    public void emptyNameShowsErrorAndANameOpensTheContacts() {
        // Set before the activity is built, since the name field is expected to be prefilled from
        // it.
        PkgName.AVATAR_NAME = "Ann";
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(avatar);
        EditText name = (EditText) avatar.findViewById(R.id.av_name);
        assertEquals("Ann", name.getText().toString());
        String online = ((TextView) avatar.findViewById(R.id.textView3)).getText().toString();
        // The online count must be digits followed by " online", with a value below
        // AvatarActivity.MAX_ONLINE.
        assertTrue(online, online.matches("\\d+ online") && Integer.parseInt(online.split(" ")[0]) < AvatarActivity.MAX_ONLINE);

        name.setText("");
        avatar.findViewById(R.id.enter).performClick();
        assertEquals(View.VISIBLE, avatar.findViewById(R.id.error).getVisibility());
        // An empty name must start nothing; only the error view becomes visible.
        assertNull(shadow.getNextStartedActivity());

        name.setText("Sam");
        avatar.findViewById(R.id.enter).performClick();
        assertEquals("Sam", PkgName.AVATAR_NAME);
        assertEquals(ContactActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // A valid name is written back to the static field, then the contacts screen opens and
        // this screen finishes.
        assertTrue(avatar.isFinishing());
    }

    @Test
    public void pickedImageShowsAndIsSavedAsPng() throws Exception {
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        ImageView profile = (ImageView) avatar.findViewById(R.id.profile_image);
        profile.performClick();
        // The chooser is started for a result, so the picked image comes back through
        // receiveResult below.
        Intent request = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, request.getAction());

        // A 1300 by 1300 bitmap, written as a PNG to the cache directory, serves as the picked
        // file.
        Bitmap picked = Bitmap.createBitmap(1300, 1300, Bitmap.Config.ARGB_8888);
        File file = new File(avatar.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(file);
        picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(avatar).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Bitmap shown = ((BitmapDrawable) profile.getDrawable()).getBitmap();
        // The picked 1300-pixel image is expected to come back halved to 650 wide, both on screen
        // and in image_chat.png under the external storage path plus PkgName.SAVE_TARGET.
        assertEquals(650, shown.getWidth());
        File saved = new File(Environment.getExternalStorageDirectory() + PkgName.SAVE_TARGET, "image_chat.png");
        assertEquals(650, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }
}
