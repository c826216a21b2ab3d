package com.dalmevex.inc.MeetMEE.constant;

public class PkgName {

    public static final String
                SAVE_TARGET     = "/chat/tmp", // Folder under external storage for the picked image
                IMG_PREFIX      = "chat",
                PACKAGE_NAME     = "com.dalmevex.inc.MeetMEE";

    /**
     * Mutable and process-wide; it is not persisted, so it resets when the process ends.
     */
    public static String AVATAR_NAME = ""; // Current nick name

}
