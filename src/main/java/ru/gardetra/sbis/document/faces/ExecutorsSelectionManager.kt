/*
 * Fixes the inherited isForExecutors flag to true, so every filter that the base selection manager
 * builds asks the repository for executors.
 */
package ru.gardetra.sbis.document.faces

import androidx.annotation.Dimension
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.selection.FacesSelectionManager

class ExecutorsSelectionManager(
    @Dimension photoSize: Int,
    facesRepository: FacesRepository
) : FacesSelectionManager(photoSize, facesRepository) {
    override val isForExecutors: Boolean = true
}
