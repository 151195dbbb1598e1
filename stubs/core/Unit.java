// Stub: an invented name for kotlin.Unit (mapped in stubs/mapping.txt).
package core;

public final class Unit {
    public static final Unit INSTANCE = null;
}
