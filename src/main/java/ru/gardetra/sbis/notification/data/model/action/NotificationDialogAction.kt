package ru.gardetra.sbis.notification.data.model.action

import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator

/**
 * Действие уведомления, открывающее диалог (шторку) с контентом [createDialogContent].
 */
interface NotificationDialogAction {

    /** Контент диалога. */
    fun createDialogContent(): DialogContentCreator

    /** Следить ли за разметкой якоря всё время показа. */
    fun isListenAnchorLayoutAlways(): Boolean = false

    /** Тег view, к которой привязан диалог. */
    fun getAnchorTag(): String? = null
}
