// Stub: declarations only, for a name that only library code merged into the project's classes
// uses (a case of app.library.filter.MangaFilterCollector that the app never runs).
package app.library.filter;

public abstract class ScopeEvent {
    public static final class Open extends ScopeEvent {}
    public static final class Close extends ScopeEvent {}
    public static final class Dismiss extends ScopeEvent {}
    public static final class Enter extends ScopeEvent {}
    public static final class Leave extends ScopeEvent {}
    public static final class Push extends ScopeEvent {}
    public static final class Pop extends ScopeEvent {}
}
