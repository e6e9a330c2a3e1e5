package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue

/**
 * Обработчик нажатий на флаги
 */
fun interface FlagValueChangedListener {
    /**
     * Вызывается, если пользователь выбрал флаг
     */
    fun onFlagValueChanged(flagValue: FlagValue)
}
