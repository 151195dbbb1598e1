/*
 * Opens an external link when invoked: kind 0, kind 1 and any other kind each read a different URL
 * getter from the AppConfig held in configState. The state is read at invoke time, so the latest
 * config is used; if it is null or the getter returns null, a fixed fallback URL is parsed
 * instead. Either way an ACTION_VIEW intent is started from the stored context and Unit is
 * returned.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.eldetia.komxreader.data.remote.AppConfig;

import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Opens the configured link for the selected kind, or a built-in default link.
 */
public final class OpenLinkAction implements Function0 {

    public final Context context;
    public final State<?> configState;
    public final int kind;

    public OpenLinkAction(Context context, State<?> configState, int kind) {
        this.kind = kind;
        this.context = context;
        this.configState = configState;
    }

    @Override
    public Object invoke() {
        switch (kind){
            case 0:
                // The cast assumes configState holds an AppConfig or null; any other value throws
                // ClassCastException.
                AppConfig config = (AppConfig) configState.getValue();

                final String url;
                // The assignment inside the condition runs only after the null check passes, so
                // url is set exactly when the configured branch is taken.
                if (config != null && (url = config.getDiscordUrl()) != null) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/your-default-invite"));
                    context.startActivity(intent);
                }
                break;
            case 1:
                final AppConfig config1 = (AppConfig) configState.getValue();

                final String url1;
                if (config1 != null && (url1 = config1.getPatreonUrl()) != null) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                    context.startActivity(intent);
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.patreon.com/ExampleCreator"));
                    context.startActivity(intent);
                }
                break;
            // Any kind other than 0 or 1, such as 5, lands here.
            default:
                final AppConfig config2 = (AppConfig) configState.getValue();

                final String url2;
                if (config2 != null && (url2 = config2.getPrivacyPolicyUrl()) != null) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url2));
                    context.startActivity(intent);
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy-policy/"));
                    context.startActivity(intent);
                }
        }
        return Unit.INSTANCE;
    }

}
