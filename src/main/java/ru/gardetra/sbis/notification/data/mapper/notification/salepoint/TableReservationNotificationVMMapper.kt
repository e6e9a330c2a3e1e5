package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.TableReservationNotificationVM
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig

/**
 * Маппер для перевода json в вью модель уведомления для точки продаж о резервации стола.
 *
 * @property context контекст приложения.
 * @property syncType тип синхронизации уведомлений.
 */
internal class TableReservationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isEnabled: Boolean,
    viewPool: ProductItemViewPool,
    viewPoolConfig: ProductListPoolConfig
) : BaseSalePointNotificationVMMapper<TableReservationNotificationVM>(
    context,
    syncType,
    isEnabled,
    viewPool,
    viewPoolConfig
) {

    /**
     * @SelfDocumented
     */
    override fun createBlank(uuid: String): TableReservationNotificationVM =
        TableReservationNotificationVM(uuid)

    /**
     * Для нового запроса показываем кнопку "принять", остальные состояния обрабатывает базовый маппер.
     *
     * @param state - исходное состояние запроса.
     * @param vm - вью модель операции.
     */
    override fun mapState(state: SalePointRequestState, vm: TableReservationNotificationVM) {
        // Only NEW is handled here. Its button moves the request to ACCEPTED, and every other
        // state falls through to the base mapper.
        when (state) {
            SalePointRequestState.NEW -> {
                vm.button = generateChangeStateButtonVM(
                    R.string.notification_sale_point_accept_button_text,
                    SalePointRequestState.ACCEPTED
                )
            }
            else -> super.mapState(state, vm)
        }
    }

    /**
     * @SelfDocumented
     */
    override fun mapViewModel(vm: TableReservationNotificationVM, jsonViewModel: JsonViewModel) {
        // The base fields are mapped first, and the reservation-specific fields are set
        // afterwards.
        super.mapViewModel(vm, jsonViewModel)
        // The start time is kept as its own title. It is not merged with other fields into a
        // coloured title as in the delivery order mapper.
        vm.startTimeTitle = formatStartTime(jsonViewModel)
        // Details are read with getAsString, not getAsStringNonEmpty as used for the delivery
        // order fields.
        vm.details = jsonViewModel.getAsString("details")
    }
}
