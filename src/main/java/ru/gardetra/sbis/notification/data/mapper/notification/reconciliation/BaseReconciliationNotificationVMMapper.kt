package ru.gardetra.sbis.notification.data.mapper.notification.reconciliation

import android.content.Context
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.report.mapIcon
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.reconciliation.BaseReconciliationNotificationVM

/**
 * Базовый mapper для сообщения с препроводительной.
 *
 * @param T передаваемая [BaseReconciliationNotificationVM]
 *
 * @param context контекст приложения
 * @param syncType тип обновления уведомлений
 * @param singleMode признак режима одной карточки
 * @param docWebViewerFeature feature для открытия документов
 */
internal abstract class BaseReconciliationNotificationVMMapper<T : BaseReconciliationNotificationVM> internal constructor(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    internal val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<T>(context, syncType, singleMode) {

    /**
     * Resolved lazily on first use, then shared by every card this mapper instance maps.
     */
    private val iconTextColor by lazy {
        ContextCompat.getColor(mContext, ru.gardetra.sbis.notification.R.color.notification_icon_in_super_ellipse_text_color)
    }

    /** Создает действие при нажатие на карточку сообщения: открытие ссылки на документ
     * @param vm карточка сообщения
     * @return действие
     */
    private fun createClickAction(vm: T) = vm.webUrl
        ?.let { url -> Runnable { docWebViewerFeature.showDocumentLink(mContext, null, url) } }

    /**
     * Возвращает цвет иконки препроводительной
     */
    @JvmName("resolveIconTextColor")
    private fun getIconTextColor(): Int = iconTextColor

    /**
     * This override always sets the icon, so senderIconUrl is never filled here, unlike the report
     * mappers.
     */
    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.organizationName = jsonViewModel.getAsString("organizationName")
        vm.message = jsonViewModel.getAsStringNonEmpty("message")
        // Missing or unparsable Caption falls back to smi_Compare, and missing or unparsable Color
        // falls back to iconTextColor. Each falls back on its own.
        vm.mapIcon(jsonViewModel,
            SbisMobileIcon.Icon.smi_Compare,
            getIconTextColor()
        )
        // Null when webUrl is null, so such a card gets no click action.
        vm.clickAction = createClickAction(vm)
    }
}
