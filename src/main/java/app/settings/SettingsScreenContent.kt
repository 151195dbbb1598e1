/*
 * Renders the settings screen body as a Compose content lambda that takes the scaffold padding. It
 * draws a scrolling column of section titles, setting rows and separators, then an About block
 * weighted toward the bottom, and after that up to five dialogs, each gated by its own
 * MutableState flag. Rows that open dialogs get remembered SetFlagAction instances built over the
 * matching flag, and each open dialog gets another SetFlagAction built over the same flag. Other
 * rows call into the view model's preferences, an UpdateCheckAction or an OpenLinkAction built
 * from the context and linkState. All remembered values and groups sit in positional slots, so the
 * order of rememberedValue, changed and group calls must stay identical from one composition to
 * the next.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.SetFlagAction
import update.ColorizerMode
import com.eldetia.komxreader.R
import io.bidmachine.d1_2
import jvmnames.LayoutWeightElement
import jvmnames.SettingsComposablesKt.AccountDialog
import jvmnames.SettingsComposablesKt.LanguageDialog
import jvmnames.SettingsComposablesKt.PageSizeDialog
import jvmnames.SettingsComposablesKt.ReadingSettingsSheet
import jvmnames.SettingsComposablesKt.SectionTitle
import jvmnames.SettingsComposablesKt.SettingsRow
import jvmnames.SettingsComposablesKt.SubscriptionPrompt
import jvmnames.SettingsComposablesKt.SwitchSettingRow
import jvmnames.SettingsComposablesKt.TrialCountdownButton

/** Scaffold content of the settings screen: the scrollable list of setting rows and the dialogs they open. */
class SettingsScreenContent(
  val viewModel: SettingsViewModel,
  val onTrialClick: () -> Unit,
  val onStorageClick: () -> Unit,
  val languageName: String,
  val context: Context,
  linkState: State<*>,
  isTrialActive: State<Boolean>,
  trialCount: State<Int>,
  trialRemaining: State<Long>,
  val showAppearanceDialog: MutableState<Boolean>,
  val showLanguageDialog: MutableState<Boolean>,
  val showLibraryDialog: MutableState<Boolean>,
  val showReaderDialog: MutableState<Boolean>,
  colorizerMode: State<ColorizerMode>,
  val showColorizerDialog: MutableState<Boolean>,
  skipColorizeConfirm: State<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
  /**
   * The states are read-only because this class only reads them. The dialog flags are
   * `MutableState` because the lambdas built below flip them.
   */
  val linkState: State<*> = linkState
  /**
   * isTrialActive is read in two places: for the countdown button, and again on its own when the
   * colorizer prompt is shown. Each read sees the value current in that composition.
   */
  val isTrialActive: State<Boolean> = isTrialActive
  val trialCount: State<Int> = trialCount
  val trialRemaining: State<Long> = trialRemaining
  val colorizerMode: State<ColorizerMode> = colorizerMode
  val skipColorizeConfirm: State<Boolean> = skipColorizeConfirm

  /**
   * When bits 1 and 2 of changed (mask 6) are both clear, the caller has not said whether padding
   * changed, so the composer is asked. If padding changed, 4 is ORed in; otherwise 2 is. For
   * example, changed = 0 with equal padding gives dirty = 2.
   */
  override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
    // Skipping needs the masked bits to equal 18 (bit 16 and bit 2 set, bit 0 clear) while the
    // composer reports skipping. Example: changed = 16 with equal padding gives dirty = 18, so the
    // body is skipped. If padding differs, dirty = 20, which masks to 16, so the body runs.
    if ((dirty and 0x13) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Scrollable column filling the scaffold body
      val scrollModifier = w7.g_2.g(
        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.c, padding),
        w7.g_2.f(composer),
      )
      val arrangement = d0.i_2.c
      val columnPolicy = d0.w_2.a(arrangement, j1.b_2.n, composer, 0)
      // The key hash and local map are captured, and the modifier is resolved, before the node
      // starts, so that all three can be written onto the node below.
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val materialized = j1.a_2.c(scrollModifier, composer)
      val nodeFactory = i2.j_2.b
      // This starts the outer column node. It stays open through every row and the About block,
      // and is closed only by the second endNode after the About text. A new node is created only
      // while inserting; otherwise the existing one is reused.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = i2.j_2.f
      x0.d_2.R(setMeasurePolicy, columnPolicy, composer)
      val setLocals = i2.j_2.e
      x0.d_2.R(setLocals, localMap, composer)
      val setKeyHash = i2.j_2.g
      // The key hash is written only on first insertion, or when the value stored in the slot
      // differs from the current compoundKeyHash. This avoids rewriting it on every recomposition.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        qe.d_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
      }
      val setModifier = i2.j_2.d
      x0.d_2.R(setModifier, materialized, composer)

      // These State reads happen during composition, so a change to any of the three trial values
      // makes Compose run this lambda again.
      val trialActive = isTrialActive.value
      val count = trialCount.value
      val remaining = trialRemaining.value
      TrialCountdownButton(trialActive, count, remaining, onTrialClick, composer, 0)
      SectionTitle(d1_2.m0(R.string.settings_cat_general, composer), composer, 0)
      val storageTitle = d1_2.m0(R.string.settings_storage_title, composer)
      val storageDesc = d1_2.m0(R.string.settings_storage_desc, composer)
      // Icons are built once and cached in a static field
      var storageIcon = a.a_2.e
      if (storageIcon == null) {
        // The builder is named and given 24-unit sizes. Path commands are added and attached to it
        // with a solid fill, and the value taken from the builder is stored in a.a_2.e, so later
        // compositions find it non-null and skip this block.
        val builder = w1.e_2("Filled.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = q1.y0_2(q1.w_2.b)
        val path = c9.m_2(0.toByte(), 3)
        path.s(2.0f, 20.0f)
        path.p(20.0f)
        path.x(-4.0f)
        path.q(2.0f, 16.0f)
        path.x(4.0f)
        path.k()
        path.s(4.0f, 17.0f)
        path.p(2.0f)
        path.x(2.0f)
        path.q(4.0f, 19.0f)
        path.x(-2.0f)
        path.k()
        path.s(2.0f, 4.0f)
        path.x(4.0f)
        path.p(20.0f)
        path.q(22.0f, 4.0f)
        path.q(2.0f, 4.0f)
        path.k()
        path.s(6.0f, 7.0f)
        path.q(4.0f, 7.0f)
        path.q(4.0f, 5.0f)
        path.p(2.0f)
        path.x(2.0f)
        path.k()
        path.s(2.0f, 14.0f)
        path.p(20.0f)
        path.x(-4.0f)
        path.q(2.0f, 10.0f)
        path.x(4.0f)
        path.k()
        path.s(4.0f, 11.0f)
        path.p(2.0f)
        path.x(2.0f)
        path.q(4.0f, 13.0f)
        path.x(-2.0f)
        path.k()
        w1.e_2.a(builder, path.b, fill)
        storageIcon = builder.b()
        a.a_2.e = storageIcon
      }
      // Each row fills either the vector icon slot or the drawable id slot and passes null for the
      // other. This row uses the vector.
      SettingsRow(storageTitle, storageDesc, storageIcon, null, onStorageClick, composer, 0, 8)
      val appearanceTitle = d1_2.m0(R.string.settings_appearance_title, composer)
      val appearanceDesc = d1_2.m0(R.string.settings_appearance_desc, composer)
      val appearanceIcon = v8.d_2.J()
      // rememberedValue returns Composer.Empty when the slot has never been written, which is the
      // only case in which a new action is built and stored. Because slots are matched by
      // position, adding, removing or reordering any remember or changed call here shifts every
      // later slot.
      var openAppearance = composer.rememberedValue()
      val empty = Composer.Empty
      if (openAppearance == empty) {
        // No key is compared, so the instance stored on first composition is kept for as long as
        // this slot exists. The other flag actions follow the same rule.
        openAppearance = SetFlagAction(showAppearanceDialog, 12)
        composer.updateRememberedValue(openAppearance)
      }
      SettingsRow(appearanceTitle, appearanceDesc, appearanceIcon, null, openAppearance as () -> Unit, composer, 24576, 8)
      val languageTitle = d1_2.m0(R.string.settings_language_title, composer)
      val languageIcon = nk.b_2.z()
      var openLanguage = composer.rememberedValue()
      if (openLanguage == empty) {
        openLanguage = SetFlagAction(showLanguageDialog, 18)
        composer.updateRememberedValue(openLanguage)
      }
      // The language row uses the passed-in languageName as its description instead of a string
      // resource.
      SettingsRow(languageTitle, languageName, languageIcon, null, openLanguage as () -> Unit, composer, 24576, 8)
      val dividerPadding = 8f
      // The same dividerPadding value is used by all four separator calls between sections.
      t0.h3_2.i(androidx.compose.foundation.layout.a_2.k(Modifier, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6)
      SectionTitle(d1_2.m0(R.string.settings_cat_library, composer), composer, 0)
      val libraryTitle = d1_2.m0(R.string.settings_library_title, composer)
      val libraryDesc = d1_2.m0(R.string.settings_library_desc, composer)
      val libraryIcon = qc.b_2.B()
      var openLibrary = composer.rememberedValue()
      if (openLibrary == empty) {
        openLibrary = SetFlagAction(showLibraryDialog, 19)
        composer.updateRememberedValue(openLibrary)
      }
      SettingsRow(libraryTitle, libraryDesc, libraryIcon, null, openLibrary as () -> Unit, composer, 24576, 8)
      t0.h3_2.i(androidx.compose.foundation.layout.a_2.k(Modifier, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6)
      SectionTitle(d1_2.m0(R.string.settings_cat_reader, composer), composer, 0)
      val readerTitle = d1_2.m0(R.string.settings_reader_title, composer)
      val readerDesc = d1_2.m0(R.string.settings_reader_desc, composer)
      val readerIcon = hq.a_2.v()
      var openReader = composer.rememberedValue()
      if (openReader == empty) {
        openReader = SetFlagAction(showReaderDialog, 20)
        composer.updateRememberedValue(openReader)
      }
      SettingsRow(readerTitle, readerDesc, readerIcon, null, openReader as () -> Unit, composer, 24576, 8)
      t0.h3_2.i(androidx.compose.foundation.layout.a_2.k(Modifier, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6)
      SectionTitle(d1_2.m0(R.string.settings_cat_ai_colorizer, composer), composer, 0)
      val colorizerTitle = d1_2.m0(R.string.settings_ai_colorizer_mode_title, composer)
      // The description comes from the label of the current colorizerMode value. Reading that
      // state here means a mode change recomposes this row with the new text.
      val colorizerDesc = d1_2.m0(colorizerMode.value.label, composer)
      val colorizerIcon = qc.b_2.x()
      var openColorizer = composer.rememberedValue()
      if (openColorizer == empty) {
        openColorizer = SetFlagAction(showColorizerDialog, 21)
        composer.updateRememberedValue(openColorizer)
      }
      SettingsRow(colorizerTitle, colorizerDesc, colorizerIcon, null, openColorizer as () -> Unit, composer, 24576, 8)
      val confirmTitle = d1_2.m0(R.string.settings_confirm_colorizing_title, composer)
      val confirmDesc = d1_2.m0(R.string.settings_confirm_colorizing_desc, composer)
      var tuneIcon = a9.a_2.l_3
      if (tuneIcon == null) {
        val builder = w1.e_2("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = q1.y0_2(q1.w_2.b)
        val path = c9.m_2(0.toByte(), 3)
        path.s(3.0f, 17.0f)
        path.x(2.0f)
        path.p(6.0f)
        path.x(-2.0f)
        path.q(3.0f, 17.0f)
        path.k()
        path.s(3.0f, 5.0f)
        path.x(2.0f)
        path.p(10.0f)
        path.q(13.0f, 5.0f)
        path.q(3.0f, 5.0f)
        path.k()
        path.s(13.0f, 21.0f)
        path.x(-2.0f)
        path.p(8.0f)
        path.x(-2.0f)
        path.p(-8.0f)
        path.x(-2.0f)
        path.p(-2.0f)
        path.x(6.0f)
        path.p(2.0f)
        path.k()
        path.s(7.0f, 9.0f)
        path.x(2.0f)
        path.q(3.0f, 11.0f)
        path.x(2.0f)
        path.p(4.0f)
        path.x(2.0f)
        path.p(2.0f)
        path.q(9.0f, 9.0f)
        path.q(7.0f, 9.0f)
        path.k()
        path.s(21.0f, 13.0f)
        path.x(-2.0f)
        path.q(11.0f, 11.0f)
        path.x(2.0f)
        path.p(10.0f)
        path.k()
        path.s(15.0f, 9.0f)
        path.p(2.0f)
        path.q(17.0f, 7.0f)
        path.p(4.0f)
        path.q(21.0f, 5.0f)
        path.p(-4.0f)
        path.q(17.0f, 3.0f)
        path.p(-2.0f)
        path.x(6.0f)
        path.k()
        w1.e_2.a(builder, path.b, fill)
        tuneIcon = builder.b()
        a9.a_2.l_3 = tuneIcon
      }
      // The switch shows the inverse of the skip preference, and the callback writes the inverse
      // back. Example: turning the switch on gives checked = true, which calls
      // setSkipColorizerConfirmation(false), so skipColorizeConfirm becomes false and
      // confirmChecked stays true.
      val confirmChecked = !skipColorizeConfirm.value
      // The callback captures viewModel, so it is rebuilt whenever a different view model instance
      // arrives. Otherwise it would keep calling the old one.
      val viewModelChanged = composer.changedInstance(viewModel)
      var onConfirmChange = composer.rememberedValue()
      if (viewModelChanged || onConfirmChange == empty) {
        onConfirmChange = { checked: Boolean -> viewModel.userPreferences.setSkipColorizerConfirmation(!checked) }
        composer.updateRememberedValue(onConfirmChange)
      }
      SwitchSettingRow(confirmTitle, confirmDesc, tuneIcon, confirmChecked, onConfirmChange as (Boolean) -> Unit, composer, 0)
      t0.h3_2.i(androidx.compose.foundation.layout.a_2.k(Modifier, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6)
      SectionTitle(d1_2.m0(R.string.settings_cat_advanced, composer), composer, 0)
      val updateTitle = d1_2.m0(R.string.settings_check_update_title, composer)
      val updateDesc = d1_2.m0(R.string.settings_check_update_desc, composer)
      var updateIcon = hq.a_2.e
      if (updateIcon == null) {
        val builder = w1.e_2("Filled.Update", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = q1.y0_2(q1.w_2.b)
        val path = c9.m_2(0.toByte(), 3)
        path.s(21.0f, 10.12f)
        path.p(-6.78f)
        path.r(2.74f, -2.82f)
        path.m(-2.73f, -2.7f, -7.15f, -2.8f, -9.88f, -0.1f)
        path.m(-2.73f, 2.71f, -2.73f, 7.08f, 0.0f, 9.79f)
        path.u(7.15f, 2.71f, 9.88f, 0.0f)
        path.l(18.32f, 15.65f, 19.0f, 14.08f, 19.0f, 12.1f)
        path.p(2.0f)
        path.m(0.0f, 1.98f, -0.88f, 4.55f, -2.64f, 6.29f)
        path.m(-3.51f, 3.48f, -9.21f, 3.48f, -12.72f, 0.0f)
        path.m(-3.5f, -3.47f, -3.53f, -9.11f, -0.02f, -12.58f)
        path.u(9.14f, -3.47f, 12.65f, 0.0f)
        path.q(21.0f, 3.0f)
        path.w(10.12f)
        path.k()
        path.s(12.5f, 8.0f)
        path.x(4.25f)
        path.r(3.5f, 2.08f)
        path.r(-0.72f, 1.21f)
        path.q(11.0f, 13.0f)
        path.w(8.0f)
        path.o(12.5f)
        path.k()
        w1.e_2.a(builder, path.b, fill)
        updateIcon = builder.b()
        hq.a_2.e = updateIcon
      }
      val contextChanged = composer.changedInstance(context)
      var checkUpdate = composer.rememberedValue()
      // UpdateCheckAction holds the context, so it is replaced whenever the context instance
      // changes as well as on first composition.
      if (contextChanged || checkUpdate == empty) {
        checkUpdate = update.UpdateCheckAction(context)
        composer.updateRememberedValue(checkUpdate)
      }
      SettingsRow(updateTitle, updateDesc, updateIcon, null, checkUpdate as () -> Unit, composer, 0, 8)
      val discordTitle = d1_2.m0(R.string.settings_discord_title, composer)
      val discordDesc = d1_2.m0(R.string.settings_discord_desc, composer)
      val discordIconRes: Int = R.drawable.ic_discord
      // A non-short-circuit or is used so that both changed calls always run. Each one occupies a
      // slot, and skipping the second when the first is true would misalign every slot after it.
      val discordChanged = composer.changed(linkState) or composer.changedInstance(context)
      var openDiscord = composer.rememberedValue()
      if (discordChanged || openDiscord == empty) {
        // The three link rows share OpenLinkAction and differ only in the integer argument 0, 1 or
        // 2. Each is rebuilt when linkState or context changes.
        openDiscord = OpenLinkAction(context, linkState, 0)
        composer.updateRememberedValue(openDiscord)
      }
      // This row passes a drawable resource id instead of a vector, with null in the vector slot
      // and 4 rather than 8 as its last argument.
      SettingsRow(discordTitle, discordDesc, null, discordIconRes, openDiscord as () -> Unit, composer, 0, 4)
      val patreonTitle = d1_2.m0(R.string.settings_patreon_title, composer)
      val patreonDesc = d1_2.m0(R.string.settings_patreon_desc, composer)
      var favoriteIcon = a.a_2.c
      if (favoriteIcon == null) {
        val builder = w1.e_2("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = q1.y0_2(q1.w_2.b)
        val path = c9.m_2(0.toByte(), 3)
        path.s(12.0f, 21.35f)
        path.r(-1.45f, -1.32f)
        path.l(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
        path.l(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
        path.m(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
        path.l(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
        path.l(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
        path.m(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
        path.q(12.0f, 21.35f)
        path.k()
        w1.e_2.a(builder, path.b, fill)
        favoriteIcon = builder.b()
        a.a_2.c = favoriteIcon
      }
      val patreonChanged = composer.changed(linkState) or composer.changedInstance(context)
      var openPatreon = composer.rememberedValue()
      if (patreonChanged || openPatreon == empty) {
        openPatreon = OpenLinkAction(context, linkState, 1)
        composer.updateRememberedValue(openPatreon)
      }
      SettingsRow(patreonTitle, patreonDesc, favoriteIcon, null, openPatreon as () -> Unit, composer, 0, 8)
      val privacyTitle = d1_2.m0(R.string.settings_privacy_policy_title, composer)
      val privacyDesc = d1_2.m0(R.string.settings_privacy_policy_desc, composer)
      var privacyIcon = a9.a_2.k_3
      if (privacyIcon == null) {
        val builder = w1.e_2("Filled.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = q1.y0_2(q1.w_2.b)
        val path = c9.m_2(0.toByte(), 3)
        path.s(12.0f, 1.0f)
        path.q(3.0f, 5.0f)
        path.x(6.0f)
        path.m(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
        path.m(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
        path.w(5.0f)
        path.q(12.0f, 1.0f)
        path.q(12.0f, 1.0f)
        path.k()
        path.s(11.0f, 7.0f)
        path.p(2.0f)
        path.x(2.0f)
        path.p(-2.0f)
        path.w(7.0f)
        path.k()
        path.s(11.0f, 11.0f)
        path.p(2.0f)
        path.x(6.0f)
        path.p(-2.0f)
        path.w(11.0f)
        path.k()
        w1.e_2.a(builder, path.b, fill)
        privacyIcon = builder.b()
        a9.a_2.k_3 = privacyIcon
      }
      val privacyChanged = composer.changed(linkState) or composer.changedInstance(context)
      var openPrivacy = composer.rememberedValue()
      if (privacyChanged || openPrivacy == empty) {
        openPrivacy = OpenLinkAction(context, linkState, 2)
        composer.updateRememberedValue(openPrivacy)
      }
      SettingsRow(privacyTitle, privacyDesc, privacyIcon, null, openPrivacy as () -> Unit, composer, 0, 8)
      composer.startReplaceGroup(-207201165)
      composer.endReplaceGroup()
      if (!(1.0f > 0.0)) {
        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
      }
      // Keep the About block pinned to the bottom when content is short
      d0.b_2.b(LayoutWeightElement(1.0f, true), composer)
      // The About block is a second layout node nested inside the open outer column. It is emitted
      // with the same create-or-reuse and setter sequence as the column, but uses its own modifier
      // and a policy built with last argument 48.
      val aboutModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), 32f)
      val aboutPolicy = d0.w_2.a(arrangement, j1.b_2.o, composer, 48)
      val aboutKeyHash = composer.compoundKeyHash
      val aboutLocalMap = composer.currentCompositionLocalMap
      val aboutMaterialized = j1.a_2.c(aboutModifier, composer)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      x0.d_2.R(setMeasurePolicy, aboutPolicy, composer)
      x0.d_2.R(setLocals, aboutLocalMap, composer)
      // The same rule as for the outer node applies: the key hash is written only while inserting
      // or when the stored hash differs.
      if (composer.inserting || composer.rememberedValue() != aboutKeyHash) {
        qe.d_2.v(aboutKeyHash, composer, aboutKeyHash, setKeyHash)
      }
      x0.d_2.R(setModifier, aboutMaterialized, composer)
      val appName = d1_2.m0(R.string.app_name, composer)
      val typographyLocal = t0.h8_2.a
      // The text style is read from the typography composition local via consume. titleMedium is
      // used for the app name here, and labelMedium for the version line below.
      val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
      val colorSchemeLocal = t0.i1_2.a
      t0.z7_2.b(appName, null, (composer.consume(colorSchemeLocal) as t0.g1_2).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
      val versionStyle = (composer.consume(typographyLocal) as Typography).labelMedium
      t0.z7_2.b("v1.4.0", null, (composer.consume(colorSchemeLocal) as t0.g1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 65530)
      // The first endNode closes the About node and the second closes the outer column. The
      // dialogs below are therefore composed outside the column, not as rows in it.
      composer.endNode()
      composer.endNode()
      // Each dialog branch and its empty alternative use distinct replace-group keys. When a flag
      // flips, the whole group is swapped, and anything remembered inside it, including the close
      // action, is discarded and rebuilt the next time the dialog opens.
      if (showReaderDialog.value) {
        composer.startReplaceGroup(-2000415680)
        var closeReader = composer.rememberedValue()
        if (closeReader == empty) {
          closeReader = SetFlagAction(showReaderDialog, 13)
          composer.updateRememberedValue(closeReader)
        }
        // The reader row's flag controls AccountDialog, which receives the view model and a close
        // action built over showReaderDialog.
        AccountDialog(viewModel, closeReader as () -> Unit, composer, 48)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-2000264803)
        composer.endReplaceGroup()
      }
      if (showLibraryDialog.value) {
        composer.startReplaceGroup(-2000225154)
        var closeLibrary = composer.rememberedValue()
        if (closeLibrary == empty) {
          closeLibrary = SetFlagAction(showLibraryDialog, 14)
          composer.updateRememberedValue(closeLibrary)
        }
        // The library row's flag controls PageSizeDialog, with a close action over
        // showLibraryDialog.
        PageSizeDialog(viewModel, closeLibrary as () -> Unit, composer, 48)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-2000072355)
        composer.endReplaceGroup()
      }
      if (showAppearanceDialog.value) {
        composer.startReplaceGroup(-2000029544)
        var closeAppearance = composer.rememberedValue()
        if (closeAppearance == empty) {
          closeAppearance = SetFlagAction(showAppearanceDialog, 15)
          composer.updateRememberedValue(closeAppearance)
        }
        // The appearance row's flag controls ReadingSettingsSheet, with a close action over
        // showAppearanceDialog.
        ReadingSettingsSheet(viewModel, closeAppearance as () -> Unit, composer, 48)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-1999870979)
        composer.endReplaceGroup()
      }
      if (showLanguageDialog.value) {
        composer.startReplaceGroup(-1999833500)
        var closeLanguage = composer.rememberedValue()
        if (closeLanguage == empty) {
          closeLanguage = SetFlagAction(showLanguageDialog, 16)
          composer.updateRememberedValue(closeLanguage)
        }
        // LanguageDialog is the only dialog given no view model, just its close action.
        LanguageDialog(closeLanguage as () -> Unit, composer, 6)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-1999717219)
        composer.endReplaceGroup()
      }
      if (showColorizerDialog.value) {
        composer.startReplaceGroup(-1999669634)
        // The trial state is read again here, so the prompt recomposes with a fresh value whenever
        // isTrialActive changes while it is open.
        val trialActiveNow = isTrialActive.value
        val trialClickChanged = composer.changed(onTrialClick)
        var confirmColorizer = composer.rememberedValue()
        if (trialClickChanged || confirmColorizer == empty) {
          // The flag is cleared before onTrialClick runs, so the prompt leaves composition on the
          // next pass whatever onTrialClick goes on to do. The lambda is rebuilt when a different
          // onTrialClick is passed.
          confirmColorizer = { showColorizerDialog.value = false; onTrialClick() }
          composer.updateRememberedValue(confirmColorizer)
        }
        // This close action is remembered inside the colorizer group, after the confirm lambda's
        // slot. It is dropped along with the group when the flag turns false.
        var closeColorizer = composer.rememberedValue()
        if (closeColorizer == empty) {
          closeColorizer = SetFlagAction(showColorizerDialog, 17)
          composer.updateRememberedValue(closeColorizer)
        }
        // SubscriptionPrompt receives two separate callbacks: the confirm lambda, which hides the
        // prompt and then calls onTrialClick, and the plain close action.
        SubscriptionPrompt(viewModel, trialActiveNow, confirmColorizer as () -> Unit, closeColorizer as () -> Unit, composer, 3072)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-1999332323)
        composer.endReplaceGroup()
      }
    }
  }
}
