package ru.gardetra.sbis.design_notification.popup

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design_notification.R

/**
 * Тип стандартного уведомления: атрибут темы со стилем и стиль по умолчанию для [SbisInfoView].
 */
enum class SbisPopupNotificationStyle(@AttrRes val styleAttr: Int, @StyleRes val defaultStyle: Int) {
    /** Успешное действие. */
    SUCCESS(R.attr.sbisPopupNotificationSuccessStyle, R.style.SbisPopupNotification_Success),

    /** Ошибка. */
    ERROR(R.attr.sbisPopupNotificationErrorStyle, R.style.SbisPopupNotification_Error),

    /** Предупреждение. */
    WARNING(R.attr.sbisPopupNotificationWarningStyle, R.style.SbisPopupNotification_Warning),

    /** Информация. */
    INFORMATION(R.attr.sbisPopupNotificationInformationStyle, R.style.SbisPopupNotification_Information)
}
