package app.explorer

import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * The analysis job app.ads.SuspendAction (its folder listing, kind 29) launches, in the lambda form
 * of analyzeItemsJob. The class exists nowhere, and nothing in the app constructs that action:
 * declarations only.
 */
class AnalyzeItemsJob(items: List<ExplorerItem>, viewModel: ExplorerViewModel, folderUri: Uri, completion: Continuation<*>?)
