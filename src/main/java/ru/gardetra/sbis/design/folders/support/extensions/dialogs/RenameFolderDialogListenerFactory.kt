package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import unnamed.RenameFolderListener

/**
 * Фабрика для [AbstractFolderDialogListener] по переименованию папки. Регистрирует обработчик ответа на диалог
 * для переименования папки.
 *
 * Алгоритм действий в целом аналогичен указанному в [AbstractFolderDialogListener].
 */
internal class RenameFolderDialogListenerFactory(folderId: String, private val name: String?, viewModelKey: String?) :
        AbstractFolderDialogListenerFactory(folderId, viewModelKey) {

    /**
     * The name captured when this factory was built is handed to the listener, together with the
     * folder id.
     */
    override fun createListener(context: Context, folderId: String, foldersProvider: FoldersProvider, manager: FragmentManager?): AbstractFolderDialogListener =
            RenameFolderListener(context, folderId, name, foldersProvider)
}
