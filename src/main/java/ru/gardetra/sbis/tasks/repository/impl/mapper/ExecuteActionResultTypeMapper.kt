/*
 * Translates the action result type between the generated ResultOfExecuteActionType and the domain
 * ExecuteActionResultType, in both directions. Each of the five constants goes to the constant
 * with the same name, so the two mappings are inverses: SIGN_DECLINED maps to SIGN_DECLINED and
 * back.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.ExecuteActionResultType
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ResultOfExecuteActionType

internal class ExecuteActionResultTypeMapper :
    BaseMapper<ResultOfExecuteActionType, ExecuteActionResultType>() {

    /**
     * This is an exhaustive when with no else branch. A constant added to the generated enum
     * breaks compilation here rather than falling through at run time.
     */
    override fun map(it: ResultOfExecuteActionType): ExecuteActionResultType =
        when (it) {
            ResultOfExecuteActionType.CLOSE_TASK_CARD ->
                ExecuteActionResultType.CLOSE_TASK_CARD
            ResultOfExecuteActionType.SIGN_APPROVED ->
                ExecuteActionResultType.SIGN_APPROVED
            ResultOfExecuteActionType.SIGN_DECLINED ->
                ExecuteActionResultType.SIGN_DECLINED
            ResultOfExecuteActionType.DECRYPT_APPROVED ->
                ExecuteActionResultType.DECRYPT_APPROVED
            ResultOfExecuteActionType.DECRYPT_DECLINED ->
                ExecuteActionResultType.DECRYPT_DECLINED
        }

    /** Маппер из основного класса в передаваемый в контроллер DTO. */
    class ToController :
        BaseMapper<ExecuteActionResultType, ResultOfExecuteActionType>() {
        /**
         * The same exhaustiveness rule holds for the domain enum. Keep both directions in step so
         * that a round trip stays the identity.
         */
        override fun map(it: ExecuteActionResultType): ResultOfExecuteActionType =
            when (it) {
                ExecuteActionResultType.CLOSE_TASK_CARD ->
                    ResultOfExecuteActionType.CLOSE_TASK_CARD
                ExecuteActionResultType.SIGN_APPROVED ->
                    ResultOfExecuteActionType.SIGN_APPROVED
                ExecuteActionResultType.SIGN_DECLINED ->
                    ResultOfExecuteActionType.SIGN_DECLINED
                ExecuteActionResultType.DECRYPT_APPROVED ->
                    ResultOfExecuteActionType.DECRYPT_APPROVED
                ExecuteActionResultType.DECRYPT_DECLINED ->
                    ResultOfExecuteActionType.DECRYPT_DECLINED
            }
    }
}
