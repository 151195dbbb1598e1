// Stub: declarations only. app.dialogcontent.DialogContentLambda's kinds 3 to 6 are the default
// title, message, icon and button slots that app/dialogs/AdDialogs.kt keeps in top-level values;
// nothing reads those values, and the lambdas' code exists nowhere.
package app.dialogcontent;

public final class DialogContentLambda {
    public DialogContentLambda(int kind) {
    }
}
