package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Что показать в заглушке списка выбора: данные сервиса ([Data]), их отсутствие ([NoData]) или выбор всех
 * элементов ([AllItemsSelected]).
 */
sealed class SelectorStubInfo<out SERVICE_RESULT>

/** Данных нет (ошибка загрузки). */
object NoData : SelectorStubInfo<Nothing>()

/** Выбраны все элементы. */
object AllItemsSelected : SelectorStubInfo<Nothing>()
