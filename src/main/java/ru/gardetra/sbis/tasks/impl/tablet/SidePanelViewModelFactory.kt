/*
 * Builds a SidePanelViewModel for a ViewModelProvider from the owner UUID, the placeholder string,
 * the pixel width and the two repositories passed to the constructor.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import java.util.UUID

/**
 * Фабрика для вьюмоделей SidePanelViewModel
 **/
class SidePanelViewModelFactory(
    private val ownerFaceUuid: UUID,
    private val notSpecifiedString: String,
    @Px private val widthPx: Int,
    private val sidePanelRepository: SidePanelRepository,
    private val foldersRepository: FoldersRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: each call builds a new SidePanelViewModel from the stored
     * arguments and casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SidePanelViewModel(
            ownerFaceUuid,
            notSpecifiedString,
            widthPx,
            sidePanelRepository,
            foldersRepository
        ) as T
}
