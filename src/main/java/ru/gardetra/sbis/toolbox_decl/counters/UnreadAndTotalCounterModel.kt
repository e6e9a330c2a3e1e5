package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель для акка с отображением как доступных, так и всех элементов.
 *
 * @property unreadCount количество доступных (непрочитанных/ожидающих) объектов
 * @property totalCount количество всех объектов
 *
 */
data class UnreadAndTotalCounterModel(val unreadCount: Int, val totalCount: Int)
