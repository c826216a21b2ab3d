/*
 * Unit-tests Messages.getReply with the fixed age "25", country "Egypt" and name "Sam". Each reply
 * only has to fall within the expected group, since any member of that group is accepted.
 */
package com.dalmevex.inc.MeetMEE.constant;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class MessagesTest {

    private final Messages messages = new Messages();

    private void assertReplyIn(String message, String... replies) {
        List<String> group = Arrays.asList(replies);
        String reply = messages.getReply(message, "25", "Egypt", "Sam");
        assertTrue(message + " -> " + reply, group.contains(reply));
    }

    @Test
    public void eachWordGroupAnswersFromItsOwnRepliesAndTheLaterGroupWins() {
        // Expected replies are formatted with the same arguments getReply receives, in each
        // template's own order; age_rep_0 takes the country first, then the age.
        String[] hello = {String.format(Messages.hello_rep_0, "Sam"), String.format(Messages.hello_rep_1, "Sam"),
                String.format(Messages.hello_rep_2, "Sam"), String.format(Messages.hello_rep_3, "Sam")};
        String[] age = {String.format(Messages.age_rep_0, "Egypt", "25"), String.format(Messages.age_rep_1, "25"),
                String.format(Messages.age_rep_2, "25", "Sam")};
        String[] mariage = {Messages.mariage_rep_0, Messages.mariage_rep_1, Messages.mariage_rep_2};

        assertReplyIn("السلام عليكم", hello);
        assertReplyIn("how old are you", age);
        assertReplyIn("عمرك", age);
        assertReplyIn("be my friend", mariage);
        // When one message holds words from several groups, age beats hello and mariage beats age,
        // whatever their order in the text.
        assertReplyIn("hello, your age?", age);
        assertReplyIn("hello friend", mariage);
        assertReplyIn("your age? be my friend", mariage);
    }

    @Test
    public void aMessageWithNoKnownWordGetsALoveEmoji() {
        // "ok" matches no word group, so the reply must be one of the thirteen emoji strings.
        assertReplyIn("ok", Messages.emoji_0, Messages.emoji_1, Messages.emoji_2, Messages.emoji_3, Messages.emoji_4,
                Messages.emoji_5, Messages.emoji_6, Messages.emoji_7, Messages.emoji_8, Messages.emoji_9,
                Messages.emoji_10, Messages.emoji_11, Messages.emoji_12);
    }
}
