package ru.gardetra.sbis.notification_settings.data

/**
 * Действие строки-переключателя настроек уведомлений; [actionId] - идентификатор строки.
 */
abstract class NotificationSettingsToggleAction {

    open val actionId: String
        get() = javaClass.name

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()
}

/**
 * Действие текстовой строки настроек уведомлений; [actionId] - идентификатор строки.
 */
abstract class NotificationSettingsTextAction {

    open val actionId: String
        get() = javaClass.name

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()
}

/** Включить или выключить все уведомления. */
internal class EnableAllAction : NotificationSettingsToggleAction()

/** Группировать уведомления. */
internal class GroupAction : NotificationSettingsToggleAction()

/** Постоянное уведомление службы push-уведомлений (настройка приложения [key]). */
internal class StablePushAction(key: String) : SharedPreferenceAction(key)
