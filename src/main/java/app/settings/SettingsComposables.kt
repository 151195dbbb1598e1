/*
 * Builds the settings area in Compose: the main settings screen, a subscription screen, and
 * dialogs for reading settings, colorizer mode, app language, library columns and a read-only list
 * of reader options. Each screen collects the StateFlows it needs from SettingsViewModel with
 * collectAsState and passes the values or State holders down to content builders such as
 * SettingsContentLambda, SettingsScreenContent and SubscriptionContent. SettingsScreen owns one
 * Boolean flag per dialog and hands all of them, with the collected states, to
 * SettingsScreenContent. The top-level lambda values at the end fill the dialogs' titles, confirm
 * buttons and top bars. Most of them call SettingsSlot with a kind number, and the rest show the
 * close or go-Pro strings.
 */
package app.settings

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.explorer.SettingsContentLambda
import app.nav.SubscriptionContent
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.remote.AppConfig
import kotlinx.coroutines.delay
import update.ColorizerMode
import update.SubscriptionType
import update.UserTierPrefs
import app.reader.SettingsScreenContent as SettingsSlot

/**
 * Shows the reading settings in an AlertDialog whose body comes from SettingsContentLambda.
 * Tapping outside and pressing OK both call onDismiss, so the caller decides whether the dialog
 * closes.
 */
@Composable
fun ReadingSettingsSheet(viewModel: SettingsViewModel, onDismiss: () -> Unit) {
    // These are the State holders themselves, not their values, and all three go unread into
    // SettingsContentLambda.
    val themeMode = viewModel.themeMode.collectAsState()
    val dynamicColor = viewModel.useDynamicColor.collectAsState()
    val oled = viewModel.useOledMode.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { BackLambda() },
        text = { SettingsContentLambda(viewModel, themeMode, dynamicColor, oled)() }
    )
}

// 辅助组件：带图标的行
@Composable
fun IconInfoRow(icon: ImageVector, title: String, description: String) {
    // Top alignment keeps the icon level with the title when the description wraps to several
    // lines. The null contentDescription leaves the icon out of accessibility readouts.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Text(
                description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Lists every ColorizerMode as a card inside a dialog, with a pricing button under the cards for
 * users who are not Pro. The close button and an outside tap both go to onDismiss.
 */
@Composable
fun SubscriptionPrompt(
    viewModel: SettingsViewModel,
    isPro: Boolean,
    onNavigateToSubscription: () -> Unit,
    onDismiss: () -> Unit
) {
    // A card is marked selected when this value equals its entry, so exactly one card shows as
    // selected whenever the stored mode is one of the entries.
    val promptInfo by viewModel.colorizerMode.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                CloseIconLambda()
            }
        },
        title = { SubscribeLambda() },
        text = {
            Column {
                // One card a mode (SelectableCard), the current one selected. Its select action
                // (ColorizerModeAction) stores the mode, or, for a mode locked to Pro, leads to the
                // subscription.
                ColorizerMode.entries.forEach { mode ->
                    val locked = mode.requiresPro && !isPro
                    // SelectableCard returns a composable function, which is invoked here by hand
                    // with the Card's ColumnScope as receiver, the current Composer and 0 as the
                    // changed flags.
                    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        // Whether a mode is locked depends on both inputs: requiresPro = true with
                        // isPro = false gives locked = true and enabled (!locked) = false, and
                        // once isPro is true no mode is locked.
                        SelectableCard(mode, promptInfo == mode, locked, onNavigateToSubscription as Function0<Any?>, viewModel, !locked)
                            .invoke(this as ColumnScope, currentComposer as Composer, 0)
                    }
                }
                // Only non-Pro users get this shortcut to the subscription flow.
                if (!isPro) {
                    TextButton(onClick = onNavigateToSubscription) { PricingLambda() }
                }
            }
        }
    )
}

@Composable
fun LanguageDialog(onDismiss: () -> Unit) {
    // The locales are read once and kept while this dialog stays in the composition, so a locale
    // change made while it is open does not show up here.
    val locales = remember { AppCompatDelegate.getApplicationLocales() }
    // Both values fall back to "" when no per-app locale is set, and that check also guards get(0)
    // below. toLanguageTags joins every locale in the list, for example "en-US,fr".
    val tag = if (locales.isEmpty) "" else locales.toLanguageTags()
    // Only the first locale's language counts, so for "en-US,fr" this gives "en". A null first
    // entry also gives "".
    val language = if (locales.isEmpty) "" else locales.get(0)?.language ?: ""
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { TitleLambda() } },
        title = { OptionLambda() },
        text = { Text("$language$tag") }
    )
}

/**
 * Dialog for choosing the library column count. The scroll state, the choices and the current
 * value all go to SettingsContentLambda.
 */
@Composable
fun PageSizeDialog(viewModel: SettingsViewModel, onDismiss: () -> Unit) {
    val pageSize = viewModel.libraryColumns.collectAsState()
    val scrollState = rememberScrollState()
    // The choices are fixed at 2 to 5 columns and the list is built once per composition entry.
    val sizes = remember { listOf(2, 3, 4, 5) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { ToggleLambda() } },
        title = { ArrowLambda() },
        text = { SettingsContentLambda(scrollState, sizes, viewModel, pageSize)() }
    )
}

/**
 * Shows a bordered, clickable option with a title, an optional badge, a subtitle and a large
 * summary on the right. Only the border and background depend on selected.
 */
@Composable
fun SelectableOptionRow(
    title: String,
    subtitle: String,
    summary: String,
    selected: Boolean,
    badge: String? = null,
    onClick: () -> Unit
) {
    // A selected row gets a primary border 2dp wide. Any other row gets an outlineVariant border
    // 1dp wide.
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.outlineVariant
    }
    val backgroundColor = if (selected) {
        // The selected fill is primaryContainer at 15% alpha, so the content stays readable over
        // it.
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.15f)
    } else {
        Color.Transparent
    }
    // The border and background use the same 12dp shape. Because clickable comes before padding,
    // the whole box, including its 16dp inner padding, reacts to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(if (selected) 2.dp else 1.dp, borderColor, RoundedCornerShape(12.dp))
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    // The badge chip is composed only when a badge string is given.
                    if (badge != null) {
                        Surface(
                            modifier = Modifier.padding(start = 8.dp),
                            shape = RoundedCornerShape(4.dp),
                            color = MaterialTheme.colorScheme.primary
                        ) {
                            Text(badge)
                        }
                    }
                }
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // With SpaceBetween, the summary sits at the right edge and the title column stays at
            // the left.
            Text(
                summary,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}

/**
 * Shows a card with ProCardContent whose time-left value is refreshed every second while the user
 * is not Pro. The isPro flag also sets the card's opacity.
 */
@Composable
fun TrialCountdownButton(isPro: Boolean, remainingMillis: Int, endMillis: Long, onClick: () -> Unit) {
    // The value starts as the end time minus now and is created again whenever endMillis changes.
    // For example, an end 5000 ms away starts it at 5000, and an end already past starts it at
    // zero or below.
    val remaining = remember(endMillis) { mutableLongStateOf(endMillis - System.currentTimeMillis()) }
    // The effect restarts only when endMillis changes, so it keeps the isPro value it started
    // with. A Pro user gets no ticking, and the value stays as first computed.
    LaunchedEffect(endMillis) {
        if (!isPro) {
            // Each tick reads the clock again instead of subtracting 1000, so delays that run long
            // do not add up. The loop ends at the first tick that reaches zero or below, which
            // stops the countdown.
            while (remaining.longValue > 0L) {
                delay(1000L)
                remaining.longValue = endMillis - System.currentTimeMillis()
            }
        }
    }
    // A Pro user sees the full primaryContainer color. Everyone else sees it at 50% alpha.
    val containerColor = if (isPro) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
    }

    // Because padding comes before clickable, the 16dp outer margin does not react to taps.
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        // remainingMillis is the colorize quota left; the translation unlock counts down while
        // time is left.
        ProCardContent(isPro, remainingMillis, remaining.longValue > 0L, remaining)
    }
}

/**
 * Shows the nine reader settings below as plain text, one line each in a fixed order, using each
 * value's toString. Nothing in this dialog can be edited.
 */
@Composable
fun AccountDialog(viewModel: SettingsViewModel, onDismiss: () -> Unit) {
    val readingMode by viewModel.readingMode.collectAsState()
    val readingDirection by viewModel.readingDirection.collectAsState()
    val scaleType by viewModel.scaleType.collectAsState()
    val blueLightFilter by viewModel.blueLightFilter.collectAsState()
    val dualPageSpread by viewModel.dualPageSpread.collectAsState()
    val use32BitColor by viewModel.use32BitColor.collectAsState()
    val keepScreenOn by viewModel.keepScreenOn.collectAsState()
    val tapToTurnPages by viewModel.tapToTurnPages.collectAsState()
    val screenDim by viewModel.screenDim.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { DividerLambda() } },
        title = { HelpLambda() },
        text = {
            Column {
                // Changing any of these flows recomposes the dialog, and the list is rebuilt with
                // the new values.
                listOf(
                    readingMode, readingDirection, scaleType, blueLightFilter, dualPageSpread,
                    use32BitColor, keepScreenOn, tapToTurnPages, screenDim
                ).forEach { Text(it.toString()) }
            }
        }
    )
}

@Composable
fun SectionTitle(title: String) {
    // Styled as a section header, with padding only at the start, top and bottom so it lines up
    // with the rows below.
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * A navigation row with a leading icon, a title and subtitle, and an arrow at the end. The
 * trailing parameter is a drawable resource id that is drawn at the leading position.
 */
@Composable
fun SettingsRow(
    title: String,
    subtitle: String,
    icon: ImageVector? = null,
    trailing: Int? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When both are given, the ImageVector wins and the drawable id is ignored. When neither
        // is given, no icon is drawn but the spacer remains, so the text stays indented.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        } else if (trailing != null) {
            Icon(
                painter = painterResource(trailing),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) lets the text take the remaining width, which pushes the arrow to the end of
        // the row.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The arrow is decorative and drawn at 50% alpha.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        )
    }
}

@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onNavigateToStorage: () -> Unit,
    onNavigateToSubscription: () -> Unit
) {
    // There is one visibility flag per dialog, and all five start hidden. The flags are kept only
    // while this screen is in the composition.
    val showAppearanceDialog = remember { mutableStateOf(false) }
    val showSubscriptionPrompt = remember { mutableStateOf(false) }
    val showLanguageDialog = remember { mutableStateOf(false) }
    val showPageSizeDialog = remember { mutableStateOf(false) }
    val showAccountDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // These collected states go down unread, so reads inside SettingsScreenContent are what
    // trigger its recomposition.
    val isPremium = viewModel.isPro.collectAsState()
    val trialEndMillis = viewModel.translationExpiry.collectAsState()
    val remainingCount = viewModel.colorizationQuota.collectAsState()
    val colorizerMode = viewModel.colorizerMode.collectAsState()
    val skipConfirmation = viewModel.skipColorizerConfirmation.collectAsState()
    // The remote configuration that names the links (AppConfig) is not in the build: the links
    // open their built-in addresses.
    val linkState = remember { mutableStateOf<AppConfig?>(null) }

    // The per-app locale is read once, as in LanguageDialog, and the derived tag and language
    // follow the same empty-list fallback.
    val locales = remember { AppCompatDelegate.getApplicationLocales() }
    val tag = if (locales.isEmpty) "" else locales.toLanguageTags()
    val language = if (locales.isEmpty) "" else locales.get(0)?.language ?: ""

    // 按应用语言显示对应的语言名称
    val languageName = when {
        // The branches are tested from top to bottom and the first match wins. For example, tags
        // "ja,zh-TW" give language "ja" and pick the Japanese name before any Chinese check is
        // reached.
        language.equals("en", ignoreCase = true) -> stringResource(R.string.language_en)
        language.equals("es", ignoreCase = true) -> stringResource(R.string.language_es)
        language.equals("fr", ignoreCase = true) -> stringResource(R.string.language_fr)
        language.equals("pt", ignoreCase = true) -> stringResource(R.string.language_pt)
        // Both codes map to the same Indonesian name, and 381 does the same for "fil" and "tl".
        language.equals("id", ignoreCase = true) || language.equals("in", ignoreCase = true) ->
            stringResource(R.string.language_id)
        language.equals("de", ignoreCase = true) -> stringResource(R.string.language_de)
        language.equals("ru", ignoreCase = true) -> stringResource(R.string.language_ru)
        language.equals("ja", ignoreCase = true) -> stringResource(R.string.language_ja)
        language.equals("ko", ignoreCase = true) -> stringResource(R.string.language_ko)
        // This check looks at the whole tag list before the plain "zh" branch. "zh-TW", "zh-HK"
        // and "zh-Hant-…" pick Traditional Chinese, while "zh-CN" falls through to Simplified.
        tag.contains("TW", ignoreCase = true) || tag.contains("HK", ignoreCase = true) ||
            tag.contains("Hant", ignoreCase = true) -> stringResource(R.string.language_zh_tw)
        language.equals("zh", ignoreCase = true) -> stringResource(R.string.language_zh_cn)
        language.equals("it", ignoreCase = true) -> stringResource(R.string.language_it)
        language.equals("vi", ignoreCase = true) -> stringResource(R.string.language_vi)
        language.equals("th", ignoreCase = true) -> stringResource(R.string.language_th)
        language.equals("tr", ignoreCase = true) -> stringResource(R.string.language_tr)
        language.equals("pl", ignoreCase = true) -> stringResource(R.string.language_pl)
        language.equals("fil", ignoreCase = true) || language.equals("tl", ignoreCase = true) ->
            stringResource(R.string.language_fil)
        language.equals("ar", ignoreCase = true) -> stringResource(R.string.language_ar)
        else -> stringResource(R.string.language_system_default)
    }

    // Only the top and horizontal system-bar insets reach innerPadding, so the scaffold adds no
    // bottom inset for the navigation bar.
    Scaffold(
        topBar = { LanguageSheetLambda() },
        contentWindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
    ) { innerPadding ->
        // The rows, the Pro card and the dialogs they open (SettingsScreenContent); each dialog
        // has its own flag, which its onDismiss resets to false.
        SettingsScreenContent(
            viewModel, onNavigateToSubscription, onNavigateToStorage, languageName, context, linkState,
            isPremium, remainingCount, trialEndMillis, showAppearanceDialog, showLanguageDialog,
            showPageSizeDialog, showAccountDialog, colorizerMode, showSubscriptionPrompt, skipConfirmation
        ).invoke(innerPadding, currentComposer, 0)
    }
}

/**
 * A row holding a switch. It keeps no state of its own, so the switch moves only after the caller
 * feeds back a new checked value.
 */
@Composable
fun SwitchSettingRow(
    title: String,
    subtitle: String,
    icon: ImageVector?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // A tap on the row passes the opposite of the current value, while a tap on the Switch passes
    // the value the Switch reports. Both go to the same callback.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // This spacer exists only when there is an icon, so rows without one start their text
            // at the edge of the padding.
            Spacer(Modifier.width(16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // This spacer is always present and keeps the text from running into the switch.
        Spacer(Modifier.width(16.dp))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Shows the subscription plans or the Pro status. It uses a SubscriptionViewModel for the purchase
 * state and a SettingsViewModel for isPro.
 */
@Composable
fun SubscriptionScreen(onBack: () -> Unit, viewModel: SettingsViewModel = viewModel()) {
    val context = LocalContext.current
    // The factory needs the Application, so the Context is cast to it.
    val application = context.applicationContext as Application
    // The ViewModel is built through SettingsViewModelFactory with the application and is tied to
    // the current ViewModelStoreOwner.
    val subscriptionViewModel: SubscriptionViewModel = viewModel(factory = SettingsViewModelFactory(application))
    val uiState = subscriptionViewModel.uiState.collectAsState()
    val isPremiumState = viewModel.isPro.collectAsState()
    val isPremium = isPremiumState.value
    val preferences = remember { UserTierPrefs.instance(context) }
    // 仅在已订阅时读取保存的订阅类型
    val isLifetime = remember(isPremium) {
        // This is computed again when isPremium changes. "LIFETIME" gives true, and a missing key
        // or a name that valueOf rejects gives null and so false.
        if (isPremium) {
            val type = preferences.prefs.getString("subscription_type", null)?.let {
                try {
                    SubscriptionType.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            }
            type == SubscriptionType.LIFETIME
        } else {
            false
        }
    }
    // Plans are chosen by a string key that starts at "yearly". Plain remember keeps the choice
    // only while this screen stays composed.
    val selectedPlan = remember { mutableStateOf("yearly") }

    // The top bar is just a button that calls onBack.
    Scaffold(
        topBar = { TextButton(onClick = onBack) { RestoreLambda() } }
    ) { innerPadding ->
        // The header, the plans with their prices and the purchase button, or the Pro status
        // (app.nav.SubscriptionContent's kind 1, which takes the states under their minified
        // names); a lifetime purchase shows no manage-subscriptions button.
        SubscriptionContent(
            context, subscriptionViewModel, isPremiumState as x0.d2_2, isLifetime, uiState as x0.d2_2,
            selectedPlan as x0.v0_2
        ).invoke(innerPadding, currentComposer, 0)
    }
}

// The slots whose content is known are the kinds of app.reader.SettingsScreenContent (SettingsSlot):
// the top bars, the dialogs' titles, the back icon.
val StorageDialogLambda: @Composable () -> Unit = {}
/**
 * Each SettingsSlot(n) call gives back a composable that is invoked on the spot with two nulls.
 */
val LanguageSheetLambda: @Composable () -> Unit = { SettingsSlot(14)(null, null) }
/**
 * CloseIconLambda, DividerLambda, TitleLambda and ToggleLambda all show the same action_close
 * text. Each one serves as a dialog's confirm button.
 */
val CloseIconLambda: @Composable () -> Unit = { Text(stringResource(R.string.action_close)) }
val SubscribeLambda: @Composable () -> Unit = { SettingsSlot(15)(null, null) }
val PricingLambda: @Composable () -> Unit = { Text(stringResource(R.string.action_go_pro)) }
val BackLambda: @Composable () -> Unit = { SettingsSlot(16)(null, null) }
val DividerLambda: @Composable () -> Unit = { Text(stringResource(R.string.action_close)) }
val OptionLambda: @Composable () -> Unit = { SettingsSlot(17)(null, null) }
val TitleLambda: @Composable () -> Unit = { Text(stringResource(R.string.action_close)) }
val ArrowLambda: @Composable () -> Unit = { SettingsSlot(12)(null, null) }
val ToggleLambda: @Composable () -> Unit = { Text(stringResource(R.string.action_close)) }
val HelpLambda: @Composable () -> Unit = { SettingsSlot(13)(null, null) }
val ErrorLambda: @Composable () -> Unit = { SettingsSlot(18)(null, null) }
val RestoreLambda: @Composable () -> Unit = { SettingsSlot(24)(null, null) }
val FooterLambda: @Composable () -> Unit = {}

/** The form app.nav.ScreenComposable's screen 1 calls (nothing in the app constructs it): declared only. */
@Composable
fun SettingsScreen(viewModel: Nothing?, onBack: () -> Unit, onNavigate: (String) -> Unit): Unit = app.library.ui.notReached()
