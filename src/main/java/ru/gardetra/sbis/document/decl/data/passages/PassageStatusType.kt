/*
 * Parcelable enum of passage statuses whose declaration order gives the ordinals 0 to 6 noted
 * below, so reordering entries shifts those numbers.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PassageStatusType : Parcelable {

    /**
     * 0 - Обычный статус
     */
    NORMAL,

    /**
     * 1 - Положительный
     */
    POSITIVE,

    /**
     * 2 - Отрицательный
     */
    NEGATIVE,

    /**
     * 3 - Положительный 2
     */
    POSITIVE2,

    /**
     * 4 - Отрицательный 2
     */
    NEGATIVE2,

    /**
     * 5 - Согласован
     */
    ACCORDED,

    /**
     * 6 - Возвращен
     */
    REVERT,

    /**
     * LAST follows REVERT, with ordinal 7.
     */
    LAST
}
