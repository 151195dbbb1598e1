// Declared for the pending-born app.dispatch3.DispatchingHandler and TransitionListener (a copy of a
// transition library's listener notification, R8-merged into the app's packages), which name these
// two types unimported in this package; nothing in the app constructs or implements them.
package app.dispatch3

interface TransitionCallback {
    fun onTransitionPause(item: ChapterListItem)

    fun onTransitionResume(item: ChapterListItem)
}

class ChapterListItem
