/*
 * Converts a phase executor record, an identifier plus an executor type, between the generated
 * ExecutorRecord and PhaseExecutor. The type is delegated to PhaseExecutorTypeMapper, or to its
 * ToController in reverse.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PhaseExecutor
import ru.gardetra.sbis.regulation.generated.ExecutorRecord

/**
 * Маппер исполнителей стадии сообщения.
 */
internal class PhaseExecutorMapper : BaseMapper<ExecutorRecord, PhaseExecutor>() {

    private val phaseExecutorTypeMapper = PhaseExecutorTypeMapper()

    /**
     * executorId becomes the id unchanged. Only the type goes through the child mapper held in the
     * field above.
     */
    override fun map(it: ExecutorRecord): PhaseExecutor =
        PhaseExecutor(
            it.executorId,
            phaseExecutorTypeMapper(it.executorType)
        )

    /**
     * Обратный маппер для исполнителей стадии сообщений.
     */
    internal class ToController : BaseMapper<PhaseExecutor, ExecutorRecord>() {

        private val phaseExecutorTypeMapper = PhaseExecutorTypeMapper.ToController()

        // Reverse of map: id goes back as the executor id, and type passes through the reverse
        // type mapper.
        override fun map(it: PhaseExecutor): ExecutorRecord =
            ExecutorRecord(
                it.id,
                phaseExecutorTypeMapper(it.type)
            )

    }
}
