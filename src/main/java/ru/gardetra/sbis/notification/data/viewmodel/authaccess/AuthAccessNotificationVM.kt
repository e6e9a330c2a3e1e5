/*
 * Holds the display data for an authorization-access notification: texts, icon, state, two
 * buttons, status and a single-mode flag. The layout reads the button texts through getters that
 * return null when the matching button is null. needShowButtons is true only while state is
 * UNKNOWN, so a null state hides the buttons as well. createBindingVariables hands this object to
 * data binding. equals and hashCode extend the base class's versions with every field declared
 * here.
 */
package ru.gardetra.sbis.notification.data.viewmodel.authaccess

import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus

/**
 * Модель уведомления о доступе к авторизации.
 */
class AuthAccessNotificationVM(documentId: String) : BaseNotificationVM(documentId) {

    /**
     * Сообщение в уведомлении.
     */
    var message: CharSequence? = null
    /**
     * Детальное описание события.
     */
    var details: CharSequence? = null
    /**
     * Ссылка на адрес иконки.
     */
    var icon: String? = null
    /**
     * Состояние авторизации.
     *
     * @see AuthAccessState
     */
    var state: AuthAccessState? = null

    /**
     * Кнопка уведомления.
     */
    var button: NotificationButtonVM? = null
    /**
     * Основная кнопка уведомления.
     */
    var primaryButton: NotificationButtonVM? = null

    /**
     * Статус уведомления.
     */
    var status: NotificationStatus? = null

    /**
     * Признак одиночного режима.
     */
    var isSingleMode: Boolean = false

    /**
     * Текст кнопки уведомления.
     */
    val buttonText: String?
        get() = button?.buttonText

    /**
     * Текст основной кнопки уведомления.
     */
    val primaryButtonText: String?
        get() = primaryButton?.buttonText

    /**
     * Признак, нужно ли показывать кнопки подтверждения или отклонения.
     */
    fun needShowButtons(): Boolean = state == AuthAccessState.UNKNOWN

    /**
     * The capacity of 1 matches the single entry added below.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            // The layout variable keyed by this generated id receives this whole view model.
            put(BR.AuthAccessVM, this@AuthAccessNotificationVM)
        }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // A null obj gives a null javaClass, so it returns false here. The exact-class test means
        // a subclass instance never equals this class.
        if (AuthAccessNotificationVM::class.java != obj?.javaClass) return false
        // The base class's fields must match before any field of this class is compared.
        if (!super.equals(obj)) return false
        // This cast cannot fail because the class was checked above.
        val vm = obj as AuthAccessNotificationVM
        // The CharSequence fields go through CommonUtils.equals, while the remaining fields use
        // Kotlin ==, where two nulls are equal.
        if (!CommonUtils.equals(message, vm.message)) return false
        if (!CommonUtils.equals(details, vm.details)) return false
        if (icon != vm.icon) return false
        if (state != vm.state) return false
        if (button != vm.button) return false
        if (primaryButton != vm.primaryButton) return false
        if (status != vm.status) return false
        return isSingleMode == vm.isSingleMode
    }

    /**
     * Starts from the base hash and folds in the fields in the same order as equals, multiplying
     * by 31 each time.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null message adds 0, so with a base hash h the result is 31*h.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // On the JVM, true hashes to 1231 and false to 1237.
        result = 31 * result + isSingleMode.hashCode()
        return result
    }
}
