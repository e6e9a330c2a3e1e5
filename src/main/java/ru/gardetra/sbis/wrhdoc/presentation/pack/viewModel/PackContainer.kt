package ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel

import androidx.annotation.IntRange
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupData
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupDataMapper
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberPageProgressVm
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberStubView

/**
 * Секции экрана "Назначение упаковки"
 *
 * @property serialNumberPackViewState данные для отображения поля выбора поставки / упаковки [SerialNumber]
 * @property serialNumberBlockViewState данные для отображения заголовка блока серийных номеров
 * @property serialNumberGroupData сгруппированные серийные номера, данные для отображения списка
 * @property needDisplayHeaders флаг того, что необходимо отобразить поля выбора поставки / упаковки и заголовок блока серийных номеров
 * @property havePreviousPageProgress флаг отображения пэйджинга сверху
 * @property haveNextPageProgress флаг отображения пэйджинга снизу
 * @property serialNumberStubView данные заглушки при пустом списке серийных номеров
 */
data class PackContainer(
    val serialNumberPackViewState: PackViewState,
    val serialNumberBlockViewState: SerialNumberBlockViewState,
    val serialNumberGroupData: SerialNumberGroupData?,
    val needDisplayHeaders: Boolean,
    val havePreviousPageProgress: Boolean,
    val haveNextPageProgress: Boolean,
    val serialNumberStubView: SerialNumberStubView
) {

    /**
     * Итоговый список для отображения
     */
    fun getItems(
        @IntRange(from = 1) spanCount: Int,
        displayMode: DisplayMode,
        withSerialNumbers: Boolean
    ) = mutableListOf<Any>().apply {
        //добавим блок выбора поставки / упаковки серийного номера
        if (needDisplayHeaders) add(serialNumberPackViewState)

        //добавим заголовок блока серийных номеров
        if (needDisplayHeaders) add(serialNumberBlockViewState)

        //пэйджинг в начале списка
        if (havePreviousPageProgress) add(SerialNumberPageProgressVm)

        // When withSerialNumbers is false, neither the stub nor any serial number rows are added.
        // Only the headers and the paging indicators remain.
        if (withSerialNumbers) {
            // A null group and a group with an empty list are treated alike. In both cases the
            // stub replaces the list.
            if (serialNumberGroupData == null || serialNumberGroupData.serialNumberList.isEmpty()){
                add(serialNumberStubView)
            } else {
                // Editability counts only when the LiveData holds true. A null value, as before
                // applyData has run, is treated as not editable.
                addAll(
                    SerialNumberGroupDataMapper.toSerialNumberItemList(
                        serialNumberGroupData,
                        spanCount,
                        displayMode,
                        serialNumberPackViewState.isEditable.value == true
                    )
                )
            }
        }

        //пэйджинг в конце списка
        if (haveNextPageProgress) add(SerialNumberPageProgressVm)

    }
}
