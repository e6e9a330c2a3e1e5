/*
 * Whoever builds the notification settings module must supply a LoginInterface through this.
 */
package ru.gardetra.sbis.notification_settings.contract

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля настроек уведомлений.
 */
interface NotificationSettingsDependency {

    val loginInterface: LoginInterface
}
