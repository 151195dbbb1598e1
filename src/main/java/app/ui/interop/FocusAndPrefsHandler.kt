/*
 * Routes one-argument callbacks through a single function object. The caseId, fixed at
 * construction, picks the behaviour and decides which type the stored receiver is cast to. Cases
 * 0, 1 and 3 move Android focus into, out of or across views hosted in a compose view. Case 4
 * turns a hardware key event into a text edit, and cases 5 to 13 and 15 to 25 forward a preference
 * value to the reader or settings view model. The rest register a listener, walk cache entries or
 * report an error, and a caseId paired with the wrong receiver fails with a ClassCastException on
 * its first call.
 */
package app.ui.interop

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import cache.CacheObserver
import cache.MangaCache
import focus.FocusDirection
import focus.FocusResult
import focus.FocusUtils
import graphics.ComposeHelper
import input.ChapterListItem
import input.CommitTextCommand
import jobs.ErrorHandler
import key.KeyEvents
import key.KeyInput
import node.NodeUtils
import platform.AndroidComposeView
import work.RangeUtils
import app.reader.ReaderViewModel
import app.reader.ReadingDirection
import app.reader.ReadingMode
import app.reader.ScaleType
import selection.TextEditState
import app.settings.SettingsViewModel
import text.TextRangeUtils
import textfield.AnimatorCallback
import textfield.TextFieldState
import util.ListFactory

/**
 * The arguments other than caseId go straight to the superclass, and invoke reads only caseId and
 * the inherited receiver.
 */
class FocusAndPrefsHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    /**
     * Returns a FocusResult for cases 0 and 1 and a Boolean for cases 3 and 4, telling whether
     * focus moved or the key was consumed. Every other case returns Unit.
     */
    override fun invoke(obj: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val direction = (obj as FocusDirection).value
                val focusHost = this.receiver as FocusHostNode
                val hostView = FocusHelper.hostView(focusHost)
                // Acts only when neither the host view nor any of its descendants holds focus.
                // Otherwise focus is already inside, and Default is returned.
                if (!hostView.isFocused() && !hostView.hasFocus()) {
                    val androidComposeView = NodeUtils.owner(focusHost) as AndroidComposeView
                    val focusOwner = androidComposeView.focusOwner
                    val owner = NodeUtils.owner(focusHost) as View
                    val keyDirection = FocusUtils.toKeyDirection(direction)
                    val focusRect = FocusHelper.focusRect(focusOwner, owner, hostView)
                    // The rect from FocusHelper.focusRect and the converted key direction are the
                    // starting point for moveFocusInto. Its Boolean result picks Default on
                    // success and Cancel on failure.
                    return if (FocusUtils.moveFocusInto(hostView, keyDirection, focusRect)) FocusResult.Default else FocusResult.Cancel
                }
                return FocusResult.Default
            }
            1 -> {
                val direction = (obj as FocusDirection).value
                val focusHost2 = this.receiver as FocusHostNode
                val hostView2 = FocusHelper.hostView(focusHost2)
                // If focus is not inside the host view there is nothing to leave, so Default is
                // returned at once.
                if (!hostView2.hasFocus()) {
                    return FocusResult.Default
                }
                val androidComposeView2 = NodeUtils.owner(focusHost2) as AndroidComposeView
                val focusOwner2 = androidComposeView2.focusOwner
                val owner2 = NodeUtils.owner(focusHost2) as View
                // A plain View has no children to search, so focus goes straight back to the owner
                // view. If that view refuses, the call throws instead of returning a result.
                if (!(hostView2 is ViewGroup)) {
                    if (!owner2.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    return FocusResult.Default
                }
                val focusRect2 = FocusHelper.focusRect(focusOwner2, owner2, hostView2)
                // Falls back to 130 when the compose direction has no key-direction counterpart.
                val keyDirection = FocusUtils.toKeyDirection(direction) ?: 130
                val instance = FocusFinder.getInstance()
                val focusedView = focusHost2.focusedView
                // The search starts from the view focused inside the host when there is one, and
                // from the focus rect otherwise.
                val findNextFocusFromRect = if (focusedView != null) {
                    instance.findNextFocus(owner2 as ViewGroup, focusedView, keyDirection)
                } else {
                    instance.findNextFocusFromRect(owner2 as ViewGroup, focusRect2, keyDirection)
                }
                // A candidate that is still inside the host view takes focus, and Cancel is
                // returned. A candidate outside the host, or no candidate, sends focus back to the
                // owner view with Default.
                if (findNextFocusFromRect != null && FocusHelper.isDescendant(hostView2, findNextFocusFromRect)) {
                    findNextFocusFromRect.requestFocus(keyDirection, focusRect2)
                    return FocusResult.Cancel
                } else if (owner2.requestFocus()) {
                    return FocusResult.Default
                } else {
                    throw IllegalStateException("host view did not take focus")
                }
            }
            2 -> {
                val listener = obj as () -> Any?
                val listeners = (this.receiver as AndroidComposeView).pendingListeners
                // The same listener is never added twice, so a repeated call is a no-op.
                if (!listeners.contains(listener)) {
                    listeners.add(listener)
                }
                return Unit
            }
            3 -> {
                val direction = (obj as FocusDirection).value
                val androidComposeView3 = this.receiver as AndroidComposeView
                var z = false
                // Direction values 7 and 8 skip the search entirely, and the result stays false.
                if (direction != 7 && direction != 8) {
                    val keyDirection2 = FocusUtils.toKeyDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val keyDirection3 = keyDirection2
                    val findNextFocus = androidComposeView3.focusedBounds()?.let {
                        ComposeHelper.bounds(it)
                    }
                    val instance2 = FocusFinder.getInstance()
                    // With no compose-focused bounds, the search starts from the view that
                    // currently holds Android focus. With bounds, it starts from that rectangle,
                    // which is also passed on to moveFocusInto.
                    val findNextFocusFromRect2 = if (findNextFocus == null) {
                        instance2.findNextFocus(androidComposeView3, androidComposeView3.findFocus(), keyDirection3)
                    } else {
                        instance2.findNextFocusFromRect(androidComposeView3, findNextFocus, keyDirection3)
                    }
                    // When no candidate view is found, the result stays false.
                    if (findNextFocusFromRect2 != null) {
                        z = FocusUtils.moveFocusInto(findNextFocusFromRect2, keyDirection3, findNextFocus)
                    }
                }
                return z
            }
            4 -> {
                // Character input is tried first, and the key mappings are consulted only when it
                // yields no text.
                val keyEvent = (obj as KeyInput).nativeKeyEvent
                val textFieldState = this.receiver as TextFieldState
                val ref = textFieldState.selectionState
                val ref2 = textFieldState.editable
                val action = keyEvent.action
                var commitText: CommitTextCommand? = null
                // Only key-down events (action 0) that carry a non-control character can produce
                // committed text.
                if (action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val i = textFieldState.keyCombiner
                    val unicodeChar = keyEvent.unicodeChar
                    // The high bit marks a dead key; it is kept and combined with the next character.
                    val codePoint = if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        i.deadKeyCode = unicodeChar and Int.MAX_VALUE
                        null
                    } else {
                        val value = i.deadKeyCode
                        // A stored dead key is used up by the next character either way. When
                        // getDeadChar returns 0 the pair has no combined form, so the plain
                        // character is committed.
                        value?.let {
                            i.deadKeyCode = null
                            val deadChar = KeyCharacterMap.getDeadChar(it, unicodeChar)
                            if (!(deadChar == 0)) deadChar else unicodeChar
                        } ?: unicodeChar
                    }
                    // A dead key on its own yields null, so nothing is committed until the
                    // following key arrives.
                    if (codePoint != null) {
                        commitText = CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    }
                }
                if (commitText != null) {
                    // Typed text on a non-editable field returns false, though the dead-key state
                    // has already been updated. On an editable field the text is applied as a
                    // one-element command list, and cachedX on the selection state is reset.
                    if (ref2) {
                        textFieldState.applyCommands(ListFactory.listOf(commitText))
                        ref.cachedX = null
                        return true
                    }
                    return false
                } else if (KeyEvents.type(keyEvent) == 2) {
                    val command = textFieldState.keyMapping.map(keyEvent)
                    // A mapped command of 0 means the key has no binding and is not consumed.
                    return if (command != 0) {
                        // Commands 18..25 and 44..48 change the text and only run on an editable field.
                        val editsText = if ((command in 1..17) || (command in 26..43)) {
                            false
                        } else if ((command in 18..25) || (command in 44..48)) {
                            true
                        } else {
                            throw NullPointerException()
                        }
                        // A text-changing command on a read-only field returns false without
                        // running.
                        if (editsText && !ref2) {
                            false
                        } else {
                            // The result is whatever the callback leaves in booleanRef.b, which
                            // starts as true.
                            val booleanRef = kotlin.jvm.internal.w_2()
                            booleanRef.b = true
                            val callback = AnimatorCallback(command, textFieldState, booleanRef)
                            val value = textFieldState.value
                            // The command runs against a TextEditState built from the current
                            // value, offset mapping, current layout and selection state, so its
                            // changes collect there first.
                            val textEditState = TextEditState(value, textFieldState.offsetMapping, textFieldState.layoutProxy.current(), ref)
                            callback.invoke(textEditState)
                            // onValueChange fires only when the command changed the selection or
                            // the text. A command that changes neither leaves the value alone.
                            if (!TextRangeUtils.rangesEqual(textEditState.selection, value.selection) || !(textEditState.text == value.text)) {
                                textFieldState.onValueChange.invoke(ChapterListItem.copy(value, textEditState.text, textEditState.selection, 4))
                            }
                            val h = textFieldState.undoManager
                            if (h != null) {
                                // When an undo manager exists, forceNextSnapshot is set after
                                // every executed key command, whether or not the value changed.
                                h.forceNextSnapshot = true
                            }
                            booleanRef.b
                        }
                    } else {
                        false
                    }
                } else {
                    return false
                }
            }
            5 -> {
                // Cases 5 to 12 pass the argument unchanged to the matching ReaderViewModel
                // setter.
                val readingMode = obj as ReadingMode
                val readerViewModel = this.receiver as ReaderViewModel
                readerViewModel.setReadingMode(readingMode)
                return Unit
            }
            6 -> {
                val readingDirection = obj as ReadingDirection
                val readerViewModel2 = this.receiver as ReaderViewModel
                readerViewModel2.setReadingDirection(readingDirection)
                return Unit
            }
            7 -> {
                val scaleType = obj as ScaleType
                val readerViewModel3 = this.receiver as ReaderViewModel
                readerViewModel3.setScaleType(scaleType)
                return Unit
            }
            8 -> {
                val booleanValue = obj as Boolean
                val readerViewModel4 = this.receiver as ReaderViewModel
                readerViewModel4.setBlueLightFilter(booleanValue)
                return Unit
            }
            9 -> {
                val booleanValue2 = obj as Boolean
                val readerViewModel5 = this.receiver as ReaderViewModel
                readerViewModel5.setDualPageSpread(booleanValue2)
                return Unit
            }
            10 -> {
                val booleanValue3 = obj as Boolean
                val readerViewModel6 = this.receiver as ReaderViewModel
                readerViewModel6.setUse32BitColor(booleanValue3)
                return Unit
            }
            11 -> {
                val booleanValue4 = obj as Boolean
                val readerViewModel7 = this.receiver as ReaderViewModel
                readerViewModel7.setKeepScreenOn(booleanValue4)
                return Unit
            }
            12 -> {
                val booleanValue5 = obj as Boolean
                val readerViewModel8 = this.receiver as ReaderViewModel
                readerViewModel8.setTapToTurnPages(booleanValue5)
                return Unit
            }
            13 -> {
                // Any Number is accepted, and a Double such as 12.9 truncates to 12 before
                // clamping.
                val intValue = (obj as Number).toInt()
                val readerViewModel9 = this.receiver as ReaderViewModel
                // The dim value is clamped to 0..60 before it reaches the view model, so 75
                // becomes 60 and -5 becomes 0.
                val p = intValue.coerceIn(0, 60)
                readerViewModel9.setScreenDim(p)
                return Unit
            }
            14 -> {
                // The Set argument is only checked by the cast; its contents are never read.
                obj as Set<*>
                val mangaCache = this.receiver as MangaCache
                // The entries are copied to a list while the cache lock is held, and finally
                // releases the lock even if the copy throws. The list is then walked outside the
                // lock.
                val lock = mangaCache.lock
                lock.lock()
                val list = try {
                    mangaCache.entries.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = list.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as CacheObserver
                    throw NullPointerException()
                }
                return Unit
            }
            15 -> {
                // Cases 15 to 25 pass the argument to the matching SettingsViewModel setter.
                val booleanValue6 = obj as Boolean
                val settingsViewModel = this.receiver as SettingsViewModel
                settingsViewModel.setUseDynamicColor(booleanValue6)
                return Unit
            }
            16 -> {
                val booleanValue7 = obj as Boolean
                val settingsViewModel2 = this.receiver as SettingsViewModel
                settingsViewModel2.setUseOledMode(booleanValue7)
                return Unit
            }
            17 -> {
                val readingMode2 = obj as ReadingMode
                val settingsViewModel3 = this.receiver as SettingsViewModel
                settingsViewModel3.setReadingMode(readingMode2)
                return Unit
            }
            18 -> {
                val readingDirection2 = obj as ReadingDirection
                val settingsViewModel4 = this.receiver as SettingsViewModel
                settingsViewModel4.setReadingDirection(readingDirection2)
                return Unit
            }
            19 -> {
                val scaleType2 = obj as ScaleType
                val settingsViewModel5 = this.receiver as SettingsViewModel
                settingsViewModel5.setScaleType(scaleType2)
                return Unit
            }
            20 -> {
                val booleanValue8 = obj as Boolean
                val settingsViewModel6 = this.receiver as SettingsViewModel
                settingsViewModel6.setBlueLightFilter(booleanValue8)
                return Unit
            }
            21 -> {
                val booleanValue9 = obj as Boolean
                val settingsViewModel7 = this.receiver as SettingsViewModel
                settingsViewModel7.setDualPageSpread(booleanValue9)
                return Unit
            }
            22 -> {
                val booleanValue10 = obj as Boolean
                val settingsViewModel8 = this.receiver as SettingsViewModel
                settingsViewModel8.setUse32BitColor(booleanValue10)
                return Unit
            }
            23 -> {
                val booleanValue11 = obj as Boolean
                val settingsViewModel9 = this.receiver as SettingsViewModel
                settingsViewModel9.setKeepScreenOn(booleanValue11)
                return Unit
            }
            24 -> {
                val booleanValue12 = obj as Boolean
                val settingsViewModel10 = this.receiver as SettingsViewModel
                settingsViewModel10.setTapToTurnPages(booleanValue12)
                return Unit
            }
            25 -> {
                // The Number is truncated to an Int and passed on as received.
                val intValue2 = (obj as Number).toInt()
                val settingsViewModel11 = this.receiver as SettingsViewModel
                settingsViewModel11.setScreenDim(intValue2)
                return Unit
            }
            else -> {
                // Every caseId not listed above, including negative ones, treats the argument as a
                // Throwable and hands it to the ErrorHandler receiver.
                val error = obj as Throwable
                (this.receiver as ErrorHandler).handleError(error)
                return Unit
            }
        }
    }
}
