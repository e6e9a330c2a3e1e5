package ru.gardetra.sbis.edo.passage.presentation.action

import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Внутреннее действие store.
 */
sealed class PassageStoreAction : Action {
    /** Выполняет получение данных для выполнения согласования. При необходимости запрашивает их из внешнего источника. */
    object Execute : PassageStoreAction()

    /**
     * Действие запроса данных из внешнего источника.
     *
     * @property passage согласование, требующее запросить данные из внешнего источника.
     */
    class RequestDataFromExternalSource(val passage: Passage) : PassageStoreAction()

    /**
     * Обрабатывает получение данных из внешнего источника.
     *
     * @property data данные из внешнего источника.
     */
    class OnDataFromExtSourceReceived(val data: PassageData) : PassageStoreAction()

    /** Действие, возникающее при отмене запроса данных из внешнего источника. */
    object OnRequestDataFromExtSourceCancel : PassageStoreAction()

    /**
     * Действие выбора адресата для согласования.
     *
     * @property passage согласование, для которого производится выбор адресата.
     */
    class SelectExecutorForSinglePhase(val passage: Passage) : PassageStoreAction()

    /**
     * Действие для неоднофазного согласования.
     *
     * @property passage согласование, для которого производится выбор адресата.
     */
    class SelectExecutorForMultiPhase(val passage: Passage) : PassageStoreAction()

    /**
     * Обрабатывает успешный выбор сотрудников.
     *
     * @property executors список выбранных сотрудников.
     */
    class OnExecutorSelectionSuccess(val executors: List<DocFace>) : PassageStoreAction()

    /**
     * Событие отмены экрана выбора сотрудников.
     */
    object OnExecutorSelectionCancel : PassageStoreAction()

    /**
     * Внутреннее действие подтверждения выполнения при встраиваемом шаге.
     */
    object ExecuteSelectedPassage: PassageStoreAction()

    /**
     * Внутреннее действие отмены выполнения при встраиваемом шаге.
     */
    object CancelExecution: PassageStoreAction()

    /**
     * Событие отмены операции с сертификатом в МойСбис
     *
     * @property operation операция, которую надо отменить.
     */
    class CancelDssOperation(val operation: CertificateOperation) : PassageStoreAction()
}
