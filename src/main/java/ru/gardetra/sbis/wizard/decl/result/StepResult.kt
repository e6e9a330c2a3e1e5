package ru.gardetra.sbis.wizard.decl.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over a step outcome is exhaustive; only Success carries data.
 */
sealed class StepResult: Parcelable {
    /**
     * Определяет успешное завершение шага.
     *
     * @property data данные шага.
     */
    @Parcelize
    class Success(val data: Parcelable): StepResult()

    /**
     * Определяет завершение шага с возвратом на предыдущий.
     */
    @Parcelize
    class Back: StepResult()

    /**
     * Определяет завершение шага с отменой.
     */
    @Parcelize
    class Cancel: StepResult()
}
