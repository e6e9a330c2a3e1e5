/*
 * Carries the notification header and the table title for the top row of a taxes-and-penalties
 * card, and binds itself to its layout under one variable.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM

/**
 * VM заголовка и основной информации
 *  @property headerVM         заголовок уведомления
 *  @property title            заголовок таблицы
 */
class TaxesPenaltiesMainContentVM(
    val headerVM: NotificationHeaderVM,
    val title: String?
) : UniversalBindingItem(TaxesPenaltiesMainContentVM::class.java.name) {
    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(ru.gardetra.sbis.notification.BR.TaxesPenaltiesMainContentVM, this@TaxesPenaltiesMainContentVM)
    }

    /**
     * Selects the main-content layout branch (0) in TaxesPenaltiesAdapter.
     */
    override fun getViewType(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TaxesPenaltiesMainContentVM

        if (headerVM != other.headerVM) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Combines the header hash with the title hash using the 31-multiplier pattern. A null title
     * adds 0, which matches equals, since equals treats two null titles as equal.
     */
    override fun hashCode(): Int {
        var result = headerVM.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
