package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип этапа.
 *
 */
@Parcelize
enum class PhaseType : Parcelable {

    /** Внутренний этап. */
    INNER,

    /** Старт. этап. */
    START,

    /** Промежуточный этап. */
    DEFAULT2,

    /** Промежуточный этап с первым документом. */
    DEFAULT3,

    /** Финальный этап. */
    DEFAULT4,

    /** Финальный этап с ранее созданным первым документом. */
    DEFAULT5,

    /** Финальный этап с новым первым документом. */
    DEFAULT6,

    /** Шаг-пассаж. */
    DEFAULT9,

    /** Этап с действием. */
    ACTION,

    /** Доступ для общего пользования. */
    ACCESS_SHARING,

    /** Наследованный этап. */
    SUPER
}
