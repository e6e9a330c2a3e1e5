package ru.gardetra.sbis.attachments.decl.action.applied

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Дополнительное действие с вложением, которое прикладной модуль добавляет в детали вложения.
 *
 * @property id идентификатор действия
 * @property icon иконка пункта
 * @property iconColorRes цвет иконки
 * @property titleRes заголовок пункта
 * @property isSingleLine заголовок в одну строку
 * @property isVisible показывать ли действие для вложения
 * @property closeScreensAfterClick закрыть экраны вложения после нажатия
 */
interface AttachmentDetailsAppliedAction : Parcelable {
    val id: AttachmentDetailsAppliedActionId
    val icon: SbisMobileIcon.Icon
    @get:ColorRes
    val iconColorRes: Int
    @get:StringRes
    val titleRes: Int
    val isSingleLine: Boolean
    val isVisible: (attachment: AttachmentEdoModel) -> Boolean
    val closeScreensAfterClick: Boolean
}
