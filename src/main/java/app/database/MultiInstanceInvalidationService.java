/*
 * Binder service contract that sends a client id with the table names to invalidate; its
 * descriptor swaps each '$' for '.'.
 */
package app.database;

import android.os.IInterface;

/**
 * AIDL service interface for multi-instance invalidation.
 */
public interface MultiInstanceInvalidationService extends IInterface {
    String SERVICE_DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int clientId, String[] tables);
}
