package ru.gardetra.sbis.notification.data.viewmodel

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction

/**
 * ViewModel для отображения кнопки в карточке глобального уведомления
 *
 * @param text      текст кнопки
 * @param icon      иконка
 * @param isPrimary требуется ли стилизовать как основную кнопку
 */
class InstructionButtonCardVM(
    val text: String,
    val icon: SbisButtonTextIcon? = null,
    val isPrimary: Boolean = true,
    val dialogAction: NotificationDialogAction? = null
)
