// Stub: declarations only, for a name that only library code merged into the project's classes
// uses (a case of app.library.filter.MangaFilterCollector that the app never runs).
package app.library.filter;

public class FilterOwner {
    public Object mapping;

    public native Object currentValue();

    public native void refresh();
}
