/*
 * Creates FoldersViewModel with the list arguments, the repository and the selected folder uuid
 * that it holds.
 */
package ru.gardetra.sbis.tasks.impl.folders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository

/**
 * Фабрика [FoldersViewModel].
 *
 * @property args аргументы запроса списка папок
 * @property selectedFolderUuid uuid выбранной папки
 */
internal class FoldersViewModelFactory(
    private val args: FoldersRepository.ListUpdatesArgs,
    private val foldersRepository: FoldersRepository,
    private val selectedFolderUuid: UUID?
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and every request yields a FoldersViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        FoldersViewModel(args, foldersRepository, selectedFolderUuid) as T
}
