/*
 * Sealed root of the actions, so each state's when stays exhaustive.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine

internal sealed class PopupNotificationAction
