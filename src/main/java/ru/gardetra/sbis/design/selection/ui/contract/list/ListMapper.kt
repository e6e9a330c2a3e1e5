package ru.gardetra.sbis.design.selection.ui.contract.list

/**
 * Преобразует результат сервиса в элементы списка выбора.
 */
interface ListMapper<in SERVICE_RESULT, out DATA> : (SERVICE_RESULT) -> List<DATA>
