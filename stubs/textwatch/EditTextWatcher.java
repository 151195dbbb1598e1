// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package textwatch;

public final class EditTextWatcher implements android.text.TextWatcher {
    public EditTextWatcher(android.widget.EditText editText) {
    }

    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    public native void onTextChanged(CharSequence s, int start, int before, int count);

    public native void afterTextChanged(android.text.Editable s);
}
