package ru.gardetra.sbis.notification.data.mapper.notification.settings

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.settings.SettingsNotificationVM

/**
 * Маппер для перевода json в вью модель уведомления разделения с новыми настройками уведомлений.
 *
 * @property context контекст приложения.
 * @property syncType тип синхронизации уведомлений.
 * @property docWebViewerFeature фича для открытия веб - документов.
 */
internal class SettingsNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isEnabled: Boolean,
    val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<SettingsNotificationVM>(context, syncType, isEnabled) {

    /**
     * @SelfDocumented
     */
    override fun createBlank(uuid: String): SettingsNotificationVM =
        SettingsNotificationVM(uuid)

    /**
     * @SelfDocumented
     */
    override fun mapViewModel(vm: SettingsNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        with(vm) {
            text = jsonViewModel.getAsString("text")
            description = jsonViewModel.getAsString("description")
            manualUrl = jsonViewModel.getAsString("manualUrl")
            // The icon is fixed for this notification type and does not depend on the json.
            icon = SbisMobileIcon.Icon.smi_notifications.character.toString()
            // Inside with(vm), this is the view model. The URL is read when the click happens, so
            // it uses the manualUrl value at that moment.
            clickAction = Runnable { openManualUrl(this, this@SettingsNotificationVMMapper) }
        }
    }

    /**
     * The helper gets the mapper as an argument to reach its context and document feature.
     */
    private companion object {

        /**
         * Открыть ссылку на инструкцию по настройкам уведомлений
         * @param viewModel вью модель уведомления разделения
         * @param mapper текущий маппер
         */
        private fun openManualUrl(viewModel: SettingsNotificationVM, mapper: SettingsNotificationVMMapper) {
            // If the URL is null or empty, the click does nothing.
            viewModel.manualUrl?.takeIf { it.isNotEmpty() }?.let {
                mapper.docWebViewerFeature.showDocumentLink(mapper.mContext, null, it)
            }
        }
    }
}
