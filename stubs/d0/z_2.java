// Stub: foundation-layout's ColumnScope under its minified name (mapped in stubs/mapping.txt): the
// scope app.settings.SelectableCard draws in (a Card's content); app.nav.ComposeLambda (constructed
// by nothing, branch q3) casts its first argument to it too.
package d0;

public interface z_2 {
}
