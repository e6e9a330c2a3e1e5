package ru.gardetra.sbis.edo.additional_fields.decl.validation

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Интерфейс валидатора доп полей.
 */
interface AdditionalFieldsValidator {

    /**
     * Валидировать доп поля.
     *
     * @param models модели
     */
    suspend fun validate(models: AdditionalItemsModels): Result

    /**
     * Результат валидации.
     */
    sealed interface Result {

        /** Успех. */
        object Success : Result

        /**
         * Не заполнены поля, обязательные для заполнения.
         *
         * @param emptyRequiredIds id полей.
         */
        class EmptyRequired(val emptyRequiredIds: List<UUID>) : Result

        /**
         * Ошибка условия доп поля.
         *
         * @param errorMessage сообщение об ошибке
         */
        class ConditionError(val errorMessage: String) : Result

        /** Не удалось проверить условия. */
        class CheckFailed(val exception: Exception) : Result
    }
}
