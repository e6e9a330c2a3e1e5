/*
 * Maps a notification JSON into a card for an automatically sent report. The report base mapper
 * fills the icon or sender logo, names, document id and status, and this class adds a fixed
 * neutral status and the phase comment.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.AutoLoadingReportNotificationVM

/**
 * VM маппер для автоматически отсылаемых отчетов.
 *
 * @param context контекст приложения
 * @param syncType тип обновления уведомлений
 * @param singleMode признак режима одной карточки
 */
internal class AutoLoadingReportNotificationVMMapper internal constructor(
        context: Context,
        syncType: NotificationSyncType,
        singleMode: Boolean
) : BaseReportNotificationVMMapper<AutoLoadingReportNotificationVM>(context, syncType, singleMode) {

    /**
     * Called through the base setStatus during mapping, so every card of this type gets the same
     * neutral status whatever the JSON holds.
     */
    override fun createStatus(): NotificationStatus =
            generateStatusVM(R.string.notification_status_title_auto_loading_report, R.color.notification_status_view_neutral_color, null)

    override fun createBlank(uuid: String) = AutoLoadingReportNotificationVM(uuid)

    override fun mapViewModel(vm: AutoLoadingReportNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Runs after super, so it comes last. It stays null when the JSON yields no phase comment.
        vm.comment = createComment(jsonViewModel)
    }
}
