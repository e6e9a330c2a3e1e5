package ru.gardetra.sbis.notification.data.viewmodel

import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction

/**
 * Кнопка уведомления. По нажатию выполняется первое заданное: [presetAction], [intentAction],
 * [dialogAction], [customAction], иначе уведомление обновляется параметрами [params].
 *
 * @property title текст (или символ иконки) кнопки
 */
class NotificationButtonVM private constructor(
    val title: String,
    val params: NotificationButtonParams? = null,
    val intentAction: NotificationIntentAction? = null,
    val presetAction: PresetAction? = null,
    val dialogAction: NotificationDialogAction? = null,
    val customAction: Runnable? = null
) {

    constructor(title: String, params: NotificationButtonParams?) : this(title, params, null, null, null, null)

    constructor(title: String, params: NotificationButtonParams?, intentAction: NotificationIntentAction?) :
        this(title, params, intentAction, null, null, null)

    constructor(title: String, presetAction: PresetAction) : this(title, null, null, presetAction, null, null)

    constructor(title: String, dialogAction: NotificationDialogAction?) : this(title, null, null, null, dialogAction, null)

    constructor(title: String, customAction: Runnable) : this(title, null, null, null, null, customAction)

    constructor(title: String, presetAction: PresetAction?, customAction: Runnable) :
        this(title, null, null, presetAction, null, customAction)

    /** Действия, которые выполняет сам экран. */
    enum class PresetAction {
        OPEN_NOTIFICATION,
        CLOSE_NOTIFICATION
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationButtonVM) return false
        return title == other.title && params == other.params && presetAction == other.presetAction
    }

    override fun hashCode(): Int = 31 * (31 * title.hashCode() + (params?.hashCode() ?: 0)) + (presetAction?.hashCode() ?: 0)
}
