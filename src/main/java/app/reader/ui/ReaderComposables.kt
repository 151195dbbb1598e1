package app.reader.ui

import androidx.compose.runtime.Composer
import app.library.ui.notReached

/**
 * Declarations only: the ReaderComposablesKt members of app.reader.ui that the tag sheet,
 * dialog and source-item lambdas call (ActionLambda, TagScreenContent, TagDialogContent,
 * TagSheetContent, ScriptInvoker), in their compiled form. They exist nowhere; those callers are in the build, and nothing in the
 * app constructs them.
 */
fun showConfirmDialog(action: Function0<*>, content: Function2<*, *, *>, composer: Composer, changed: Int): Unit =
    notReached()

fun showTagEditor(
    name: String, description: String, hint: String, tags: List<*>, selectedTags: List<*>, onConfirm: Function0<*>,
    onCancel: Function4<Any?, Any?, Any?, Any?, Any?>, onTagClick: Function1<*, *>, onTagRemove: Function1<*, *>, composer: Composer, changed: Int
): Unit = notReached()

fun SourceItem(
    name: String, source: String, id: Long, onSuccess: Function0<*>, onFailure: Function0<*>, composer: Composer,
    changed: Int, defaults: Int
): Unit = notReached()

@JvmField
val tagButtonContent: fq.e_2<Any?, Any?, Any?, Any?> = notReached()

@JvmField
val submitButtonContent: fq.e_2<Any?, Any?, Any?, Any?> = notReached()

/** The submit button content app.reader.ui.ComposableSection (kind 0) passes. */
@JvmField
val submitLabel: fq.e_2<Any?, Any?, Any?, Any?> = notReached()
