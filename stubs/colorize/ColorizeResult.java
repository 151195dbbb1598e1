// Stub: declarations only, for MappingDispatcher's kind 13, which nothing constructs: no caller
// in the code says what the value is.
package colorize;

public class ColorizeResult {
    public Object value;
}
