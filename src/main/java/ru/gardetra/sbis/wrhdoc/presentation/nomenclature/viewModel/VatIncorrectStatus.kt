package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * @property [UNDEFINED] - Не проверено
 * @property [THERE_IS_DIFFERENCE] -  Найдено расхождение (ошибка)
 * @property [DIFFERENCE_CAN_BE_ELIMINATED] - Расхождение (ошибка) можно исправить
 */
@Retention(
    AnnotationRetention.RUNTIME
)
@IntDef(
    VatIncorrectStatus.UNDEFINED,
    VatIncorrectStatus.THERE_IS_DIFFERENCE,
    VatIncorrectStatus.DIFFERENCE_CAN_BE_ELIMINATED,
)
/**
 * Retained at runtime; only 0, 1 and 2 are valid.
 */
annotation class VatIncorrectStatus {
    companion object {
        const val UNDEFINED = 0
        const val THERE_IS_DIFFERENCE = 1
        const val DIFFERENCE_CAN_BE_ELIMINATED = 2
    }
}
