/*
 * Opens a system settings screen and clears a boolean state: type 0 targets the app's notification
 * settings, and any other type the date and time settings. Type 0 clears the state before
 * launching, while the other type clears it after the attempt, whether or not the screen opened.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.eldetia.komxreader.R;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

public final class NotificationSettingsAction implements Function0 {
    public final int type;
    public final Context context;
    public final MutableState enabledState;

    public NotificationSettingsAction(Context ctx, MutableState state, int type) {
        this.type = type;
        this.context = ctx;
        this.enabledState = state;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        MutableState state;
        switch (this.type) {
            case 0:
                unit = Unit.INSTANCE;
                state = this.enabledState;
                Boolean valueOf = Boolean.FALSE;
                state.setValue(valueOf);
                // The package name extra tells the notification settings screen which app to show.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context appContext = this.context;
                intent.putExtra("android.provider.extra.APP_PACKAGE", appContext.getPackageName());
                try {
                    appContext.startActivity(intent);
                } catch (Exception exception) {
                    // Fall back to the app details screen when the notification settings screen is unavailable
                    Intent intent1 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent1.setData(Uri.fromParts("package", appContext.getPackageName(), null));
                    // This second launch is outside any try, so if it also fails, the exception
                    // propagates out of invoke with the state already false.
                    appContext.startActivity(intent1);
                }
                return unit;
            default:
                unit = Unit.INSTANCE;
                Intent dateIntent = new Intent("android.settings.DATE_SETTINGS");
                Context settingsContext = this.context;
                try {
                    settingsContext.startActivity(dateIntent);
                } catch (Exception exception) {
                    // Duration 0 is Toast.LENGTH_SHORT; the toast is shown instead of the screen
                    // when the date settings activity cannot be started.
                    Toast.makeText(settingsContext, settingsContext.getString(R.string.toast_could_not_open_settings), 0).show();
                }
                this.enabledState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
