/*
 * Adds nothing to the tender base except its binding key. The instance reaches layouts under
 * BR.TenderResultVM, not BR.BaseTenderVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.tender

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR

/**
 * Вью модель уведомления о результатах тендера.
 */
class TenderResultNotificationVM(uuid: String) : BaseTenderNotificationVM(uuid) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.TenderResultVM, this@TenderResultNotificationVM)
    }
}
