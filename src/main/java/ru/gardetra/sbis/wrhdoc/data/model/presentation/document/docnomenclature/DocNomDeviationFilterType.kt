package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

/**
 * Тип значений для фильтрации документов по отклонению.
 *
 * @property controllerOrdinal номер в классе перечисления.
 */
enum class DocNomDeviationFilterType(val controllerOrdinal: Int) {
    /**
     * controllerOrdinal is set explicitly, so reordering entries leaves it unchanged.
     */
    WITH_DEVIATION(0),
    POSITIVE(1),
    NEGATIVE(2)
}
