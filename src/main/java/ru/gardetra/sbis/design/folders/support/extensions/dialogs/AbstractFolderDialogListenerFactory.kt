/*
 * Builds the confirmation listener for a folder dialog when the dialog asks for one. invoke takes
 * the dialog's context and parent fragment manager, looks up the shared FoldersViewModel through
 * resolveFoldersProvider and hands these, with the stored folderId, to the subclass's
 * createListener.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

/**
 * Фабрика для [AbstractFolderDialogListener]. Регистрирует обработчики факта нажатия кнопки "согласиться" при
 * выполнении некоторой операции над папкой.
 *
 * В остальном, алгоритм действий аналогичен [AbstractFolderDialogListener].
 */
internal abstract class AbstractFolderDialogListenerFactory(
        private val folderId: String,
        private val viewModelKey: String?
) : BaseAlertDialogFragment.ListenerFactory {

    fun resolveFoldersProvider(fragment: BaseAlertDialogFragment): FoldersProvider {
        // The parent fragment is the ViewModel scope when the dialog is nested, otherwise the host
        // activity, so the listener reaches the same FoldersViewModel as the screen that opened
        // the dialog.
        val viewModelProvider = fragment.parentFragment?.let(::ViewModelProvider)
                ?: fragment.requireActivity().let(::ViewModelProvider)
        // A non-null key selects a separately stored ViewModel in that scope; a null key falls
        // back to the default instance for the class.
        val foldersViewModel = viewModelKey?.let { key ->
            viewModelProvider[key, FoldersViewModel::class.java]
        } ?: viewModelProvider[FoldersViewModel::class.java]

        return foldersViewModel.foldersProvider
    }

    /**
     * Создание конкретного обработчика результата.
     */
    abstract fun createListener(context: Context, folderId: String, foldersProvider: FoldersProvider, manager: FragmentManager? = null): AbstractFolderDialogListener

    override fun invoke(dialog: BaseAlertDialogFragment): AbstractFolderDialogListener {
        val context = dialog.requireContext()
        // The parent fragment manager lets a listener that keeps it show errors as a popup rather
        // than a toast.
        return createListener(context, folderId, resolveFoldersProvider(dialog), dialog.parentFragmentManager)
    }
}
