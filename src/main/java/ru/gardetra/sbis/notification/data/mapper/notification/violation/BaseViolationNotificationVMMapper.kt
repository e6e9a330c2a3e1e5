/*
 * Base mapping for trainer violation notifications, built on the pool notification mapper.
 * mapViewModel adds the violation text and event uuid on top of the parent mapping. Subclasses
 * call two helpers: one makes an open-notification button unless the mapper is in single mode, and
 * the other turns the "isForgiven" flag into a status with an explanation, a colour and an icon.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.violation

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.violation.BaseViolationNotificationVM
import ru.gardetra.sbis.notification.R

/**
 * Базовый маппер для моделей данных система оповещения событий тренажёра.
 */
internal abstract class BaseViolationNotificationVMMapper<T : BaseViolationNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : PoolNotificationMapper<T>(context, syncType, singleMode) {

    /**
     * The pool-preparation hook is overridden as a no-op for these notifications.
     */
    override fun preparePool(content: List<UniversalBindingItem>) = Unit

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.text = jsonViewModel.getAsString("text")
        // The event uuid is parsed from its string form here.
        vm.violationEventUuid = UUIDUtils.fromString(jsonViewModel.getAsString("event_uuid"))
    }

    /**
     * In single mode no button is produced; otherwise the button uses the preset open-notification
     * action.
     */
    protected fun generateButtonVM(buttonText: String): NotificationButtonVM? {
        return if (!mSingleMode) NotificationButtonVM(buttonText, NotificationButtonVM.PresetAction.OPEN_NOTIFICATION) else null
    }

    protected fun generateNotificationStatus(jsonViewModel: JsonViewModel): NotificationStatus? {
        // With no "isForgiven" key the decision is unknown, so there is no status; subclasses may
        // then show a button instead.
        if (!jsonViewModel.contains("isForgiven")) {
            return null
        }
        val explanation: String
        val color: Int
        val icon: Drawable

        val isForgiven = jsonViewModel.getAsBoolean("isForgiven")
        if (isForgiven) {
            explanation = mContext.getString(R.string.notification_violation_explanation_forgiven)
            color = ContextCompat.getColor(mContext,
                R.color.notification_violation_text_color_blue)
            // Forgiven means a fixed explanation, the blue violation colour and a check icon drawn
            // in that colour.
            icon = createIconDrawable(color, SbisMobileIcon.Icon.smi_checked)
        } else {
            // A server-sent "punishmentInfo" replaces the standard not-forgiven text; the error
            // colour and a dislike icon are used either way.
            explanation = if (jsonViewModel.contains("punishmentInfo")) {
                jsonViewModel.getAsString("punishmentInfo")!!
            } else {
                mContext.getString(R.string.notification_violation_explanation_not_forgiven)
            }
            color = ContextCompat.getColor(mContext, ru.gardetra.sbis.design.R.color.text_color_error)
            icon = createIconDrawable(color, SbisMobileIcon.Icon.smi_dislikeBlack)
        }

        return NotificationStatus(explanation, color, icon)
    }
}
