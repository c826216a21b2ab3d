/*
 * Checks ChatActivity end to end: the header comes from the extras, an empty send adds no rows,
 * and each real send adds exactly one message and one reply.
 */
package com.dalmevex.inc.MeetMEE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmevex.inc.MeetMEE.constant.PkgName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void contactAnswersEachMessageByTheRules() {
        // getReply receives this name, so the reply is checked for containing it.
        PkgName.AVATAR_NAME = "Sam";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("name", "Lina").putExtra("status", "Online").putExtra("country", "Egypt")
                .putExtra("age", "25").putExtra("img_id", "2");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("Lina", ((TextView) chat.findViewById(R.id.chat_name)).getText().toString());
        ListAdapter messages = ((ListView) chat.findViewById(R.id.messages)).getAdapter();
        EditText field = (EditText) chat.findViewById(R.id.message);

        chat.findViewById(R.id.send).performClick();
        // Sending from the empty field must add no rows.
        assertEquals(0, messages.getCount());

        field.setText("hello");
        chat.findViewById(R.id.send).performClick();
        assertEquals(2, messages.getCount());
        assertEquals("hello", messages.getItem(0));
        assertTrue(((String) messages.getItem(1)).contains("Sam"));
        // The user's text sits at index 0 and the reply at index 1, and the input field is cleared
        // afterwards.
        assertEquals("", field.getText().toString());
    }
}
