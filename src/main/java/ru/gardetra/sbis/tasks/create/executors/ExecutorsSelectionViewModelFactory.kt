package ru.gardetra.sbis.tasks.create.executors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager

/**
 * Фабрика для создания модели для выбора исполнителей задачи.
 *
 * @param presetExecutorsUuids идентификаторы лиц, которых необходимо сделать предвыбранными.
 * @param facesRepository репозиторий для работы с лицами.
 * @param selectionManager опциональный менеджер для выбора.
 */
class ExecutorsSelectionViewModelFactory(
        private val presetExecutorsUuids: List<UUID>,
        private val facesRepository: FacesRepository,
        private val selectionManager: ExecutorsSelectionManager?
) : ViewModelProvider.Factory {

    /**
     * The modelClass argument is ignored and this model is always built. The unchecked cast holds
     * only when ExecutorsSelectionViewModel is requested; any other class fails where the result
     * is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ExecutorsSelectionViewModel(presetExecutorsUuids, facesRepository, selectionManager) as T
    }
}
