package ru.gardetra.sbis.wrhdoc.domain.createDocument

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.wizard.decl.result.FinalStepResultData

/**
 * Результат работы пользователя на шаге мастера создания складского документа.
 */
sealed class WrhdocCreateStepResult: Parcelable {

    /**
     * Результат работы пользователя на шаге [WrhdocCreateStep.ContractorsAsExecutorsSelection].
     *
     * @property client Выбранный контрагент.
     */
    @Parcelize
    data class ContractorsAsExecutorsSelection(val client: CrmClient.Client): WrhdocCreateStepResult()

    /**
     * Результат работы пользователя на шаге [WrhdocCreateStep.OpenNewDocument].
     */
    @Parcelize
    object OpenNewDocument: FinalStepResultData, WrhdocCreateStepResult()

}
