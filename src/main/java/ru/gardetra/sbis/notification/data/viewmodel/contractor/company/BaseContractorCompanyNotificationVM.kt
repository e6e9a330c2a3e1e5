/*
 * Abstract base for contractor notifications that show a company name and logo next to an event
 * icon and its color. Subclasses add their own fields and override createBindingVariables with
 * their own binding id, so the entry registered here is used only when a subclass keeps it. equals
 * and hashCode add the company name, logo URL and icon to the base contractor checks, and
 * iconColor takes part in neither.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

import android.util.SparseArray
import androidx.annotation.ColorInt
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.contractor.BaseContractorNotificationVM

/**
 * Базовое VM моделей нотификаций, в которых требуется показывать лого и название компании.
 */
abstract class BaseContractorCompanyNotificationVM(uuid: String) :
        BaseContractorNotificationVM(uuid) {

    /**
     * Название компании.
     */
    var companyName: String? = null

    /**
     * Адрес лого компании.
     */
    var companyIconUrl: String? = null

    /**
     * Адрес пиктограммы события.
     */
    var icon: String? = null

    /**
     * Цвет пиктограммы события.
     */
    @ColorInt
    var iconColor: Int = 0

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            // Registers this object under the shared company binding id as the only entry.
            put(BR.BaseContractorCompanyVM, this@BaseContractorCompanyNotificationVM)
        }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Comparing runtime classes means two different subclasses are never equal, even when
        // their common fields match.
        if (obj == null || javaClass != obj.javaClass) return false
        if (!super.equals(obj)) return false
        val commonContractorNotification = obj as BaseContractorCompanyNotificationVM
        if (companyName != commonContractorNotification.companyName) return false
        // Equal only if both companyIconUrl and icon match, and a null matches only another null.
        return if (companyIconUrl != commonContractorNotification.companyIconUrl) false else icon == commonContractorNotification.icon
    }

    override fun hashCode(): Int {
        // A null field adds 0 at its step, so the result is 31 times the running value.
        var result = super.hashCode()
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyIconUrl?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
