package ru.gardetra.sbis.edo.linked_docs.base

import androidx.annotation.DimenRes
import java.util.UUID
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Класс для хранения данных для отображения ячейки связанного документа в список
 *
 * @property id Идентификатор [LinkedDocument]
 * @property brief Краткое содержание документа
 * @property date Дата документа
 * @property regulations Строка с установленной регламентной коммуникацией и суммой ([LinkedDocument.getMainInfo])
 * @property header Заголовок из установленной регламентной коммуникации ([LinkedDocument.getMainInfo])
 * @property comment Комментарии 1 и 5 из регламентной коммуникации ([LinkedDocument.getMainInfo])
 * @property personName Имя ответственного лица ([LinkedDocument.getMainInfo])
 * @property personPhotoDataList Фото ответственного в документе ([LinkedDocument.getMainInfo])
 */
internal class LinkedDocItemData(
    val id: UUID,
    val brief: String,
    val date: String,
    val regulations: String,
    val header: String,
    val comment: String,
    val personName: String,
    val personPhotoDataList: List<PhotoData>,
    val onClick: () -> Unit
) : ComparableItem<LinkedDocItemData> {

    /** Отображается ли информационная строка об ответственном лице */
    val isPersonDataVisible: Boolean = personPhotoDataList.isNotEmpty()

    /** Отображается ли информация о дате документа */
    val isDateVisible: Boolean = date.isNotBlank()

    /** Отображается ли заголовок из регламентной коммуникации */
    val isHeaderVisible: Boolean = header.isNotBlank()

    /** Отображаются ли комментарии из регламентной коммуникации */
    val isCommentVisible: Boolean = comment.isNotBlank()

    /** Отображается ли строка с регламентной коммуникацией и/или ответственным */
    val isRegulationsVisible: Boolean = regulations.isNotBlank() || isPersonDataVisible

    /** Информация о регламенте коммуникации */
    val validRegulations: String = regulations.ifEmpty { " " }

    /**
     * Outside the constructor and mutable. It is compared in hasTheSameContent, so changing it
     * makes the list treat the item as changed.
     */
    var usePadding: Boolean = false

    /**
     * True gives the design default content padding. False gives this module's
     * edolinkeddocs_padding_none dimen.
     */
    @DimenRes
    fun getPaddingResId(): Int =
        if (usePadding) R.dimen.default_content_padding else ru.gardetra.sbis.edo.linked_docs.R.dimen.edolinkeddocs_padding_none

    /**
     * Identity is the document id alone. Changes to text, date or padding are detected by
     * hasTheSameContent instead.
     */
    override fun areTheSame(otherItem: LinkedDocItemData): Boolean =
        id == otherItem.id

    /**
     * onClick is left out, so a new click lambda with equal data does not count as a content
     * change. The visibility flags and validRegulations derive from compared fields.
     */
    override fun hasTheSameContent(otherItem: LinkedDocItemData): Boolean =
        brief == otherItem.brief && usePadding == otherItem.usePadding && date == otherItem.date &&
            regulations == otherItem.regulations && header == otherItem.header && comment == otherItem.comment &&
            personName == otherItem.personName && personPhotoDataList == otherItem.personPhotoDataList
}
