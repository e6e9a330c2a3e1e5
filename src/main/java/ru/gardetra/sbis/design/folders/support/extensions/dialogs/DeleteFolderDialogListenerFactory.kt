package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import unnamed.DeleteFolderListener

/**
 * Фабрика для [AbstractFolderDialogListener] по удалению папки. Регистрирует обработчик ответа на диалог
 * для удаления папки.
 *
 * Алгоритм действий в целом аналогичен указанному в [AbstractFolderDialogListener].
 */
internal class DeleteFolderDialogListenerFactory(folderId: String, viewModelKey: String?) :
        AbstractFolderDialogListenerFactory(folderId, viewModelKey) {

    /**
     * The manager argument is not forwarded. The listener gets only the context, the folder id and
     * the provider.
     */
    override fun createListener(context: Context, folderId: String, foldersProvider: FoldersProvider, manager: FragmentManager?): AbstractFolderDialogListener =
            DeleteFolderListener(context, folderId, foldersProvider)
}
