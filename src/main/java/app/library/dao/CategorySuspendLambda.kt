package app.library.dao

/**
 * Suspends until replaceMangaCategories finishes, passing the manga ids first as it takes them.
 */
private suspend fun replaceMangaCategoriesBlock(
    dao: MangaCategoryDao,
    categoryIds: List<Long>,
    mangaIds: List<Long>,
) {
    dao.replaceMangaCategories(mangaIds, categoryIds)
}

private suspend fun chapterSourceBlock(
    source: t7.p_2,
    request: r7.d0_2,
    flow: Function2<Any?, Any?, Any?>,
): Any? = source.e(request, flow)

private suspend fun readerStateBlock(
    state: u0.n_2,
    value: Any?,
    flow: Function4<Any?, Any?, Any?, Any?, Any?>,
) {
    state.h(value)
    androidx.compose.material3.internal.a_2.a(u0.k(state, 1), p0.x_2(flow, state, null, 19))
}
