/*
 * Holds one version counter and one observed flag per table, both arrays sized by the
 * constructor's table count, with two locks and two volatile flags for visibility across threads;
 * the class itself takes neither lock.
 */
package app.database;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Per-table version counters and observed flags, guarded by two locks.
 */
public final class TableVersionTracker {

    public final ReentrantLock syncLock;
    public final ReentrantLock lock;

    public final long[] tableVersions;
    public final boolean[] tableObserved;

    public volatile boolean pendingSync;
    public volatile boolean closed;

    public TableVersionTracker(int tableCount) {
        this.lock = new ReentrantLock();
        this.tableVersions = new long[tableCount];
        this.tableObserved = new boolean[tableCount];
        this.syncLock = new ReentrantLock();
    }
}
