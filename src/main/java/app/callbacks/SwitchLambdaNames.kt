package app.callbacks

/*
 * A name that only app.explorer.SwitchLambda (an R8-merged group of Compose internals, constructed
 * by nothing) names, and that exists nowhere else: a declaration only (the scope it hands the
 * selection manager). Nothing in the app constructs it.
 */
class o0_2
