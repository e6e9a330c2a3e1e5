/*
 * Creates DocumentExecutorsListViewModel for ViewModelProvider, passing on the repository,
 * document id, status conductor and item pixel size it was built with.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/** Фабрика создания вью-моделей для качалки списка сотрудников в документе. */
internal class DocumentExecutorsListViewModelFactory(
    private val facesRepository: FacesRepository,
    private val documentExtId: String,
    private val activityStatusConductor: ActivityStatusConductor,
    @Px private val itemSize: Int,
) : ViewModelProvider.Factory {

    /** @SelfDocumented */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the result is cast unchecked, so this factory suits only
        // requests for DocumentExecutorsListViewModel.
        return DocumentExecutorsListViewModel(
            repository = facesRepository,
            documentExtId = documentExtId,
            itemSize = itemSize,
            activityStatusConductor = activityStatusConductor
        ) as T
    }
}
