package ru.gardetra.sbis.pin_code.period_picker

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod

/**
 * Создатель [PinCodePeriodPickerContent]
 */
internal class PinCodePeriodPickerContentCreator(val currentPeriod: PinCodePeriod) : ContentCreator<PinCodePeriodPickerContent> {

    /**
     * Создаём [PinCodePeriodPickerContent]
     */
    override fun createContent(): PinCodePeriodPickerContent = PinCodePeriodPickerContent(currentPeriod)
}
