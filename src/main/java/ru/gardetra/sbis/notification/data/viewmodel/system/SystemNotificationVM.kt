/*
 * Carries a system notification's message and details, both null until set, and exposes the
 * instance to data binding under BR.SystemVM through the one-entry map from
 * createBindingVariables.
 */
package ru.gardetra.sbis.notification.data.viewmodel.system

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью модель системного уведомления: текст и подробности.
 */
class SystemNotificationVM(id: String) : BaseNotificationVM(id) {

    var message: String? = null
    var details: String? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.SystemVM, this@SystemNotificationVM)
    }
}
