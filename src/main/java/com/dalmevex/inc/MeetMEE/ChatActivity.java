/*
 * Shows a chat with one contact whose name, status, picture, age and country arrive as Intent
 * extras. It answers every non-empty message the user sends with a generated reply. Each send
 * appends two rows to the list, in order: the user's text, then the reply. Messages.getReply
 * builds that reply from the text, the contact's age and country, and the user's name in
 * PkgName.AVATAR_NAME.
 */
package com.dalmevex.inc.MeetMEE;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmevex.inc.MeetMEE.constant.Messages;
import com.dalmevex.inc.MeetMEE.constant.PkgName;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatActivity extends AppCompatActivity {

    private CircleImageView chat_img;
    private TextView name_tv, status_tv;
    private ListView lvMessages;
    private EditText message_et;
    private Button send_btn;
    private ArrayAdapter<String> messagesAdapter;
    private Messages messages = new Messages();
    /**
     * Taken from the launching Intent only to feed each reply; they stay null if those extras are
     * missing.
     */
    private String g_age, g_country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        g_age = getIntent().getStringExtra("age");
        g_country = getIntent().getStringExtra("country");

        chat_img = (CircleImageView) findViewById(R.id.chat_image);
        // The picture is found by name: PkgName.IMG_PREFIX followed by the img_id extra, looked up
        // as a drawable in PkgName.PACKAGE_NAME.
        chat_img.setImageResource(getResources().getIdentifier(PkgName.IMG_PREFIX + getIntent().getStringExtra("img_id"), "drawable", PkgName.PACKAGE_NAME));
        name_tv = (TextView) findViewById(R.id.chat_name);
        name_tv.setText(getIntent().getStringExtra("name"));
        status_tv = (TextView) findViewById(R.id.chat_status);
        status_tv.setText(getIntent().getStringExtra("status"));

        lvMessages = (ListView) findViewById(R.id.messages);
        messagesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        lvMessages.setAdapter(messagesAdapter);

        message_et = (EditText) findViewById(R.id.message);
        send_btn = (Button) findViewById(R.id.send);
        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = message_et.getText().toString();
                // Only an exactly empty string is skipped; a message made of spaces is still sent
                // and answered.
                if (!message.equals("")) {
                    messagesAdapter.add(message);
                    messagesAdapter.add(messages.getReply(message, g_age, g_country, PkgName.AVATAR_NAME));
                    // Cleared only after both rows are added, so a second click on the now empty
                    // field adds nothing.
                    message_et.setText("");
                }
            }
        });
    }
}
