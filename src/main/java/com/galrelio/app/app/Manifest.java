/*
 * Holds one permission-name constant, nested the way Android's generated Manifest classes are.
 */
package com.galrelio.app.app;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zxyh.app.permission.JPUSH_MESSAGE";
    }
}
