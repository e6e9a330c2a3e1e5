/*
 * Maps violation notifications that call for the violator's explanation. The header shows the
 * person's name in an accent colour. Any recorded reaction becomes a coloured comment. The
 * decision status comes from the base helper, and when no decision is known yet a button is
 * offered instead of a status.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.violation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.violation.ExplanationViolationNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.violation.ViolatorReactionType
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * Маппер для моделей данных система оповещения событий тренажёра требующих объяснений.
 */
internal class ExplanationViolationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseViolationNotificationVMMapper<ExplanationViolationNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String) = ExplanationViolationNotificationVM(uuid)

    /**
     * Accent colour for the header, whatever the content.
     */
    override fun getHeaderColorRes(
        jsonViewModel: JsonViewModel,
        vm: ExplanationViolationNotificationVM
    ): Int = ru.gardetra.sbis.design.R.color.text_color_accent_1

    /**
     * The header is the violator's name from the "personName" field.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: ExplanationViolationNotificationVM): CharSequence? {
        return jsonViewModel.getAsString("personName")
    }

    override fun mapViewModel(vm: ExplanationViolationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Nothing is set when the JSON has no "reaction" object.
        jsonViewModel.getAsViewModel("reaction")?.let { reaction ->
            val type = ViolatorReactionType.fromValue(reaction.getAsInt("type"))
            val message = reaction.getAsString("message")
            // NO_FAULT prefixes the message in blue and FAULT in red, both followed by gray text;
            // any other type leaves reactionComment unset.
            when (type) {
                ViolatorReactionType.NO_FAULT -> vm.reactionComment = NotificationUtil.formatTextWithPrefix(mContext,
                    R.string.notification_violation_reaction_no_fault,
                    message, R.color.notification_violation_text_color_blue, R.color.notification_text_normal_gray_color)
                ViolatorReactionType.FAULT -> vm.reactionComment = NotificationUtil.formatTextWithPrefix(mContext,
                    R.string.notification_violation_reaction_fault,
                    message, R.color.notification_red_color, R.color.notification_text_normal_gray_color)
                else -> Unit
            }
        }
        // Status must be set before the check below, because it decides whether a button is
        // needed.
        vm.status = generateNotificationStatus(jsonViewModel)
        // A button appears only while the decision is unknown, and even then not in single mode,
        // since generateButtonVM returns null there.
        if (vm.status == null) {
            val buttonText = mContext.getString(R.string.notification_violation_explanation_unknown_decision)
            vm.button = generateButtonVM(buttonText)
        }
    }
}
