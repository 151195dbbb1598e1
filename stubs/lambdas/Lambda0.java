// Stub: an invented name (mapped in stubs/mapping.txt to Function0) that app.nav.SettingsContentLambda
// (a merged group of settings, browser and library contents) calls; the app runs only its case 11.
package lambdas;

public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
