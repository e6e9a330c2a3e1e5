package ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Система для построения описания значения поля.
 *
 * @param MODEL тип модели, используемой для построения описания.
 * @param DESC тип описания.
 */
interface ValueDescFactory<MODEL : AdditionalItemModel.Field<*>, DESC> {

    /**
     * Создать описание значения поля, переданного в аргументе.
     *
     * @param model модель поля, описание значения которого нужно составить.
     *
     * @return описание значения поля, переданного в аргументе.
     */
    fun createDesc(model: MODEL): DESC
}
