package app.comic

/*
 * A name that only app.ads.MultiStateSuspendLambda's case 0 (constructed by nothing) names, and
 * that exists nowhere else: a declaration only. Nothing in the app constructs it.
 */
class ChapterListItem
