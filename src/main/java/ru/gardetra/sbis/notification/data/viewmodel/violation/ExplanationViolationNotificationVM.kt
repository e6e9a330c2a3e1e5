/*
 * Model of a violation notification carrying a reaction comment, an optional button and a status.
 * It binds itself to its layout and adds these three fields to the inherited text-and-event
 * equality and hash.
 */
package ru.gardetra.sbis.notification.data.viewmodel.violation

import android.text.Spannable
import android.util.SparseArray

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus

class ExplanationViolationNotificationVM constructor(uuid: String) : BaseViolationNotificationVM(uuid) {

    var reactionComment: Spannable? = null

    var button: NotificationButtonVM? = null

    var status: NotificationStatus? = null


    /**
     * Single-entry map from the generated binding id to this model.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.ExplanationViolationVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ExplanationViolationNotificationVM

        // The styled comment is compared through CommonUtils.equals, not with !=, while the other
        // fields use their own equals.
        if (!CommonUtils.equals(reactionComment, other.reactionComment)) return false
        if (button != other.button) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each null field adds 0, so with all three null the result is 29791 times the base hash.
        result = 31 * result + (reactionComment?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    fun getButtonText(): String? = button?.buttonText
}
