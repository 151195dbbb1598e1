/*
 * Passes the stored text to a callback and then sets the state to false; both type branches do
 * exactly the same.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

public final class ImageTextProcessor implements Function0 {
    public final int type;
    public final Function1 callback;
    public final String text;
    public final MutableState state;

    public ImageTextProcessor(Function1 callback, String text, MutableState mutableState, int type) {
        this.type = type;
        this.callback = callback;
        this.text = text;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The callback runs first, so if it throws, the state is left unchanged.
                this.callback.invoke(this.text);
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.callback.invoke(this.text);
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
