/*
 * Builds Compose alert dialogs that offer watching an ad or going pro, plus a settings prompt.
 * showQuotaColorDialog and showTransLockDialog load localized strings and an icon, then hand them
 * with their callbacks to showAdDialog. showAdDialog wraps the buttons, icon, title and message in
 * content lambdas and passes them to h3_2.a. showSettingsDialog passes the time-verification
 * values declared here to the same call. Every function folds per-argument checks into a dirty bit
 * mask, skips its body when the mask matches its unchanged pattern, and then stores a restart
 * object holding the same arguments.
 */
package app.dialogs

import app.addialog.AdDialogButtons
import app.addialog.MessageContentLambda
import app.addialog.QuotaColorDialogRestart
import app.dialogcontent.DialogContentLambda
import app.dialogcontent.DialogIconContent
import app.dialogicons.DialogIconLambda
import app.dialogtitles.TitleContentLambda
import app.restartscopes.CallbacksRestartLambda
import app.settingsprompt.SettingsPromptLambda
import com.eldetia.komxreader.R
import f1.e_2
import io.bidmachine.d1_2
import t0.h3_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import x0.p_2

@JvmField
val defaultDialogTitle = f1.d_2(176446449, DialogContentLambda(3), false)

@JvmField
val defaultDialogMessage = f1.d_2(-152700604, DialogContentLambda(4), false)

@JvmField
val defaultDialogIcon = f1.d_2(50385070, DialogContentLambda(5), false)

@JvmField
val defaultDialogButton = f1.d_2(337746491, DialogContentLambda(6), false)

/**
 * Icon, title and text reused by showSettingsDialog; the title and text come from LambdaDispatcher
 * selectors 0 and 1, which draw the time-verification strings.
 */
@JvmField
val timeVerificationIcon = f1.d_2(497561419, DialogIconLambda(29), false)

@JvmField
val timeVerificationTitle = f1.d_2(-2003220532, LambdaDispatcher(0), false)

@JvmField
val timeVerificationText = f1.d_2(-209035187, LambdaDispatcher(1), false)

fun showQuotaColorDialog(changed: Int, onDismiss: () -> Unit, onWatchAd: () -> Unit, onGoPro: () -> Unit, composer: Composer, isAdReady: Boolean) {
    val composerImpl = composer as p_2
    composerImpl.T(1702182956)
    // Each checked argument gets a two-bit slot whose larger value marks a true check: onWatchAd
    // 16 or 32, onGoPro 128 or 256, isAdReady 1024 or 2048. onDismiss is not checked, so its slot
    // comes from changed alone. The skip test masks with 0x493 and needs 1170, which means bit 0
    // is clear and every slot holds its lower value.
    val dirty = (if (composerImpl.h(onWatchAd)) 32 else 16) or changed or
        (if (composerImpl.h(onGoPro)) 256 else 128) or (if (composerImpl.g(isAdReady)) 2048 else 1024)
    // Skip when no argument changed since the last composition.
    if ((dirty and 0x493) == 1170 && composerImpl.x()) {
        composerImpl.L()
    } else {
        // Shifting by 12 moves each slot onto showAdDialog's matching one, so onWatchAd's 32
        // becomes 131072, the true value there. The 0x1ffe000 mask keeps only the onDismiss
        // through enabled slots, and defaults 0 means isAdReady is used as given.
        showAdDialog(
            d1_2.m0(R.string.quota_color_title, composerImpl),
            d1_2.m0(R.string.quota_color_message, composerImpl),
            qc.b_2.x(),
            d1_2.m0(R.string.quota_color_ad_btn, composerImpl),
            onDismiss,
            onWatchAd,
            onGoPro,
            isAdReady,
            composerImpl,
            0x1ffe000 and (dirty shl 12),
            0
        )
    }
    // Register how to run this dialog again when its scope is invalidated.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = QuotaColorDialogRestart(onDismiss, onWatchAd, onGoPro, isAdReady, changed)
    }
}

/**
 * Each argument has a three-bit slot in changed, and a slot is checked here only when the caller
 * left it zero. Callers that already hold a slot's state, as the two wrappers here do for the
 * callbacks, pass it through instead.
 */
fun showAdDialog(
    title: String,
    message: String,
    icon: ImageVector,
    adButtonText: String,
    onDismiss: () -> Unit,
    onWatchAd: () -> Unit,
    onGoPro: () -> Unit,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as p_2
    composerImpl.T(213302239)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(message)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(adButtonText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onDismiss)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onWatchAd)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onGoPro)) 1048576 else 524288)
    }
    // Bit 0x80 of defaults: "enabled" was not given and falls back to true.
    val enabledDefaultBit = defaults and 0x80
    if (enabledDefaultBit != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 8388608 else 4194304)
    }
    var isEnabled = enabled
    // 0x492493 selects bit 0 and the lower bit of each slot. 4793490 is that mask without bit 0,
    // so the body is skipped only when every slot holds its lower value. Example: if f(title) is
    // true, the title slot is 4, bit 1 is clear, and the body runs.
    if ((0x492493 and dirty) == 4793490 && composerImpl.x()) {
        composerImpl.L()
    } else {
        isEnabled = if (enabledDefaultBit != 0) true else enabled
        // Shifting dirty right by 12 moves the onDismiss slot from bits 13-14 to bits 1-2,
        // matching onDismiss as the first argument of this call.
        h3_2.a(
            onDismiss,
            e_2.b(-723921769, AdDialogButtons(onGoPro, onWatchAd, isEnabled, onDismiss, adButtonText), composerImpl),
            null,
            null,
            e_2.b(184740404, DialogIconContent(icon, 1), composerImpl),
            e_2.b(487627795, TitleContentLambda(title, 17, 0.toByte()), composerImpl),
            e_2.b(790515186, MessageContentLambda(3, message, isEnabled), composerImpl),
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composerImpl,
            ((dirty shr 12) and 0xe) or 0x1b6c30,
            16260
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = AdDialogRestart(title, message, icon, adButtonText, onDismiss, onWatchAd, onGoPro, isEnabled, changed, defaults)
    }
}

fun showTransLockDialog(onDismiss: () -> Unit, onWatchAd: () -> Unit, onGoPro: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.T(-1110344125)
    val dirty = (if (composerImpl.h(onWatchAd)) 32 else 16) or changed or (if (composerImpl.h(onGoPro)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.x()) {
        composerImpl.L()
    } else {
        // The 0x3fe000 mask forwards only the three callback slots. Defaults 128 sets
        // showAdDialog's enabled default bit, so the false passed here ends up as true.
        showAdDialog(
            d1_2.m0(R.string.trans_lock_title, composerImpl),
            d1_2.m0(R.string.trans_lock_message, composerImpl),
            a2.d_2.u(),
            d1_2.m0(R.string.trans_lock_ad_btn, composerImpl),
            onDismiss,
            onWatchAd,
            onGoPro,
            false,
            composerImpl,
            (dirty shl 12) and 0x3fe000,
            128
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = CallbacksRestartLambda(onDismiss, onWatchAd, onGoPro, changed, 13)
    }
}

fun showSettingsDialog(onDismiss: () -> Unit, onOpenSettings: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.T(-1374563456)
    // The body is skipped only when masking with 0x13 gives 18: bit 0 clear, bit 1 set in changed,
    // and onOpenSettings checked false, which gives 16.
    if (((changed or (if (composerImpl.h(onOpenSettings)) 32 else 16)) and 0x13) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else {
        h3_2.a(
            onDismiss,
            e_2.b(-590027320, SettingsPromptLambda(onOpenSettings, onDismiss), composerImpl),
            null,
            null,
            timeVerificationIcon,
            timeVerificationTitle,
            timeVerificationText,
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composerImpl,
            1794102,
            16268
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = SettingsPromptLambda(onDismiss, onOpenSettings, changed, 3)
    }
}
