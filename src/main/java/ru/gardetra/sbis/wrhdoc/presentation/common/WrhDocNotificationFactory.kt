/*
 * Builds a PopupNotificationView from a NotificationModel when the popup framework asks for a
 * view. It copies the title, the subtitle and each button, in list order.
 */
package ru.gardetra.sbis.wrhdoc.presentation.common

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.wrhdoc.presentation.common.view.PopupNotificationView

class WrhDocNotificationFactory(val model: NotificationModel) : SbisNotificationFactory {

    override fun createView(context: Context, onClose: (() -> Unit)?): View = PopupNotificationView(context).apply {
        setTitle(model.title)
        setSubTitle(model.subTitle)
        for (button in model.buttons) {
            addButton(
                title = button.title,
                close = button.hidePopup,
                action = button.action
            )
        }
        // The close callback is registered only when the caller supplies one.
        onClose?.let { this.onClose(it) }
    }
}
