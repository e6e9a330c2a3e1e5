package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * @property [UNDEFINED] - Номенклатура не распознана
 *
 * @property [UNMATCHED] - Номенклатура не сопоставлена
 * @property [UNMATCHED_CAN_BE_ELIMINATED] - Несоответствие можно устранить
 * @property [UNMATCHED_AND_NOT_SUPPORT] - Несоответствие, но элемент не поддерживается
 *
 * @property [MATCHED] - Номенклатура сопоставлена
 * @property [MATCHED_CAN_BE_MODIFIED] - Номенклатура сопоставлена, можно изменить
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    MatchStatus.UNDEFINED,
    MatchStatus.UNMATCHED, MatchStatus.UNMATCHED_CAN_BE_ELIMINATED, MatchStatus.UNMATCHED_AND_NOT_SUPPORT,
    MatchStatus.MATCHED, MatchStatus.MATCHED_CAN_BE_MODIFIED
)
/**
 * Values are not grouped numerically: 5 is unmatched, so range checks like status < MATCHED miss
 * it.
 */
annotation class MatchStatus {
    companion object {
        /**
         * Retained at runtime and checked by lint only; any other int still compiles.
         */
        const val UNDEFINED = 0

        const val UNMATCHED = 1
        const val UNMATCHED_CAN_BE_ELIMINATED = 2
        const val UNMATCHED_AND_NOT_SUPPORT = 5

        const val MATCHED = 3
        const val MATCHED_CAN_BE_MODIFIED = 4
    }
}
