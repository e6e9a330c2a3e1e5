package ru.gardetra.sbis.notification.data.viewmodel.missedcall

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.view.employee.EmployeeVM

/**
 * Вью модель уведомления мессенджера о пропущенном звонке
 *
 */
class MissedCallNotificationVM(documentId: String) : BaseNotificationVM(documentId) {
    /**
     * @return номер телефона, позвонившего
     */
    /**
     * @param phone номер телефона, позвонившего
     */
    var phone: String? = null

    /**
     * @return информация о сотруднике, позвонившем
     */
    /**
     * @param callerData информация о сотруднике, позвонившем
     */
    var callerData: EmployeeVM? = null

    /**
     * @return кнопка, связанная с уведомлением.
     */
    /**
     * @param button кнопка, связанная с уведомлением.
     */
    var button: NotificationButtonVM? = null

    /**
     * @return надпись на кнопке, связанной с уведомлением.
     */
    val buttonText: String?
        get() = if (button != null) {
            // A mutable property is not smart-cast after the null check, hence !!. If button is
            // cleared between the check and this read, this throws.
            button!!.buttonText
        } else null

    /**
     * The binding key is BR.MissedCallVM, and the layout variable must use that name.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.MissedCallVM, this)
        return variables
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (javaClass != obj?.javaClass) return false
        // Base-class state must match first; only then are phone, callerData and button compared.
        if (!super.equals(obj)) return false
        val that = obj as MissedCallNotificationVM
        if (if (phone != null) phone != that.phone else that.phone != null) return false
        // callerData is compared first, then button. A pair of nulls counts as equal for each.
        return if (if (callerData != null) callerData != that.callerData else that.callerData != null) false else if (button != null) button == that.button else that.button == null
    }

    /**
     * This hashes the same fields as equals, in the same order; null adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (phone != null) phone.hashCode() else 0
        result = 31 * result + if (callerData != null) callerData.hashCode() else 0
        result = 31 * result + if (button != null) button.hashCode() else 0
        return result
    }
}
