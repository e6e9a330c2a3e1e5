package ru.gardetra.sbis.notification.view.limitedstringlistview

import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Менеджер ограниченного списка строк: показываемые строки и их общее число.
 *
 * @property mPool Пул строк.
 */
class LimitedStringListViewManager(
    val mPool: LimitedStringListItemViewPool
) : ListWithCounterViewManager<String>()
