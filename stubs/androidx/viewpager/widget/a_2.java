// Stub, declarations only: a merged comparator class under a minified name, constructed only by the
// tag list of app.nav.MangaTagsOcrContent (its mode 2, case 26), which nothing in the app
// constructs.
package androidx.viewpager.widget;

public final class a_2 implements java.util.Comparator<Object> {
    public a_2(int code) {
    }

    public native int compare(Object a, Object b);
}
