// Stub: declarations only, for a name that only app.holder2.TaggedHolder uses (an R8-merged holder
// of SDK and library listeners: Media3 codec, emoji2, Material swipe, Firebase, ad caches); the app never reaches it.
package app.filters;

public final class EventFilters {
    public static java.util.Set<String> blockedOrigins;
    public static java.util.Set<String> blockedEvents;
    public static java.util.List<String> blockedParams;
}
