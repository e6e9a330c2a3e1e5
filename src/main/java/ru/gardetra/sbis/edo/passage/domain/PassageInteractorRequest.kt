package ru.gardetra.sbis.edo.passage.domain

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Запросы во внутренним механизма для [PassageInteractor].
 */
internal sealed class PassageInteractorRequest {

    /**
     * Отвечает за запуск выполнения процесса согласования для одного регламента маршрута.
     */
    object StartExecution : PassageInteractorRequest()

    /**
     * Отвечает за выполнение процесса согласования выбранного регламента маршрута.
     *
     * @property passage регламент маршрута выполнения.
     * @property certificate сертификат выбранный в ходе выполнения.
     * @property comment комментарии согласования.
     */
    class PassageSelected(
        val passage: Passage,
        val certificate: Certificate?,
        val comment: String
    ) : PassageInteractorRequest()

    /**
     * Отвечает за отмену выполнения.
     *
     * @property cancellationItem [CancellationItem]
     */
    class Cancel(val cancellationItem: CancellationItem) : PassageInteractorRequest()

    /**
     * Selects what Cancel stops: TaskPassage stops passage execution after saving its comment,
     * DssOperation stops MyDSS activation of the given operation.
     */
    sealed class CancellationItem {
        /**
         * Отмена процесса согласования.
         */
        class TaskPassage(val comment: String) : CancellationItem()

        /**
         * Отмена выполнения процедуры подписания для MyDSS.
         */
        class DssOperation(val operation: CertificateOperation) : CancellationItem()
    }
}
