/*
 * Turns a Compose state value into a callback argument when invoked, and kind chooses how. Kind 0
 * turns typed text into a browsable address, kinds 1 to 3 pass the string on as it is, and any
 * other kind passes on a manga's URL.
 */
package app.reader.ui;

import android.util.Patterns;

import com.eldetia.komxreader.data.library.entity.MangaEntity;

import java.net.URLEncoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import oq.l;
import kotlin.text.StringsKt;
import kotlin.Unit;
import x0.v0_2;

public final class FlowValueAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final v0_2 state;

    public FlowValueAction(Function1 function1, v0_2 mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    String input = l.W0((String) this.state.getValue()).toString();
                    // Nothing is sent when the text left after l.W0 is empty.
                    if (input.length() > 0) {
                        // Text that is no address becomes a web search; an address without scheme gets https.
                        if (!Patterns.WEB_URL.matcher(input).matches() && !StringsKt.startsWith(input, "http://", false) && !StringsKt.startsWith(input, "https://", false) && !StringsKt.startsWith(input, "file://", false)) {
                            // Example: "manga reader" contains a space, so it fails WEB_URL and
                            // becomes the search address ending in q=manga+reader. "example.com"
                            // matches and goes to the next branch, which adds the https scheme.
                            // Text that already starts with an http, https or file scheme skips
                            // both branches and is sent unchanged.
                            input = "https://www.google.com/search?q=" + URLEncoder.encode(input, "UTF-8");
                        } else if (!StringsKt.startsWith(input, "http://", false) && !StringsKt.startsWith(input, "https://", false) && !StringsKt.startsWith(input, "file://", false)) {
                            input = "https://" + input;
                        }
                        this.callback.invoke(input);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Kinds 1 to 3 skip the l.W0 step, so the raw value reaches the callback, even
                    // when it is null or empty.
                    String value = (String) this.state.getValue();
                    this.callback.invoke(value);
                    break;
                }
                case 2: {
                    String value = (String) this.state.getValue();
                    this.callback.invoke(value);
                    break;
                }
                case 3: {
                    String value = (String) this.state.getValue();
                    this.callback.invoke(value);
                    break;
                }
                default: {
                    MangaEntity value = (MangaEntity) this.state.getValue();
                    // Nothing is sent when the entity or its URL is null.
                    if (value != null) {
                        String url = value.getUrl();
                        if (url != null) {
                            this.callback.invoke(url);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Exceptions from encoding or from the callback propagate unchanged, checked ones
            // included, with no wrapper.
            throw sneakyThrow(th);
        }
    }

    public FlowValueAction(v0_2 mutableState, Function1 function1) {
        // This constructor fixes kind 4, which falls to the default branch; its arguments come
        // state first, unlike the other constructor.
        this.kind = 4;
        this.state = mutableState;
        this.callback = function1;
    }

    /** Rethrows the throwable unchanged without declaring checked exceptions. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
