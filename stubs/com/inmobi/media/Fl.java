// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package com.inmobi.media;

public class Fl {
    public static Object a(org.xmlpull.v1.XmlPullParser parser, kotlin.jvm.internal.w_2 a, Fl b,
            kotlin.jvm.internal.b0_2 c, kotlin.jvm.internal.b0_2 d, java.util.ArrayList<?> e) {
        return null;
    }

    public static native Object a(org.xmlpull.v1.XmlPullParser parser, boolean flag, Fl fl);
}
