package ru.gardetra.sbis.person_decl.motivation.ui.notification

/** Снекбар раздела мотивации. */
interface MotivationNotificationSnackbar {

    /** Текст уведомления ([NotificationEvent.messageRes]). */
    val id: Int

    val isShown: Boolean

    fun show()

    fun dismiss()
}
