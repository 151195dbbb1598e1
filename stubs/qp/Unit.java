// Stub: kotlin.Unit under another invented name (mapped in stubs/mapping.txt).
package qp;

public final class Unit {
    public static final Unit INSTANCE = null;
}
