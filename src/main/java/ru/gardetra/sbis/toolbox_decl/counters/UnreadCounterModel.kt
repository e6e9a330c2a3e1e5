package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель для акка с отображением только разбивки на доступные и все.
 *
 * @property unreadCount количество доступных (непрочитанных/ожидающих) объектов
 *
 */
data class UnreadCounterModel(val unreadCount: Int)
