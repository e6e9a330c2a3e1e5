package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit

import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanPicker
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodPicker
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePicker
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListPicker
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListPicker
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimePicker

/**
 * Интерфейс, обеспечивающий имплементацию выбора значений всех имеющихся типов.
 */
internal interface FieldsEditor : BooleanPicker, DatePicker, DatePeriodPicker, TimePicker, SelectableListPicker, FaceListPicker {

    /**
     * Освобождение используемых ресурсов.
     */
    fun release()
}
