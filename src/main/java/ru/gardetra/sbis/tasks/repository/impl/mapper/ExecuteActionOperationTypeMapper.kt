/*
 * Translates the execute-button operation type between the generated enum and the domain enum, in
 * both directions. Each constant maps to the constant with the same name. The two enums share a
 * simple name, so the generated one is imported and the domain one is always written fully
 * qualified.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ExecuteButtonOperationType

internal class ExecuteActionOperationTypeMapper :
    BaseMapper<ExecuteButtonOperationType, ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType>() {

    /**
     * The when is an expression with no else branch, so it must cover every constant. A constant
     * added to the generated enum fails compilation here until it gets a branch.
     */
    override fun map(it: ExecuteButtonOperationType): ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType =
        when (it) {
            ExecuteButtonOperationType.CRYPTO ->
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.CRYPTO
            ExecuteButtonOperationType.DEFAULT ->
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.DEFAULT
            ExecuteButtonOperationType.DECRYPT ->
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.DECRYPT
        }

    /** Маппер из основного класса в передаваемый в контроллер DTO. */
    class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType, ExecuteButtonOperationType>() {
        /**
         * Inverse of map: CRYPTO, DEFAULT and DECRYPT each go back to themselves, so map followed
         * by ToController returns the starting constant.
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType): ExecuteButtonOperationType =
            when (it) {
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.CRYPTO ->
                    ExecuteButtonOperationType.CRYPTO
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.DEFAULT ->
                    ExecuteButtonOperationType.DEFAULT
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.DECRYPT ->
                    ExecuteButtonOperationType.DECRYPT
            }
    }
}
