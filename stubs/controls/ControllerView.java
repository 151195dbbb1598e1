// Stub: declarations only, for names that only app.callbacks.ClickDispatcher uses (ad SDKs' and a
// media player's click listeners that R8 merged; nothing in the app constructs it).
package controls;

public abstract class ControllerView extends android.view.View {
    public boolean autoHide;
    public player.Player player;
    public TrackAdapter trackAdapter;
    public android.widget.PopupWindow dialog;
    public android.view.View anchorView;
    public SpeedMenu speedMenu;
    public SettingsMenu settingsMenu;
    public ControllerView(android.content.Context context) {
        super(context);
    }
    public native void setAutoHide(boolean autoHide);
    public native void show(Object menu, android.view.View anchor);
    public static class TrackAdapter {
        public String[] labels;
    }
}
