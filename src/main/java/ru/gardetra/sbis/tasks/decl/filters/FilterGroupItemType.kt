package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип статической группы фильтров.
 */
@Parcelize
enum class FilterGroupItemType : Parcelable {

    /**
     * Обычный фильтр.
     */
    NORMAL,

    /**
     * Группа.
     */
    GROUP,

    /**
     * Кнопка "Показать ещё".
     */
    LOAD_MORE
}
