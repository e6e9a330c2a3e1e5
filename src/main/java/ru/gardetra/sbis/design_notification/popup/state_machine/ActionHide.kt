package ru.gardetra.sbis.design_notification.popup.state_machine

/**
 * Action that hides the notification shown now.
 */
internal object ActionHide : PopupNotificationAction()
