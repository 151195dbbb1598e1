package app.database;

/**
 * Key for {@link ContextElement}.
 */
public final class ContextKey implements up.h_2 {
}
