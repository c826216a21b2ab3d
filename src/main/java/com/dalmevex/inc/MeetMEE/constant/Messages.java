package com.dalmevex.inc.MeetMEE.constant;

import java.util.Random;

/**
 * Builds an automatic chat reply from keywords in the user's message. getReply runs three keyword
 * groups in a fixed order: greeting, then age, then friendship and marriage. Each group that
 * matches overwrites the reply with a randomly chosen template, so the last matching group wins.
 * If no group matches, a random emoji from emoji_0 to emoji_12 is returned. Each group draws its
 * choice from a separate random helper whose bound equals the number of templates in that group.
 */
public class Messages {

    /**
     * Greeting templates take one %s, filled with the name argument.
     */
    public static final String hello_rep_0 = "كيف حالك يا %s";
    public static final String hello_rep_1 = "السلام عليكم يا %s";
    public static final String hello_rep_2 = "انا سعيدة محادثة يا %s";
    public static final String hello_rep_3 = "مرحبا بك يا %s في قائمة اصدفائي \uD83D\uDE0D";

    /**
     * Argument order differs per template: age_rep_0 takes country then age, age_rep_1 takes only
     * age, and age_rep_2 takes age then name.
     */
    public static final String age_rep_0 = "انا من %s وعمري %s سنة";
    public static final String age_rep_1 = "انا فتاة شابة عمري %s ابحث عن شاب في عمري للتعارف \uD83D\uDE0D";
    public static final String age_rep_2 = "هل تبحث عن شابة جميلة في عمري (%s) يا %s ؟ \uD83D\uDC8F";

    public static final String mariage_rep_0 = "هل تفكر في الزواج ؟ \uD83D\uDE18";
    public static final String mariage_rep_1 = "انا شابة وحيدة وليس لدي اصدقاء \uD83D\uDE1F";
    public static final String mariage_rep_2 = "انا حاليا افكر في الزواج لكنني لم اجد الشخص المناسب بعد والاكن اعتقد اني وجدته الان \uD83D\uDE1C";

    public static final String emoji_0 = "\uD83D\uDC45"; // tongue
    public static final String emoji_1 = "\uD83D\uDC8F"; // kiss
    public static final String emoji_2 = "\uD83D\uDC93"; // beating heart
    public static final String emoji_3 = "\uD83D\uDC9E"; // revolving hearts
    public static final String emoji_4 = "\uD83D\uDC98"; // Cupid heart
    public static final String emoji_5 = "\uD83D\uDCAC"; // Speech Balloon
    public static final String emoji_6 = "\uD83D\uDC96"; // sparkle heart
    public static final String emoji_7 = "\uD83D\uDE0D"; // heart eyes
    public static final String emoji_8 = "\uD83D\uDC8B"; // Kiss mark
    public static final String emoji_9 = "\uD83D\uDC91"; // Couple with heart

    /**
     * emoji_9 to emoji_12 hold the same value, so in the fallback that emoji is returned with
     * probability 4/13 and each other one with 1/13.
     */
    public static final String emoji_10 = "\uD83D\uDC91"; // Couple with heart
    public static final String emoji_11 = "\uD83D\uDC91"; // Couple with heart
    public static final String emoji_12 = "\uD83D\uDC91"; // Couple with heart



    /**
     * A null message throws NullPointerException at the first contains call. Because later groups
     * overwrite earlier ones, "hello, how old are you" yields an age reply and not a greeting.
     */
    public String getReply(String message, String age, String country, String name){

        String reply = "";

        // if messages contains Hello / Hi / Salam / Hello in English or Arabic
        if (
                        message.contains("السلام عليكم")||
                        message.contains("السلام") ||
                        message.contains("عليكم") ||
                        message.toLowerCase().matches("(?s).*\\bhi\\b.*") ||
                        message.toLowerCase().contains("hello") ||
                        message.toLowerCase().contains("salam"))
        {
            // Hello_random returns 0 to 3, one value for each case, so a matched greeting always
            // sets a reply.
            switch (Hello_random()){
                case 0:
                    reply = String.format(Messages.hello_rep_0, name);
                    break;
                case 1:
                    reply = String.format(Messages.hello_rep_1, name);
                    break;
                case 2:
                    reply = String.format(Messages.hello_rep_2, name);
                    break;
                case 3:
                    reply = String.format(Messages.hello_rep_3, name);
                    break;
            }
        }


        // if messages contains Age / years / old / chat  in English or Arabic
        if (
                        message.contains("عمرك") ||
                        message.contains("عمري") ||
                        message.contains("عمر") ||
                        message.contains("سنة") ||
                        message.contains("شاب") ||
                        message.contains("شابة") ||
                        message.contains("age") ||
                        message.contains("years") ||
                        message.contains("old") ||
                        message.contains("chat"))
        {
            // Unlike the greeting check, the English words in this group are matched
            // case-sensitively and as plain substrings, so "Age" does not match, while "gold"
            // matches through "old".
            switch (Age_random()){
                case 0:
                    reply = String.format(Messages.age_rep_0, country, age);
                    break;
                case 1:
                    reply = String.format(Messages.age_rep_1, age);
                    break;
                case 2:
                    reply = String.format(Messages.age_rep_2, age, name);
                    break;
            }
        }



        // if messages contains mariage / friend  in English or Arabic
        if (
                        message.contains("ابحث") ||
                        message.contains("صديق") ||
                        message.contains("صديقة") ||
                        message.contains("الزواج") ||
                        message.contains("زوج") ||
                        message.contains("friend"))
        {
            switch (Mariage_random()){
                case 0:
                    reply = Messages.mariage_rep_0;
                    break;
                case 1:
                    reply = Messages.mariage_rep_1;
                    break;
                case 2:
                    reply = Messages.mariage_rep_2;
                    break;
            }
        }


        // if reply is empty follow this, reply with random love emoji
        if (reply.equals("")){
            switch (Emoji_random()){
                case 0:
                    reply = Messages.emoji_0;
                    break;
                case 1:
                    reply = Messages.emoji_1;
                    break;
                case 2:
                    reply = Messages.emoji_2;
                    break;
                case 3:
                    reply = Messages.emoji_3;
                    break;
                case 4:
                    reply = Messages.emoji_4;
                    break;
                case 5:
                    reply = Messages.emoji_5;
                    break;
                case 6:
                    reply = Messages.emoji_6;
                    break;
                case 7:
                    reply = Messages.emoji_7;
                    break;
                case 8:
                    reply = Messages.emoji_8;
                    break;
                case 9:
                    reply = Messages.emoji_9;
                    break;
                case 10:
                    reply = Messages.emoji_10;
                    break;
                case 11:
                    reply = Messages.emoji_11;
                    break;
                case 12:
                    reply = Messages.emoji_12;
                    break;
            }
        }

        return reply;
    }


    // Generate random number for hello messages
    public int Hello_random(){
        // A new Random is built on every call; raising any bound without adding a matching case
        // leaves the reply unchanged for the extra value.
        return new Random().nextInt(4); // MAX 4 messages
    }

    // Generate random number for age messages
    public int Age_random(){
        return new Random().nextInt(3); // MAX 3 messages
    }

    // Generate random number for marriage messages
    public int Mariage_random(){
        return new Random().nextInt(3); // MAX 3 messages
    }

    // Generate random number for Love emoji messages
    public int Emoji_random(){
        // Bound 13 yields 0 to 12, matching the cases for emoji_0 to emoji_12 exactly.
        return new Random().nextInt(13); // MAX 13 love emoji
    }

}
