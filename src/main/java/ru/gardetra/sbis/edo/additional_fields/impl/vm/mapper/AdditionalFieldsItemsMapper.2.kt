package ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Определение уровня вложенности модели [AdditionalItemModel].
 * Отсчёт начинается с группы, родительской для группы модели.
 */
internal fun <MODEL : AdditionalItemModel> itemLevel(model: MODEL): Int =
    generateSequence(model.parent?.parent) { it.parent }.count()
