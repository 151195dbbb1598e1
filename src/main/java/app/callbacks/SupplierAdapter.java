/*
 * Supplier that passes the stored int to hj_2 each time get is called: kind 0 uses hj_2.a and any
 * other kind uses hj_2.b, with no caching between calls.
 */
package app.callbacks;

import yads.hj_2;
import yads.k23;

public final class SupplierAdapter implements k23 {
    public final int kind;
    public final int value;

    public SupplierAdapter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return hj_2.a(value);
            default:
                return hj_2.b(value);
        }
    }
}
