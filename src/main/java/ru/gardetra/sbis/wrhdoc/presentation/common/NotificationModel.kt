/*
 * Immutable description of a popup notification: its title, an optional subtitle and its action
 * buttons.
 */
package ru.gardetra.sbis.wrhdoc.presentation.common

data class NotificationModel(
    val title: String,
    val subTitle: String? = null,
    val buttons: List<Button> = emptyList()
) {

    data class Button(
        val title: String,
        val hidePopup: Boolean = true,
        val action: () -> Unit
    )
}
