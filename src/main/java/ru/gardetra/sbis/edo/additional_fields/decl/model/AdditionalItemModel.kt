package ru.gardetra.sbis.edo.additional_fields.decl.model

/**
 * Элемент конфигурации дополнительных полей: группа или поле.
 * Виды элементов (группы и поля) добавляет модуль дополнительных полей.
 */
sealed interface AdditionalItemModel
