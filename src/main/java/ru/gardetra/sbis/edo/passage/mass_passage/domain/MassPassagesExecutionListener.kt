/*
 * Callbacks that a mass-passage executor uses to report back to its owner. They cover the prepared
 * single-passage executor, statistics, passage info, failed documents, start and stop, unexpected
 * and no-internet errors, and a completion code.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.mobile.docflow.generated.FailedDocumentsInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

/** Интерфейс для общения [MassPassagesExecutor] с его владельцем. */
internal interface MassPassagesExecutionListener {
    /**
     * Hands the owner a PassageExecutorProvider that was produced during execution.
     */
    fun onPassageExecutorPrepared(passageExecutor: PassageExecutorProvider)
    fun onStatisticsPrepared(statisticsInfo: UiStatisticsInfo)
    fun onPassagePrepared(passageInfo: MassPassagesInfo)
    fun onPassagesFailed(failedDocs: FailedDocumentsInfo)
    fun onPassagesStarted()
    fun onPassagesStopped()
    fun showUnexpectedError()
    fun showNoInternetError()
    fun onCompleted(code: Int)
}
