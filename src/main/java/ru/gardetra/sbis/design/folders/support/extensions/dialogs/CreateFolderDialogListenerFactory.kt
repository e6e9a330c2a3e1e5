package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import unnamed.CreateFolderListener

/**
 * Фабрика для [AbstractFolderDialogListener] по созданию папки. Регистрирует обработчик ответа на диалог
 * для создания папки.
 *
 * Алгоритм действий в целом аналогичен указанному в [AbstractFolderDialogListener].
 */
internal class CreateFolderDialogListenerFactory(folderId: String, viewModelKey: String?) :
        AbstractFolderDialogListenerFactory(folderId, viewModelKey) {

    /**
     * This is the only factory here that forwards the fragment manager to its listener.
     */
    override fun createListener(context: Context, folderId: String, foldersProvider: FoldersProvider, manager: FragmentManager?): AbstractFolderDialogListener =
            CreateFolderListener(context, folderId, foldersProvider, manager)
}
