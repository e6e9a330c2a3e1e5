package ru.gardetra.sbis.wizard.impl.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Класс метаданных шага визарда.
 *
 * @property step сам шаг визарда.
 * @property number номер (в рамках последовательности шагов для heterogeneous) или версия (для homogeneous) шага
 * визарда.
 */
@Parcelize data class StepMetadata(val step: Step, val number: Int) : Parcelable {
    /** Тег для получения экземпляра фрагмента визарда шага. */
    val tag = "wizard_step_${step::class.java.simpleName}"
}
