/*
 * Supplies animated content through one Function4 whose kind field picks the body. Kind 0 builds a
 * layout node by hand and places the settings screen inside it. Any other kind draws a floating
 * action button, and the Boolean content argument decides which button. Each body casts captured,
 * viewModel and extra to the types it needs, so these values must match kind or the cast throws
 * ClassCastException. Click callbacks are cached in composer slots and are rebuilt only when the
 * instances they are keyed on change.
 */
package app.nav

import androidx.lifecycle.ViewModel
import animation.AnimatedContentScope
import app.settings.SettingsScreens
import app.settings.SettingsViewModel
import app.webreader.WebReaderViewModel
import coroutines.CoroutineScope
import foundation.BoxLayout
import foundation.PaddingValues
import material.ColorScheme
import material.ColorSchemes
import material.FabDefaults
import material.FloatingActionButtons
import androidx.navigation.NavController
import node.UiNodes
import outline.ComposeOutlines
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import shape.RoundedShapes
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers

/**
 * captured, viewModel and extra have no fixed meaning of their own. For kind 0 they must be the
 * insets, a SettingsViewModel and a NavController. For every other kind they must be a
 * CoroutineScope, a WebReaderViewModel and a MutableState.
 */
class SettingsScreen(
    val captured: Any?,
    val viewModel: ViewModel,
    val extra: Any?,
    val kind: Int,
) : Function4<AnimatedContentScope, Any, Composer, Int, Unit> {

    @Suppress("LongMethod")
    override fun invoke(scope: AnimatedContentScope, argument: Any, composer: Composer, changed: Int) {
        // Only 0 is matched, so any other value, negative ones included, takes the button branch.
        when (kind) {
            0 -> {
                // Destination content: a box padded by the scaffold insets
                val insets = captured as PaddingValues
                val settingsModel = viewModel as SettingsViewModel
                val navController = extra as NavController
                val modifier = androidx.compose.foundation.layout.a_2.h(ModifierRoot.instance, insets)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                // The implementation type exposes node creation and slot access. The calls from
                // startReusableNode to end(true) must stay paired and in this order, or the slot
                // table falls out of step.
                val composerImpl = composer as ComposerImpl
                val hash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(modifier, composer)
                val nodeFactory = UiNodes.factory
                composerImpl.startReusableNode()
                // inserting is true when this node is composed for the first time, so a fresh node
                // is built from the factory. On later passes the existing node is reused and only
                // its properties are set again.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(UiNodes.setMeasurePolicy, boxPolicy, composer)
                ComposeRuntime.set(UiNodes.setCompositionLocalMap, locals, composer)
                val setKeyHash = UiNodes.setCompositeKeyHash
                // The key hash is written only for a new node, or when the stored value differs
                // from the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    ComposeOutlines.updateCompositeKeyHash(hash, composerImpl, hash, setKeyHash)
                }
                ComposeRuntime.set(UiNodes.setModifier, materialized, composer)
                val backChanged = composerImpl.changedInstance(navController)
                // A slot that was never written reads back as Composers.empty. Each read moves to
                // the next slot, so the sequence of remembered reads must be identical on every
                // pass.
                var onBack = composerImpl.rememberedValue()
                val empty = Composers.empty
                // The back callback is rebuilt when navController is a different instance from the
                // last pass, or on first composition.
                if (backChanged || onBack === empty) {
                    onBack = NavigationAction(navController, 1)
                    composerImpl.updateRememberedValue(onBack)
                }
                val backAction = onBack as Function0<*>
                // navController is checked again because every changedInstance call uses its own
                // slot, so this callback is keyed apart from the first.
                val openChanged = composerImpl.changedInstance(navController)
                var onOpen = composerImpl.rememberedValue()
                if (openChanged || onOpen === empty) {
                    onOpen = NavigationAction(navController, 2)
                    composerImpl.updateRememberedValue(onOpen)
                }
                // Called after node setup and before end(true), so the settings content becomes
                // the box's children.
                SettingsScreens.settingsScreen(settingsModel, backAction, onOpen as Function0<*>, composer, 0)
                composerImpl.end(true)
            }
            else -> {
                // Floating button content switching on the busy flag
                val coroutineScope = captured as CoroutineScope
                val readerModel = viewModel as WebReaderViewModel
                val state = extra as MutableState
                val busy = argument as Boolean
                val empty = Composers.empty
                // The two branches open replace groups with different keys, so flipping busy drops
                // the other branch's slots instead of reusing them.
                if (!busy) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-627122196)
                    val localColors = ColorSchemes.local
                    val containerColor = (composerImpl.consume(localColors) as ColorScheme).primaryContainer
                    val contentColor = (composerImpl.consume(localColors) as ColorScheme).onPrimaryContainer
                    val shape = RoundedShapes.circle
                    // Only the scope and the reader model are keys. state is captured when the
                    // handler is built but does not cause a rebuild by itself.
                    val clickChanged = composerImpl.changedInstance(coroutineScope) or
                        composerImpl.changedInstance(readerModel)
                    var onClick = composerImpl.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ReaderScopeAction(coroutineScope, readerModel, state, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    FloatingActionButtons.extendedFloatingActionButton(
                        NavComposables.extendedFabText, NavComposables.extendedFabIcon,
                        onClick as Function0<*>, null, false, shape, containerColor, contentColor,
                        null, composerImpl, 54, 792
                    )
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-626130599)
                    val localColors = ColorSchemes.local
                    val containerColor = (composerImpl.consume(localColors) as ColorScheme).secondaryContainer
                    val contentColor = (composerImpl.consume(localColors) as ColorScheme).onSecondaryContainer
                    val shape = RoundedShapes.circle
                    val elevation = FabDefaults.elevation(2, 14)
                    var onClick = composerImpl.rememberedValue()
                    // This handler has no keys. It is built once when the slot is empty and kept
                    // for the life of the group.
                    if (onClick === empty) {
                        onClick = com.appodeal.consent.a_2(9)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    FloatingActionButtons.floatingActionButton(
                        onClick as Function0<*>, null, shape, containerColor, contentColor, elevation,
                        NavComposables.loadingFabContent, composerImpl, 12582918, 66
                    )
                    // end(false) closes the replace group, not a node.
                    composerImpl.end(false)
                }
            }
        }
    }
}
