package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import unnamed.UnshareFolderListener

/**
 * Фабрика для [AbstractFolderDialogListener] по скрытию папки от пользователя. Регистрирует обработчик ответа на диалог
 * для скрытия папки от пользователя.
 *
 * Алгоритм действий в целом аналогичен указанному в [AbstractFolderDialogListener].
 */
internal class UnshareFolderDialogListenerFactory(folderId: String, viewModelKey: String?) :
        AbstractFolderDialogListenerFactory(folderId, viewModelKey) {

    /**
     * The manager argument is not forwarded. The listener gets only the context, the folder id and
     * the provider.
     */
    override fun createListener(context: Context, folderId: String, foldersProvider: FoldersProvider, manager: FragmentManager?): AbstractFolderDialogListener =
            UnshareFolderListener(context, folderId, foldersProvider)
}
