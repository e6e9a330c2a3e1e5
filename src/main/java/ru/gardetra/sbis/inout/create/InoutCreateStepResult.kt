package ru.gardetra.sbis.inout.create

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wizard.decl.result.FinalStepResultData

/**
 * Draft carries no data and implements FinalStepResultData. Contractor selection carries the
 * chosen recipient's uuid.
 */
internal sealed class InoutCreateStepResult : Parcelable {

    /**
     * Результат шага "Выбор контрагентов".
     */
    @Parcelize
    data class ContractorsAsExecutorsSelection(
        /** Идентификатор Получателя, в адрес которого планируется создать реестр поставки или возврата. */
        val uuid: UUID
    ) : InoutCreateStepResult()

    /** @SelfDocumented */
    @Parcelize
    object Draft : InoutCreateStepResult(), FinalStepResultData
}
