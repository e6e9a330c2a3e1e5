package ru.gardetra.sbis.tasks.impl.host

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Набор параметров для настройки внешнего вида и логики работы [HostFragment].
 *
 * @property ownerFaceUuid UUID лица владельца.
 *
 * @property mode режим работы модуля
 */
@Parcelize
internal data class HostFragmentArgs (
    val ownerFaceUuid: UUID? = null,
    val mode: Mode = Mode.DEFAULT
) : Parcelable {

    /**
     * Режим работы экрана с задачами.
     */
    @Parcelize
    enum class Mode : Parcelable {

        /**
         * Режим одиночного выбора.
         */
        SINGLE_SELECTION,

        /**
         * Режим задач на согласование.
         */
        TO_APPROVE,

        /**
         * Стандартный режим отображения задач.
         */
        DEFAULT
    }
}
