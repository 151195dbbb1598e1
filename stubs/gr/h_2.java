// Stub: declarations only, for MappingDispatcher's kinds 11 and 24, Json builder blocks that nothing
// constructs (the Komga source configures its Json in serialization/JsonResponseConverter.kt).
package gr;

public class h_2 {
    public boolean c;
    public boolean d;
}
