package ru.gardetra.sbis.edo.additional_fields.decl

import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator

/**
 * Режим отображения полей подтверждения
 */
sealed interface AdditionalFieldsComponentMode {

    /**
     * Видимость поля в зависимости от его текущего состояния
     * Например дата в зависимости от выбранной даты
     */
    val visibilityChecker: AdditionalFieldsVisibilityChecker

    /**
     * Есть ли в модели условия видимости
     * Например зависимое поле не может быть видимым когда его родительское
     * поле пустое
     */
    val hasVisibilityCondition: Boolean

    /**
     * Режим просмотра полей подтверждения
     *
     * @param collapsedFieldsCount количество видимых полей в свернутом состоянии
     * или `null` если не требуется отображать раскрывающийся список.
     * @param visibilityChecker Видимость поля в зависимости от его текущего
     * состояния
     * @param hasVisibilityCondition Есть ли в модели условия видимости
     * Например зависимое поле не может быть видимым когда его родительское
     * поле пустое

     */
    class View(
        override val visibilityChecker: AdditionalFieldsVisibilityChecker,
        override val hasVisibilityCondition: Boolean,
        val collapsedFieldsCount: Int? = 5
    ) : AdditionalFieldsComponentMode

    /**
     * Режим редактирования полей подтверждения
     *
     * @param visibilityChecker Видимость поля в зависимости от его текущего
     * состояния
     * @param hasVisibilityCondition Есть ли в модели условия видимости
     * Например зависимое поле не может быть видимым когда его родительское
     * поле пустое
     * @param validator валидатор полей подтверждения
     */
    class Edit(
        override val visibilityChecker: AdditionalFieldsVisibilityChecker,
        override val hasVisibilityCondition: Boolean,
        val validator: AdditionalFieldsValidator
    ) : AdditionalFieldsComponentMode
}
