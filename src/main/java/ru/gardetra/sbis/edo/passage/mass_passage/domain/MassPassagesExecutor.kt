/*
 * Suspending commands of the mass-passage executor. Every method returns Unit, so outcomes reach
 * the owner only through the MassPassagesExecutionListener that setup receives.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

/** Интерфейс, выполняющий логику взаимодействия с API. */
internal interface MassPassagesExecutor {
    suspend fun setup(owner: MassPassagesExecutionListener)

    suspend fun release()

    suspend fun processSelectedStatistics(ids: List<Long>)

    suspend fun showFailedPassageDocuments()

    suspend fun skipFailedPassageDocuments()

    suspend fun startMassPassages()

    suspend fun interruptOperation()

    suspend fun cancelOperation()
}
