/*
 * Translates the fifteen listed executor types between the generated ExecutorType and the
 * data-side PhaseExecutorType, constant for constant by name, and ToController reverses the
 * mapping. PhaseExecutorMapper uses both directions to convert the type part of an executor
 * record. The when blocks have no else branch, so the set of constants in each enum must match the
 * branches listed here.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PhaseExecutorType
import ru.gardetra.sbis.regulation.generated.ExecutorType

/**
 * Маппер типов исполнителей стадии сообщения.
 */
internal class PhaseExecutorTypeMapper : BaseMapper<ExecutorType, PhaseExecutorType>() {

    /**
     * Exhaustive when with no else branch, so FUNC_ROLE, for example, maps to FUNC_ROLE. A new
     * ExecutorType constant fails the build until a branch is added, which keeps the two enums in
     * step.
     */
    override fun map(it: ExecutorType): PhaseExecutorType =
        when (it) {
            // Each constant matches exactly one branch, so branch order has no effect on the
            // result.
            ExecutorType.OPERATOR -> PhaseExecutorType.OPERATOR
            ExecutorType.EMPLOYEE -> PhaseExecutorType.EMPLOYEE
            ExecutorType.DEFAULT -> PhaseExecutorType.DEFAULT
            ExecutorType.FACE1 -> PhaseExecutorType.FACE1
            ExecutorType.FACE2 -> PhaseExecutorType.FACE2
            ExecutorType.FACE3 -> PhaseExecutorType.FACE3
            ExecutorType.AUTHOR -> PhaseExecutorType.AUTHOR
            ExecutorType.SEND_LIST -> PhaseExecutorType.SEND_LIST
            ExecutorType.RESPONSIBLE -> PhaseExecutorType.RESPONSIBLE
            ExecutorType.FUNC_ROLE -> PhaseExecutorType.FUNC_ROLE
            ExecutorType.HEAD -> PhaseExecutorType.HEAD
            ExecutorType.AGREEMENT_RESP -> PhaseExecutorType.AGREEMENT_RESP
            ExecutorType.PREV_EMPLOYEE -> PhaseExecutorType.PREV_EMPLOYEE
            ExecutorType.APPLIED_METHOD -> PhaseExecutorType.APPLIED_METHOD
            ExecutorType.ADD_FIELD -> PhaseExecutorType.ADD_FIELD
        }

    /**
     * Обратный маппер для типов исполнителей стадии сообщений.
     */
    internal class ToController : BaseMapper<PhaseExecutorType, ExecutorType>() {
        /**
         * Reverse of map. Both when blocks are one-to-one by name, so converting AGREEMENT_RESP
         * forward and back returns AGREEMENT_RESP, and the same holds for every constant.
         */
        override fun map(it: PhaseExecutorType): ExecutorType =
            when (it) {
                PhaseExecutorType.OPERATOR -> ExecutorType.OPERATOR
                PhaseExecutorType.EMPLOYEE -> ExecutorType.EMPLOYEE
                PhaseExecutorType.DEFAULT -> ExecutorType.DEFAULT
                PhaseExecutorType.FACE1 -> ExecutorType.FACE1
                PhaseExecutorType.FACE2 -> ExecutorType.FACE2
                PhaseExecutorType.FACE3 -> ExecutorType.FACE3
                PhaseExecutorType.AUTHOR -> ExecutorType.AUTHOR
                PhaseExecutorType.SEND_LIST -> ExecutorType.SEND_LIST
                PhaseExecutorType.RESPONSIBLE -> ExecutorType.RESPONSIBLE
                PhaseExecutorType.FUNC_ROLE -> ExecutorType.FUNC_ROLE
                PhaseExecutorType.HEAD -> ExecutorType.HEAD
                PhaseExecutorType.AGREEMENT_RESP -> ExecutorType.AGREEMENT_RESP
                PhaseExecutorType.PREV_EMPLOYEE -> ExecutorType.PREV_EMPLOYEE
                PhaseExecutorType.APPLIED_METHOD -> ExecutorType.APPLIED_METHOD
                // With no else branch, a constant added to PhaseExecutorType without a matching
                // branch here makes this when non-exhaustive and fails compilation.
                PhaseExecutorType.ADD_FIELD -> ExecutorType.ADD_FIELD
            }
    }
}
