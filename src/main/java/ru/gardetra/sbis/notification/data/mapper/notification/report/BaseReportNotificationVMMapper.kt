package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.BaseReportNotificationVM

/**
 * Базовый mapper для парсинга Json, для сообщения с редактируемыми отчетом.
 *
 * @param T передаваемая [BaseReportNotificationVM]
 *
 * @param context контекст приложения
 * @param syncType тип обновления уведомлений
 * @param singleMode признак режима одной карточки
 */
internal abstract class BaseReportNotificationVMMapper<T : BaseReportNotificationVM> internal constructor(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<T>(context, syncType, singleMode) {

    /**
     * Создает статус сообщения
     */
    abstract fun createStatus(): NotificationStatus

    /** Создает комментарий по отчету
     * @param jsonViewModel Json модель сообщения
     */
    fun createComment(jsonViewModel: JsonViewModel): NotificationComment? =
        getPhaseComment(jsonViewModel)?.let {
            // The comment text always uses the fixed design color text_color_black_2. No comment
            // object exists without phase text.
            NotificationComment(
                it,
                ContextCompat.getColor(
                    mContext,
                    ru.gardetra.sbis.design.R.color.text_color_black_2
                )
            )
        }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        jsonViewModel.parseReportingIconModel()?.let { iconJson ->
            val iconCharacter = iconJson.parseIconCharacter()
            val iconColor = iconJson.parseIconColor()
            // Icon and color are applied only as a pair. If either fails to parse, neither is set
            // and the sender logo is used.
            if (iconCharacter != null && iconColor != null) {
                vm.icon = iconCharacter
                vm.iconColor = iconColor
            }
        }
        // Если иконку по коду найти не удалось, используется логотип отправителя
        if (vm.icon == null) {
            // Looked up only when no icon code resolved, so a card shows either a glyph or a logo,
            // not both.
            vm.senderIconUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, jsonViewModel, "senderIconUrl")
        }
        vm.reportName = jsonViewModel.getAsStringNonEmpty("reportName")
        vm.organizationName = jsonViewModel.getAsStringNonEmpty("organizationName")
        // Called through an open hook so subclasses can skip the status.
        // NeedToPassReportNotificationVMMapper does so in single-card mode.
        setStatus(vm)
        vm.docExtUuid = jsonViewModel.getAsStringNonEmpty("docExtUUID")
    }

    /**
     * Установить статус сообщеню
     * @param vm карточка сообщения
     */
    protected open fun setStatus(vm: T) {
        vm.status = createStatus()
    }

    /**
     * Header defaults to the raw sender string from the json.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? = jsonViewModel.getAsString("sender")
}
