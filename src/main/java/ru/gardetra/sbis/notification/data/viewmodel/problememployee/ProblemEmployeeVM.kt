/*
 * Problem employee notification model registered under BR.ProblemEmployeeVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.problememployee

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListViewManager

/**
 * Вью модель уведомления о проблемном сотруднике: одна проблема текстом или списки проблем и организаций.
 */
class ProblemEmployeeVM(uuid: String) : BaseNotificationVM(uuid) {

    /**
     * All three fields stay null until assigned, so the layout sees null for whichever form is not
     * used.
     */
    var mainText: String? = null
    var problemListManager: LimitedStringListViewManager? = null
    var companyListManager: LimitedStringListViewManager? = null

    /**
     * A single entry; the layout reaches both list managers through this model rather than as
     * separate variables.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ProblemEmployeeVM, this@ProblemEmployeeVM)
    }
}
