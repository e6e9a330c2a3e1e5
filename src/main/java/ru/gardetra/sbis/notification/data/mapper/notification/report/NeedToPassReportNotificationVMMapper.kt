/*
 * Maps a notification JSON into a card for a report that still has to be filed, building on the
 * report base mapper. In list mode the card gets a neutral status and the sender as its header. In
 * single-card mode the status is skipped, the header is a fixed title, and the icon or sender logo
 * moves into a toolbar model.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.NeedToPassReportNotificationVM

/**
 * Mapper для отчета, который необходимо сдать.
 *
 * @param context контекст приложения
 * @param syncType тип обновления уведомлений
 * @param singleMode признак режима одной карточки
 */
internal class NeedToPassReportNotificationVMMapper internal constructor(
        context: Context,
        syncType: NotificationSyncType,
        singleMode: Boolean
) : BaseReportNotificationVMMapper<NeedToPassReportNotificationVM>(context, syncType, singleMode) {

    override fun createStatus(): NotificationStatus = generateStatusVM(R.string.notification_status_title_need_to_pass_report,
            R.color.notification_status_view_neutral_color, null)

    override fun createBlank(uuid: String) = NeedToPassReportNotificationVM(uuid)

    /**
     * Skipped in single-card mode, where getHeaderTitle already returns the same title string that
     * createStatus would use.
     */
    override fun setStatus(vm: NeedToPassReportNotificationVM) {
        if (!mSingleMode) {
            super.setStatus(vm)
        }
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: NeedToPassReportNotificationVM): CharSequence? {
        return if (mSingleMode) {
            mContext.getString(R.string.notification_status_title_need_to_pass_report)
        } else {
            super.getHeaderTitle(jsonViewModel, vm)
        }
    }

    override fun mapViewModel(vm: NeedToPassReportNotificationVM, jsonViewModel: JsonViewModel) {
        // Must run first: the base mapper fills icon, or senderIconUrl when no icon was parsed,
        // and the toolbar below reads both.
        super.mapViewModel(vm, jsonViewModel)
        vm.comment = createComment(jsonViewModel)
        // Установим toolbar вместо отдельных полей в режиме одной карточки.
        if (mSingleMode) {
            with(vm) {
                // A parsed icon takes priority; otherwise the toolbar gets the sender logo URL.
                toolbarVM = if (icon != null) {
                    NotificationCardToolbarVM(jsonViewModel.getAsString("sender"),
                            icon = icon)
                } else {
                    NotificationCardToolbarVM(jsonViewModel.getAsString("sender"),
                            iconUrl = senderIconUrl)
                }

                // Both are cleared after copying, so only the toolbar holds them.
                senderIconUrl = null
                icon = null
            }
        }
    }
}
