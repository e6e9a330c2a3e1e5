/*
 * Button model with read-only properties, built only through the secondary constructors. Each
 * constructor fills one action path and leaves the rest null. Equality ignores the intent, dialog
 * and custom actions.
 */
package ru.gardetra.sbis.notification.data.viewmodel

import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction

/**
 * Кнопка уведомления. По нажатию выполняется первое заданное: [presetAction], [intentAction],
 * [dialogAction], [customAction], иначе уведомление обновляется параметрами [params].
 *
 * @property buttonText текст (или символ иконки) кнопки
 */
class NotificationButtonVM private constructor(
    val buttonText: String,
    val params: NotificationButtonParams? = null,
    val intentAction: NotificationIntentAction? = null,
    val presetAction: PresetAction? = null,
    val dialogAction: NotificationDialogAction? = null,
    val customAction: Runnable? = null
) {

    /**
     * A bare null as the second argument matches both this overload and the dialogAction one, so
     * callers must give the null a type.
     */
    constructor(buttonText: String, params: NotificationButtonParams?) : this(buttonText, params, null, null, null, null)

    constructor(buttonText: String, params: NotificationButtonParams?, intentAction: NotificationIntentAction?) :
        this(buttonText, params, intentAction, null, null, null)

    /**
     * The non-null presetAction keeps this overload apart from the nullable ones when a preset is
     * passed.
     */
    constructor(buttonText: String, presetAction: PresetAction) : this(buttonText, null, null, presetAction, null, null)

    constructor(buttonText: String, dialogAction: NotificationDialogAction?) : this(buttonText, null, null, null, dialogAction, null)

    constructor(buttonText: String, customAction: Runnable) : this(buttonText, null, null, null, null, customAction)

    /**
     * Both arguments may be null, and params always stays null here.
     */
    constructor(buttonText: String, presetAction: PresetAction?, customAction: Runnable?) :
        this(buttonText, null, null, presetAction, null, customAction)

    /** Действия, которые выполняет сам экран. */
    enum class PresetAction {
        OPEN_NOTIFICATION,
        CLOSE_NOTIFICATION
    }

    /**
     * Two buttons with the same text, the same params map contents and the same preset are equal
     * even when their intent, dialog or custom actions differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationButtonVM) return false
        return buttonText == other.buttonText && params == other.params && presetAction == other.presetAction
    }

    /**
     * Uses the same fields as equals, with null counting as 0. With no params and no preset the
     * hash is 961 times the text hash.
     */
    override fun hashCode(): Int = 31 * (31 * buttonText.hashCode() + (params?.hashCode() ?: 0)) + (presetAction?.hashCode() ?: 0)
}
