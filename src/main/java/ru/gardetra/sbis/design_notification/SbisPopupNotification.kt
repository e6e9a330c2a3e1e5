package ru.gardetra.sbis.design_notification

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration

/**
 * Фасад для небольшой уведомлялки сверху. Она же всплывашка.
 */
object SbisPopupNotification {

    /**
     * One instance for the whole process, so every push and hide from any screen acts on the same
     * notification state.
     */
    private val stateMachine: PopupNotificationStateMachine = PopupNotificationStateMachine()

    /**
     * Отправить свой кастомный экземпляр уведомления.
     *
     * @param context Контекст приложения/активити нужен для создания View, которая будет помещена на экран.
     * @param notificationFactory интерфейс фабрики, которая отвечает за создание пользовательского
     * экземпляра уведомления.
     * @param displayDuration значение, указывающее продолжительность отображения уведомления. Может быть задано
     * произвольное или значение по-умолчанию для данного типа сообщения через [DisplayDuration].
     */
    fun push(
        context: Context,
        notificationFactory: SbisNotificationFactory,
        displayDuration: DisplayDuration = DisplayDuration.Default
    ) {
        stateMachine.push(context, notificationFactory, displayDuration)
    }

    /**
     * Отправить текст и изображение, чтобы получить стандартное сообщение с указанным типом и сообщением
     *
     * @param context Контекст приложения/активити нужен для создания View, которая будет помещена на экран
     * @param type тип сообщения, определяет стиль вьюхи. Список существующих типов в [SbisPopupNotificationStyle]
     * @param message текст сообщения.
     * @param messageIcon код иконки из шрифта
     * @param displayDuration значение, указывающее продолжительность отображения уведомления. Может быть задано
     * произвольное или значение по-умолчанию для данного типа сообщения через [DisplayDuration].
     *
     */
    @JvmOverloads
    fun push(
        context: Context,
        type: SbisPopupNotificationStyle,
        message: String,
        messageIcon: String? = null,
        displayDuration: DisplayDuration = DisplayDuration.Default
    ) {
        // The standard notification becomes a factory holding only type, message and icon, so it
        // follows the same path as a custom factory.
        push(context, SbisInfoNotificationFactory(type, message, messageIcon), displayDuration)
    }

    /**
     * Отправить простое текстовое сообщение, чтобы получить Toast сообщение.
     *
     * @param context Контекст приложения/активити нужен для создания View, которая будет помещена на экран
     * @param message текст сообщения
     * @param duration время показа Toast (0 - короткое, 1 - длинное). Значением по-умолчанию является Toast.LENGTH_LONG
     * @return Toast элемент.
     */
    fun pushToast(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_LONG): Toast {
        // Goes through ToastManager, so the returned Toast may be shown after a short wait, or
        // never if a newer message replaces it while it waits.
        return ToastManager.pushToast(context, message, duration)
    }

    /**
     * Отправить простое текстовое сообщение, чтобы получить Toast сообщение.
     *
     * @param context Контекст приложения/активити нужен для создания View, которая будет помещена на экран
     * @param messageRes id ресурса String сообщения.
     * @param duration время показа Toast (0 - короткое, 1 - длинное)
     * @return Toast элемент.
     */
    fun pushToast(context: Context, @StringRes messageRes: Int, duration: Int = Toast.LENGTH_LONG): Toast {
        // The resource is resolved with the caller's context before it reaches the shared text
        // path, so duplicate checks compare the resulting text.
        return pushToast(context, context.getString(messageRes), duration)
    }

    /**
     * Скрыть уведомление
     */
    fun hide() {
        // Acts on the same shared state machine as push, so it hides whatever notification any
        // caller pushed.
        stateMachine.hide()
    }
}
