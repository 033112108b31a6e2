package com.dordatix.desktop.db2.query;

/**
 * Hands out ids from the clock in milliseconds, each above the last, so ids stay unique and
 * increasing across restarts.
 */
public class AutoIncrement {

    private static final AutoIncrement INSTANCE = new AutoIncrement();
    private long lastId = 0;

    public static AutoIncrement get() {
        return INSTANCE;
    }

    public synchronized long getId() {
        // Two calls in one millisecond still differ. At clock 1000 with lastId 1000, the next id
        // is 1001.
        lastId = Math.max(System.currentTimeMillis(), lastId + 1);
        return lastId;
    }
}
