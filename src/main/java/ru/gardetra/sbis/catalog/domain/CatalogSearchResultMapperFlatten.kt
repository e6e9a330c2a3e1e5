/*
 * Flattens a search list of folders and leaves that arrive in tree order into display rows. Each
 * run of nested folders becomes one path row, followed by the leaf rows under it. A running path
 * of folders is kept while scanning. A leaf whose parent sits higher in that path cuts the path
 * back and emits it again, so the leaves appear under their real folder. Each collect helper
 * consumes one run of the input and returns the index of its last element, which convert then
 * steps past.
 */
package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

/**
 * Имплементация [CatalogSearchResultMapper] с наполнением поей [CatalogSearchResult.catalogSearchPath].
 */
internal object CatalogSearchResultMapperFlatten : CatalogSearchResultMapper {

    /**
     * Take A (a folder), B (a folder in A), x and y (in B), and z (in A). The rows are path [A,
     * B], then x, then y, then path [A], then z.
     */
    override fun convert(data: List<CatalogItemData>): List<CatalogSearchResult> {
        val preparedData = mutableListOf<CatalogSearchResult>()
        // Truncation always copies into a new list, so path lists already placed in rows are never
        // changed later.
        var path = mutableListOf<CatalogItemData>()
        val endOfArray = data.lastIndex
        var index = 0
        while (index in 0..endOfArray) {
            val element = data[index]
            // The result is -1 when the parent is not on the current path, for example for the
            // first element or after a jump to another branch.
            val foundIdx = path.indexOfLast { it.uuid == element.parentUUID }
            index = when {
                element.isFolder == true -> {
                    // With foundIdx at -1 the path is emptied, so the folder run starts a new
                    // top-level path.
                    path = ArrayList(path.subList(0, foundIdx + 1))
                    val newIndex = collectFolders(path, index, data)
                    preparedData.add(CatalogSearchResult(CatalogSearchPath(path)))
                    newIndex
                }
                // Leaves whose parent is not on the path, or is the deepest path folder, follow
                // the last emitted path row without a new one.
                foundIdx == FINDING_ELEMENT_ERROR || foundIdx == path.lastIndex ->
                    collectLeaves(index, data, preparedData)
                else -> {
                    // The parent is an outer folder of the path, so the path is cut back to it and
                    // shown again before its leaves.
                    path = ArrayList(path.subList(0, foundIdx + 1))
                    preparedData.add(CatalogSearchResult(CatalogSearchPath(path)))
                    collectLeaves(index, data, preparedData)
                }
            } + 1
        }

        return preparedData
    }

    /**
     * Возвращает назад по списку [CatalogSearchResult] необходимо для списка
     * из исходных данных подряд идущих папок.
     */
    @Suppress("SameParameterValue")
    private fun collectFolders(path: MutableList<CatalogItemData>, idx: Int, src: List<CatalogItemData>): Int {
        var index = idx
        val endOfArray = src.lastIndex
        // A folder joins the path only while it is a child of the current last folder. The first
        // folder of an emptied path is taken whatever its parent is, so at least one element is
        // always consumed.
        while (index in idx..endOfArray) {
            src[index].let { element ->
                if (element.isFolder != true || (path.isNotEmpty() && path.last().uuid != element.parentUUID)) {
                    // Returns the last consumed index, so the caller's + 1 lands on the element
                    // that stopped the run.
                    return index - 1
                }
                path.add(element)
            }
            ++index
        }
        return index - 1
    }

    /**
     * Возвращает назад по списку [CatalogSearchResult] необходимо для списка
     * из исходных данных подряд идущих листов(блюдо, заготовка, товар или упаковка).
     */
    private fun collectLeaves(idx: Int, src: List<CatalogItemData>, result: MutableList<CatalogSearchResult>): Int {
        val parent = src[idx].parentUUID
        var index = idx
        val endOfArray = src.lastIndex
        while (index in idx..endOfArray) {
            src[index].let { element ->
                if (element.isFolder == true || element.parentUUID != parent) {
                    return index - 1
                }
                result.add(CatalogSearchResult(element))
            }
            ++index
        }
        // Reached when the run goes to the end of the list, giving lastIndex, which ends the
        // caller's loop.
        return index - 1
    }

    /**
     * The value indexOfLast returns when no folder on the path matches.
     */
    private const val FINDING_ELEMENT_ERROR = -1
}
