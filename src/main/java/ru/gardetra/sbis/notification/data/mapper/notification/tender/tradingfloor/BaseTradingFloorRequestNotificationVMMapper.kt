/*
 * Shared mapping for trading-floor request notifications, built on the tender mapper with its last
 * constructor flag passed as false. getCardToolbarVM always replaces the supplied icon URL with a
 * resource URI for the bird drawable before delegating. mapViewModel adds subject and details.
 * Outside single mode, it also sets the drawable icon and a status obtained from createStatus,
 * which each subclass implements.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor

import android.content.Context

import com.facebook.common.util.UriUtil

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.tender.BaseTenderNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.BaseTradingFloorRequestNotificationVM

/**
 * Базовый класс для моделей уведомлений-запросов к торговой площадке, используемых в ленте уведомлений.
 *
 * @param T Класс, реализующий [BaseTradingFloorRequestNotificationVM] и передающий конкретный тип как [T]
 */
internal abstract class BaseTradingFloorRequestNotificationVMMapper<T : BaseTradingFloorRequestNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseTenderNotificationVMMapper<T>(context, syncType, singleMode, false) {

    override fun getCardToolbarVM(
            internalType: String?,
            externalType: String?,
            iconUrl: String?
    ): NotificationCardToolbarVM {
        // Переданная иконка игнорируется, всегда используется иконка СБИС
        val toolbarIconUrl = UriUtil.getUriForResourceId(R.drawable.notification_content_sbis_bird).toString()
        // The URI built by UriUtil.getUriForResourceId is passed in place of iconUrl, so the
        // incoming value never reaches the superclass; internalType and externalType pass through
        // unchanged.
        return super.getCardToolbarVM(internalType, externalType, toolbarIconUrl)
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        vm.subject = jsonViewModel.getAsString("subject")
        vm.details = jsonViewModel.getAsString("details")
        // In single mode, neither iconDrawable nor status is assigned here, and createStatus is
        // not called.
        if (!mSingleMode) {
            vm.iconDrawable = R.drawable.notification_content_sbis_bird
            vm.status = createStatus(jsonViewModel)
        }
    }

    /**
     * Разрешить создание типо-зависимого статуса
     *
     * @param jsonViewModel JsonViewModel
     * @return NotificationStatus
     */
    abstract fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus?
}
