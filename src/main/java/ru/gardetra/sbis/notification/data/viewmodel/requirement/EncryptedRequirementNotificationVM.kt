/*
 * Encrypted requirement model that adds a status to the shared requirement fields and binds under
 * its own key.
 */
package ru.gardetra.sbis.notification.data.viewmodel.requirement

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus

/**
 * Вью модель уведомления о зашифрованном требовании.
 */
class EncryptedRequirementNotificationVM(id: String) : BaseRequirementNotificationVM(id) {

    var status: NotificationStatus? = null

    /**
     * Returns a new map, so BR.BaseRequirementVM is not registered for this item.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.EncryptedRequirementVM, this@EncryptedRequirementNotificationVM)
    }
}
