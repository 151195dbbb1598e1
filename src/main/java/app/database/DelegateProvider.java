package app.database;

import z7.d_2;

/**
 * Exposes the wrapped d_2 instance.
 */
public interface DelegateProvider {
    /**
     * Each implementation decides which d_2 instance it returns.
     */
    d_2 getDelegate();
}
