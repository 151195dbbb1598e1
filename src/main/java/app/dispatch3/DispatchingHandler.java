/*
 * Bundles many small callbacks into one final class, and the constructor's kind value chooses the
 * branch each method takes. Each method switches on kind and forwards to a fixed helper,
 * constructor or callback. Switches that hold only a default behave the same for every kind, and
 * evaluate and accept ignore kind entirely. The final kind is the only state, and kind 6 builds a
 * kind 8 instance to map its elements.
 */
package app.dispatch3;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.SubscriptionManager;

import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import media.ReaderCallbacks;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Bo;
import io.appmetrica.analytics.impl.C2;
import io.appmetrica.analytics.impl.E0;
import io.appmetrica.analytics.impl.Pd;
import io.appmetrica.analytics.impl.T7;
import io.appmetrica.analytics.impl.Yd;
import io.appmetrica.analytics.impl.el_2;
import io.appmetrica.analytics.impl.jn_2;
import io.appmetrica.analytics.impl.mn;
import io.appmetrica.analytics.impl.o2_2;
import io.appmetrica.analytics.impl.p6;
import io.appmetrica.analytics.impl.sl_2;
import io.appmetrica.analytics.impl.xk_2;
import io.appmetrica.analytics.impl.yo_2;

import java.util.List;

import org.json.JSONObject;

public final class DispatchingHandler implements TransitionListener, Cancelable, HistogramFilter, functions.Mapper, metadata.FrameFilter, AssertionErrorHandler, events.EventConsumer, ValueValidator, ListValidator, extraction.ExtractorProvider, FunctionWithThrowable, Yd, p6, mn, Bo {

    /**
     * Fixed at construction, this picks the case in each switch; values with no matching case fall
     * to the default branch.
     */
    public final int kind;

    public DispatchingHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj to ReaderCallbacks and reads delegate only for the getClass call. Its only effects
     * are a ClassCastException for a wrong type or a NullPointerException for a null delegate.
     */
    @Override
    public final void accept(Object obj) {
        ((ReaderCallbacks) obj).delegate.getClass();
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to the type it expects, so the wrong type for this kind throws
        // ClassCastException. Kinds without a case, including 0, fall to the SubscriptionManager
        // default.
        switch (this.kind) {
            case 5:
                extraction.MediaExtractor extractor = (extraction.MediaExtractor) obj;
                extractor.getClass();
                return extractor.getClass().getSimpleName();
            case 6:
                // Kind 6 takes a TrackSource's groups and maps each through a kind 8 handler to
                // its trackType, then returns a FrozenLists copy. For example, three groups give a
                // list of three track types.
                return collections.FrozenLists.copyOf(collections.ListViews.map(((media.TrackSource) obj).getTrackGroups().groups, new DispatchingHandler(8)));
            case 8:
                return ((tracks.TrackGroupInfo) obj).trackType;
            case 16:
                return ((container.EntryPair) obj).first;
            case 17:
                return ((container.EntryPair) obj).second;
            case 18:
                return (parsing.ParsedStream) obj;
            case 21:
                return C2.b((ActivityManager) obj);
            case 24:
                return T7.a((UiModeManager) obj);
            case 25:
                return jn_2.b((Activity) obj);
            default:
                return sl_2.b((SubscriptionManager) obj);
        }
    }

    @Override
    public final el_2 a(E0 source) {
        switch (this.kind) {
            case 22:
                return Pd.a(source);
            default:
                return Pd.b(source);
        }
    }

    /**
     * This overload and the SQLiteDatabase and Throwable ones below have only a default branch, so
     * every kind forwards to the same helper.
     */
    @Override
    public final JSONObject a(JSONObject first, JSONObject second) {
        switch (this.kind) {
            default:
                return yo_2.a(first, second);
        }
    }

    @Override
    public final boolean a(SQLiteDatabase database) {
        switch (this.kind) {
            default:
                return xk_2.a(database);
        }
    }

    @Override
    public final boolean a(Throwable throwable) {
        switch (this.kind) {
            default:
                return o2_2.a(throwable);
        }
    }

    @Override
    public final void dispatchTransitionState(TransitionCallback transitionCallback, ChapterListItem item, boolean animated) {
        // Kind 0 pauses the item's transition and every other kind resumes it; the animated flag
        // is not read.
        switch (this.kind) {
            case 0:
                transitionCallback.onTransitionPause(item);
                return;
            default:
                transitionCallback.onTransitionResume(item);
                return;
        }
    }

    @Override
    public final extraction.MediaExtractor[] createExtractors() {
        // Builds new extractor instances on each call, so each caller gets its own. Kind 19 gets a
        // StreamExtractor with the default config, and any other kind gets a FallbackExtractor.
        switch (this.kind) {
            case 19:
                return new extraction.MediaExtractor[]{new parsing.StreamExtractor(container.ContainerDefaults.DEFAULT_CONFIG, 16)};
            default:
                return new extraction.MediaExtractor[]{new parsers.FallbackExtractor()};
        }
    }

    // Matches the frame ids "COMM" and "MLLT"; version 2 ids have only three characters.
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Ignores kind. With majorVersion 2 the fourth id is not checked, so "COM" or "MLL"
        // matches whatever id3 holds; other versions need all four characters.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 11, 13 and the default cast obj to String and throw ClassCastException for
        // anything else, while kind 12 accepts any object.
        switch (this.kind) {
            case 11:
                return JsonFieldParser.a((String) obj);
            case 12:
                return JsonParsers.d(obj);
            case 13:
                return JsonParsers.a((String) obj);
            default:
                return JsonTopologicalSorting.a((String) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            default:
                return JsonParsers.c(list);
        }
    }

    @Override
    public final boolean report(String str) {
        switch (this.kind) {
            case 3:
                return HistogramFilter.Companion.a(str);
            default:
                return HistogramFilter.Companion.b(str);
        }
    }
}
