/*
 * Dispatches view clicks to one of eleven behaviours chosen by the kind fixed at construction,
 * casting the single untyped target to whatever that branch expects. Kinds 0 to 4 forward to
 * static handlers on other classes. Kind 5 runs an update-completion click, 6 toggles controller
 * auto-hide, and 7 and 9 rewrite the player's track selection parameters and close the settings
 * dialog. Kind 8 opens a submenu by row, and any other kind drives the overflow animation. A
 * target of the wrong type for its kind only throws ClassCastException when the view is clicked.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.eldetia.komxreader.R;
import com.inmobi.media.K3;
import com.inmobi.media.nm_2;
import com.inmobi.media.om_2;
import com.inmobi.media.y3;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import update.CompleteUpdateClick;
import update.UpdateManager;

import controls.ControllerView;
import controls.MenuHolder;
import controls.OverflowView;
import controls.SettingsMenu;
import controls.SpeedMenu;

import selection.TrackParams;
import selection.TrackParamsBuilder;

import player.Player;

import media.Commands;

import engine.PlayerApi;

import yads.y41;


public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must agree with the runtime type of target; values outside
     * 0 to 9 fall through to the overflow branch.
     */
    public final int kind;
    /**
     * Held as Object because its type depends on kind; every branch casts it, so a mismatch shows
     * up only at click time, not at construction.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                y41.a((y41) this.target, view);
                return;
            case 1:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, view);
                return;
            case 2:
                K3.a((K3) this.target, view);
                return;
            case 3:
                nm_2.a((om_2) this.target, view);
                return;
            case 4:
                y3.a((y3) this.target, view);
                return;
            case 5:
                // The update's completion: CompleteUpdateClick carries it.
                new CompleteUpdateClick((UpdateManager) this.target).onClick(view);
                return;
            case 6:
                ControllerView controllerView = (ControllerView) this.target;
                // Writes the negation of the current flag, so two clicks restore the original
                // state.
                controllerView.setAutoHide(!controllerView.autoHide);
                return;
            case 7:
                ControllerView controllerView2 = ((SettingsMenu) this.target).owner;
                Player player = controllerView2.player;
                // If no player is attached, or it does not report command 29, nothing happens, and
                // that includes leaving the dialog open.
                if (player != null && ((Commands) player).contains(29)) {
                    TrackParams trackParams = ((PlayerApi) controllerView2.player).getTrackSelectionParameters();
                    Player player2 = controllerView2.player;
                    // getClass() only forces a NullPointerException if the player returned null
                    // parameters, before the builder copies them.
                    trackParams.getClass();
                    // Copies the current parameters into a builder and sets role and override to
                    // 1, then builds a new TrackParams from it and hands that to the player.
                    TrackParamsBuilder trackParamsBuilder = new TrackParamsBuilder(trackParams);
                    trackParamsBuilder.setRole(1);
                    trackParamsBuilder.setOverride(1);
                    ((PlayerApi) player2).setTrackParams(new TrackParams(trackParamsBuilder));
                    // Sets the label in row 1 of the track adapter to the automatic-selection text
                    // so the menu shows the new state before the dialog closes.
                    controllerView2.trackAdapter.labels[1] = controllerView2.getResources().getString(R.string.exo_track_selection_auto);
                    controllerView2.dialog.dismiss();
                }
                return;
            case 8:
                MenuHolder menuHolder = (MenuHolder) this.target;
                ControllerView controllerView3 = menuHolder.controller;
                // The row position picks the submenu: 0 shows the speed menu, 1 the settings menu,
                // and any other value, including RecyclerView's NO_POSITION (-1), just dismisses
                // the dialog.
                int bindingAdapterPosition = menuHolder.getBindingAdapterPosition();
                View view2 = controllerView3.anchorView;
                if (bindingAdapterPosition == 0) {
                    SpeedMenu speedMenu = controllerView3.speedMenu;
                    // Null check on the anchor, so a missing anchor throws here instead of inside
                    // show.
                    view2.getClass();
                    controllerView3.show(speedMenu, view2);
                } else if (bindingAdapterPosition == 1) {
                    SettingsMenu settingsMenu = controllerView3.settingsMenu;
                    view2.getClass();
                    controllerView3.show(settingsMenu, view2);
                } else {
                    controllerView3.dialog.dismiss();
                }
                return;
            case 9:
                ControllerView controllerView4 = ((SettingsMenu) this.target).owner;
                Player player3 = controllerView4.player;
                if (player3 != null && ((Commands) player3).contains(29)) {
                    TrackParams trackParams2 = ((PlayerApi) controllerView4.player).getTrackSelectionParameters();
                    Player player4 = controllerView4.player;
                    trackParams2.getClass();
                    TrackParamsBuilder trackParamsBuilder2 = new TrackParamsBuilder(trackParams2);
                    // Sets role 3, a flag mask of -3, an empty language list and no fallback, then
                    // installs the result; unlike kind 7, no adapter label is changed before the
                    // dialog closes.
                    trackParamsBuilder2.setRole(3);
                    trackParamsBuilder2.excludedFlags = -3;
                    trackParamsBuilder2.setLanguages(new String[0]);
                    trackParamsBuilder2.fallbackEnabled = false;
                    ((PlayerApi) player4).setTrackParams(new TrackParams(trackParamsBuilder2));
                    controllerView4.dialog.dismiss();
                }
                return;
            default:
                OverflowView overflowView = (OverflowView) this.target;
                // update() runs before either animation starts; for a view id other than show or
                // hide, the update is the only effect.
                overflowView.update();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowView.showAnim.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflowView.hideAnim.start();
                    return;
                } else {
                    return;
                }
        }
    }
}
