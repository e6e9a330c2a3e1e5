package ru.gardetra.sbis.design.checkbox

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContentPosition
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxMode
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue

/**
 * API чекбокса [SbisCheckboxView].
 */
interface SbisCheckboxAPI {

    /** Режим отображения. */
    var mode: SbisCheckboxMode

    /** Значение. */
    var value: SbisCheckboxValue

    /** Размер. */
    var size: SbisCheckboxSize

    /** Положение контента относительно чекбокса. */
    var position: SbisCheckboxContentPosition

    /** Контент: текст, иконка или ничего. */
    var content: SbisCheckboxContent

    /** Значение из пресета: когда оно совпадает с [value], чекбокс показывает картинку пресета. */
    var presetValue: SbisCheckboxValue?
}
