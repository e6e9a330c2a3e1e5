package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

import java.util.UUID

/**
 * Элемент списка серийных номеров: серийный номер, заголовки групп и упаковок,
 * фейковый заголовок и разделитель строк.
 *
 * Фейковый заголовок предназначен для того, чтобы заполнить пустоту под заголовком группы
 * или упаковки в начале каждой новой строки.
 */
sealed class SerialNumberItem {

    /**
     * Модель, описывающая элемент серийного номера. Содержит модель серийного номера,
     * индекс упаковки и значения, описывающие режим отображения списка серийных номеров.
     *
     * @property serialNumber серийный номер
     * @property packageGroupIndex индекс упаковки, при null, серийный номер не является упаковкой
     * @property displayMode режим отображения.
     * @property documentIsEditable признак, позволяющий определить, доступен ли документ для редактирования.
     */
    data class SerialNumber(
        val serialNumber: ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber,
        val packageGroupIndex: Int?,
        val displayMode: DisplayMode,
        val documentIsEditable: Boolean
    ) : SerialNumberItem()

    /**
     * Модель, описывающая заголовок серийного номера, который не является упаковкой.
     */
    object SerialNumberGroupHeader : SerialNumberItem()

    /**
     * Модель, описывающая заголовки серийного номера, который является упаковкой.
     *
     * @property groupCount количество серийных номеров в упаковке
     * @property packageCount атрибут группировки серийного номера упаковки.
     */
    data class PackageGroupHeader(val groupCount: Int, val packageCount: Int?) : SerialNumberItem()

    /**
     * Модель, описывающая фейковый заголовок. Добавляется перед всеми элементами,
     * первые в строке которых не являются заголовками.
     */
    object FakeHeader : SerialNumberItem()

    /**
     * Модель, обозначающая начало новой строки.
     */
    data class LineBreaker(val uuid: UUID) : SerialNumberItem()
}
