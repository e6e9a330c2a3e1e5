/*
 * Defines the dialog listeners for creating, renaming, deleting and unsharing a folder. Each
 * subclass of AbstractFolderDialogListener reports its own code from FolderDialogCodes and maps
 * the dialog text to a FoldersProvider call returning Single<Result>. Only CreateFolderListener
 * passes a FragmentManager to the base constructor.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.AbstractFolderDialogListener
import ru.gardetra.sbis.toolbox_decl.Result

/** Коды диалогов действий над папками. */
object FolderDialogCodes {
    /**
     * The four codes are distinct, so a code tells which action a listener stands for.
     */
    const val CREATE = 1001
    const val RENAME = 1002
    const val DELETE = 1003
    const val UNSHARE = 1004
}

/** Создание папки с введённым именем внутри папки [folderId]. */
class CreateFolderListener(
    context: Context,
    folderId: String,
    private val foldersProvider: FoldersProvider,
    manager: FragmentManager?
) : AbstractFolderDialogListener(context, folderId, manager) {

    override val code: Int = FolderDialogCodes.CREATE

    /**
     * A null text becomes an empty name: null leads to create(folderId, "").
     */
    override fun handleResult(text: String?): Single<Result> = foldersProvider.create(folderId, text.orEmpty())
}

/** Переименование папки [folderId] (сейчас - [name]) во введённое имя. */
class RenameFolderListener(
    context: Context,
    folderId: String,
    val name: String?,
    private val foldersProvider: FoldersProvider
) : AbstractFolderDialogListener(context, folderId) {

    override val code: Int = FolderDialogCodes.RENAME

    /**
     * The new name comes from the dialog text, with null turned into an empty string as in
     * creation.
     */
    override fun handleResult(text: String?): Single<Result> = foldersProvider.rename(folderId, text.orEmpty())
}

/** Удаление папки [folderId]. */
class DeleteFolderListener(
    context: Context,
    folderId: String,
    private val foldersProvider: FoldersProvider
) : AbstractFolderDialogListener(context, folderId) {

    override val code: Int = FolderDialogCodes.DELETE

    /**
     * Deletion needs no input, so the text is ignored.
     */
    override fun handleResult(text: String?): Single<Result> = foldersProvider.delete(folderId)
}

/** Скрытие папки [folderId] от пользователя. */
class UnshareFolderListener(
    context: Context,
    folderId: String,
    private val foldersProvider: FoldersProvider
) : AbstractFolderDialogListener(context, folderId) {

    override val code: Int = FolderDialogCodes.UNSHARE

    /**
     * Like deletion, only the folder id is used.
     */
    override fun handleResult(text: String?): Single<Result> = foldersProvider.unshare(folderId)
}
