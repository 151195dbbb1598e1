package app.holder3

/*
 * Declaration only, for app.coroutine.CoroutineBodies (collectSearch, which nothing calls): a
 * holder that exists nowhere else and that nothing in the app constructs.
 */
class SearchHolder
