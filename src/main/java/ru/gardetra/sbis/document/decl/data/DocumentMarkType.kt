package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Типы меток документа для отображения бейджика.
 */
@Parcelize
enum class DocumentMarkType: Parcelable {
    /**
     * New marks belong above MAX, since MAX's ordinal counts every mark before it.
     */
    NOTE,
    IMPORTANT,
    PLUS,
    RED,
    GREEN,
    BLUE,
    YELLOW,

    /**
     * Закрыть редактирование
     */
    CLOSE_EDITING,

    /**
     * Определяет максимальное число доступных меток из перечисления.
     */
    MAX
}
