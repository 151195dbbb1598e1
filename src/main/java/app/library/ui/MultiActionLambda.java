/*
 * No-argument callback holding two untyped slots and a flag, with kind choosing how they are cast
 * and used. Kinds 0 and 1 are library screen actions that return Unit; kinds 2 and 3 forward to
 * static helpers and return their results. The two typed constructors fix kind at 2 or 3, while
 * the generic constructor accepts any kind. With the generic constructor, the caller must supply
 * objects of the types that kind casts to, or invoke throws ClassCastException.
 */
package app.library.ui;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Fl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;

import runtime.MutableState;

public final class MultiActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                LibraryViewModel libraryViewModel = (LibraryViewModel) first;
                MutableState mutableState = (MutableState) second;
                // Kind 0: with the flag set, only the selection is cleared. Otherwise the state is
                // set to false and then the search query is emptied, in that order.
                if (this.flag) {
                    libraryViewModel.clearSelection();
                    break;
                } else {
                    mutableState.setValue(Boolean.FALSE);
                    libraryViewModel.setSearchQuery("");
                    break;
                }
            case 1:
                Function1 function1 = (Function1) first;
                String str = (String) second;
                // Kind 1 passes the string to the function only when the flag is false. When the
                // flag is true it does nothing.
                if (!this.flag) {
                    function1.invoke(str);
                    break;
                }
                break;
            case 2:
                InMobiBanner inMobiBanner = (InMobiBanner) first;
                // Kind 2 returns whatever a returns for the banner, callbacks and flag, instead of
                // Unit.
                return InMobiBanner.a(inMobiBanner, (PublisherCallbacks) second, this.flag);
            default:
                XmlPullParser xmlPullParser = (XmlPullParser) first;
                Fl fl = (Fl) second;
                // Any kind other than 0, 1 or 2 lands here and expects a parser in first and an Fl
                // in second.
                return Fl.a(xmlPullParser, this.flag, fl);
        }
        return Unit.INSTANCE;
    }

    public MultiActionLambda(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public MultiActionLambda(XmlPullParser xmlPullParser, boolean flag, Fl fl) {
        this.kind = 3;
        this.first = xmlPullParser;
        this.flag = flag;
        this.second = fl;
    }

    public MultiActionLambda(InMobiBanner inMobiBanner, PublisherCallbacks publisherCallbacks, boolean flag) {
        this.kind = 2;
        this.first = inMobiBanner;
        this.second = publisherCallbacks;
        this.flag = flag;
    }
}
