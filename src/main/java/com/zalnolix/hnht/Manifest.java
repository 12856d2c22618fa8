package com.zalnolix.hnht;

public final class Manifest
{
    public static final class permission
    {
        /**
         * Full permission name, prefixed with the app package com.zalnolix.hnht.
         */
        public static final String C2D_MESSAGE = "com.zalnolix.hnht.permission.C2D_MESSAGE";
    }
}
