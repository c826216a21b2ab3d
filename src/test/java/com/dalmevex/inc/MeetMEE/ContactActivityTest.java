/*
 * Tests ContactActivity against the bundled database, which is expected to hold five contacts with
 * Lina at position 1. A row click must open ChatActivity with that contact's fields as string
 * extras. The avatar image must open AvatarActivity, and the back key must show the about dialog,
 * whose positive button finishes the screen.
 */
package com.dalmevex.inc.MeetMEE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmevex.inc.MeetMEE.constant.PkgName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Test
    public void listsTheBundledContactsAndOpensTheirChat() {
        PkgName.AVATAR_NAME = "Sam";
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("Sam", ((TextView) contacts.findViewById(R.id.avatar_name)).getText().toString());

        ListView list = (ListView) contacts.findViewById(R.id.list);
        assertEquals(5, list.getAdapter().getCount());
        // Row 1 is built through the adapter with no recycled view, so ListProductAdapter inflates
        // a fresh row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Lina", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // A non-null drawable shows that the IMG_PREFIX plus img_id lookup found an image.
        assertNotNull(((ImageView) row.findViewById(R.id.img_product)).getDrawable());

        // Position 1 and id 1 agree because ListProductAdapter returns the position as the id.
        list.performItemClick(row, 1, 1);
        Intent chat = shadowOf(contacts).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Lina", chat.getStringExtra("name"));
        assertEquals("Looking for friends", chat.getStringExtra("status"));
        assertEquals("Egypt", chat.getStringExtra("country"));
        assertEquals("25", chat.getStringExtra("age"));
        assertEquals("2", chat.getStringExtra("img_id"));
    }

    @Test
    public void avatarOpensTheProfileAndBackAsksBeforeLeaving() {
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        contacts.findViewById(R.id.avatar_image).performClick();
        assertEquals(AvatarActivity.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());

        contacts.onBackPressed();
        AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is idled so any work queued by the click runs before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(contacts.isFinishing());
    }
}
