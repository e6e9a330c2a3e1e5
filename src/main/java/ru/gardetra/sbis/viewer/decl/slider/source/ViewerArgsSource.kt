/*
 * Describes where a viewer slider gets its arguments: either a fixed list, or a first page plus a
 * factory for further pages, each with a selected position, all parcelable for passing between
 * Android components.
 */
package ru.gardetra.sbis.viewer.decl.slider.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Being sealed, code that branches on a source must handle only Fixed and Paginated.
 */
sealed class ViewerArgsSource : Parcelable {
    @Parcelize
    class Fixed(
        val argsList: List<ViewerArgs>,
        val selectedViewerPosition: Int
    ) : ViewerArgsSource()

    @Suppress("UNCHECKED_CAST")
    @Parcelize
    class Paginated<FILTER, DATA : ViewerArgs>(
        val firstPage: List<DATA>,
        val selectedViewerPosition: Int,
        val componentsFactory: PaginatedViewerComponentsFactory<FILTER, DATA>
    ) : ViewerArgsSource()
}
