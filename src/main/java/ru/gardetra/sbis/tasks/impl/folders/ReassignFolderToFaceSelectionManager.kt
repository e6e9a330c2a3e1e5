/*
 * Face selection manager for reassigning a folder that sets isForExecutors and otherwise keeps the
 * base FacesSelectionManager behaviour.
 */
package ru.gardetra.sbis.tasks.impl.folders

import androidx.annotation.Dimension
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.selection.FacesSelectionManager

/**
 * Кастомный [FacesSelectionManager] для выбора лица, которому нужно переназначить папку.
 *
 */
internal class ReassignFolderToFaceSelectionManager(
    @Dimension
    photoSize: Int,
    facesRepository: FacesRepository
) : FacesSelectionManager(photoSize, facesRepository) {

    /**
     * The only change from the base manager, which receives the photo size and repository as
     * given.
     */
    override val isForExecutors: Boolean = true
}
