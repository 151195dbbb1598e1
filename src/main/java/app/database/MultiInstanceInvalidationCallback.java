/*
 * Binder callback contract whose one method receives the names of invalidated tables; its
 * descriptor is formed by turning each '$' into '.'.
 */
package app.database;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * AIDL callback interface for multi-instance invalidation notifications.
 */
public interface MultiInstanceInvalidationCallback extends IInterface {
    String CALLBACK_DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onTablesInvalidated(String[] tables) throws RemoteException;
}
