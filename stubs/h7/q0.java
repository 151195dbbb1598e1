// Stub: navigation's Navigator under its minified name (mapped in stubs/mapping.txt): the element
// type of the navigators rememberNavController is given (none here).
package h7;

public abstract class q0 {
}
