package ru.gardetra.sbis.notification.data.viewmodel.marketplaces

import android.util.SparseArray

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Модель уведомления сервиса уведомлений маркетплейсов
 *
 */
class MarketplacesNotificationVM(uuid: String) : BaseNotificationVM(uuid) {
    /**
     * @return основной текст отображаемый в уведомлении
     */
    /**
     * @param mainText основной текст отображаемый в уведомлении
     */
    var mainText: String? = null

    /**
     * @return дополнительный текст отображаемый в уведомлении
     */
    /**
     * @param details дополнительный текст отображаемый в уведомлении
     */
    var details: CharSequence? = null

    /**
     * @return Url-адрес иконки отображаемой в уведомлении
     */
    /**
     * @param iconUrl Url-адрес иконки отображаемой в уведомлении
     */
    var iconUrl: String? = null

    /**
     * The binding key is BR.MarketplacesVM; the layout variable must carry that name.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.MarketplacesVM, this)
        return variables
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Exact class match: the class is final now, but this still holds if it is opened later.
        if (javaClass != obj?.javaClass) return false
        if (!super.equals(obj)) return false
        val that = obj as MarketplacesNotificationVM
        if (if (mainText != null) mainText != that.mainText else that.mainText != null) return false
        // details is a CharSequence and is compared through CommonUtils.equals instead of ==.
        // iconUrl uses Kotlin ==, which is null-safe, so two nulls are equal.
        return if (!CommonUtils.equals(details, that.details)) false else iconUrl == that.iconUrl
    }

    /**
     * This covers the same three fields as equals, with each null adding 0. If a field is added to
     * equals, it must also be added here.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (mainText != null) mainText.hashCode() else 0
        result = 31 * result + if (details != null) details.hashCode() else 0
        result = 31 * result + if (iconUrl != null) iconUrl.hashCode() else 0
        return result
    }
}
