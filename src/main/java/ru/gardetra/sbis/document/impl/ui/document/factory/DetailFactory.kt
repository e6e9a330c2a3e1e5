package ru.gardetra.sbis.document.impl.ui.document.factory

import android.text.SpannableString
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.annotation.WorkerThread
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика для создания списка [Item], необходимого для инициализации адаптера.
 *
 * @property photoSize размер фото.
 */
internal abstract class DetailFactory<DA : DetailFactory.DataArgs,
        MA : DetailFactory.MainDetailsArgs,
        H : DetailHeader>(
    @Px protected val photoSize: Int
) {

    /**
     * Собрать список [Item] для отображения в рецайклере.
     */
    @MainThread
    fun create(args: MA): List<Item<*, *>> {
        // Runs on the main thread with only DocumentMainDetails. The DataArgs overload below runs
        // on a worker thread with the full Task and produces the same kind of list.
        return createHeader(createDocumentDetailHeader(args))
    }

    /**
     * Собрать список [Item] для отображения в рецайклере.
     */
    @WorkerThread
    fun create(args: DA): List<Item<*, *>> {
        return createHeader(createDocumentDetailHeader(args))
    }

    /**
     * Создание зависимости [H] из [Args].
     */
    protected abstract fun createDocumentDetailHeader(args: Args): H

    /**
     * Преобразование [DetailHeader] в список [Item].
     */
    protected abstract fun createHeader(header: H): List<Item<*, *>>

    open class MainDetailsArgs(
        val mainDetails: DocumentMainDetails
    ) : Args()

    open class DataArgs(
        val data: Task
    ) : Args()

    /**
     * Common base of both argument kinds, so a single createDocumentDetailHeader accepts either
     * one.
     */
    abstract class Args

    /**
     * Проверяет наличие [data] в получаемом с сервера комментарии
     * и при успешной проверке создаем и добавляем [DocumentItem.Comment].
     *
     * @param list - [MutableList]
     * @param commentOnPassage - текст комментария
     * @param data - данные из [Task], из [data] мы получем фото/инициалы и другие данные
     *               для создания [DocumentItem.Comment]
     */
    fun addCommentOnPassageItem(
        list: MutableList<Item<*, *>>,
        commentOnPassage: String,
        data: TaskCommentData?
    ) {
        // With no uuid, or with dontShow set, the comment still appears, but with an empty name
        // and no person data.
        val (name, data1) =
            if (data?.uuid == null || data.dontShow) {
                "" to null
            } else {
                // An explicit url takes precedence. Otherwise the url is built from photoId at
                // photoSize pixels.
                val person = PersonData(
                    uuid = data.uuid!!,
                    photoUrl = data.url ?: getPhotoUrlByPhotoId(data.photoId, photoSize),
                    initialsStubData = data.decoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
                )
                "${data.surname} ${data.name}" to person
            }

        // Empty comment text adds nothing to the list, even when person data was built.
        if (commentOnPassage.isNotEmpty()) {
            DocumentItem.Comment(
                comment = SpannableString(commentOnPassage),
                authorPhoto = data1,
                authorText = name
            ).createWrapper().let(list::add)
        }
    }
}
