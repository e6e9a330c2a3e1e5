package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.DeliveryOrderNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification.view.productlistview.ProductData
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig
import ru.gardetra.sbis.design.R as DesignR

/**
 * Маппер для перевода json в вью модель уведомления для точки продаж о заказе на доставку.
 *
 * @property context контекст приложения.
 * @property syncType тип синхронизации уведомлений.
 */
internal class DeliveryOrderNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isEnabled: Boolean,
    viewPool: ProductItemViewPool,
    viewPoolConfig: ProductListPoolConfig
) : BaseSalePointNotificationVMMapper<DeliveryOrderNotificationVM>(
    context,
    syncType,
    isEnabled,
    viewPool,
    viewPoolConfig
) {

    /**
     * Формируем шапку заказа на доставку.
     * @param startTime время, на которое оформлен заказ.
     * @param orderNumber номер заказа.
     * @return шапка заказа на доставку.
     */
    fun buildOrderTitle(startTime: String?, orderNumber: String?): CharSequence? {
        // Returns null only when both parts are null or empty. If either part has text, a title is
        // built.
        if (startTime.isNullOrEmpty() && orderNumber.isNullOrEmpty()) return null
        val builder = SpannableStringBuilder()

        startTime?.let {
            builder.append(it)
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(mContext, DesignR.color.text_color_accent_4)
                ),
                0,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        orderNumber?.let {
            // The space is added only when a start time precedes, so a title with only the order
            // number has no leading space.
            if (builder.isNotEmpty()) builder.append(" ")
            // The index is taken after the space, so the space stays uncoloured. For "12:30" and
            // "15" the title is "12:30 15": accent colour on 0..5 and black on 6..8.
            val index = builder.length
            builder.append(it)
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(mContext, DesignR.color.text_color_black_1)
                ),
                index,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return builder
    }

    /**
     * @SelfDocumented
     */
    override fun getProductDataKey(): String = "orderItems"

    /**
     * Парсинг данных о товаре из json.
     * Для заказаз на доставку формат -> {название товара х кол-во}.
     * @param jsonViewModel представление json уведомления.
     * @return данные о товаре.
     */
    override fun parseProductData(jsonViewModel: JsonViewModel): ProductData? {
        // An item without a non-empty name gives no product data.
        val name = jsonViewModel.getAsStringNonEmpty("name") ?: return null
        // A zero, negative or missing count leaves the group null. A positive count, such as 2,
        // becomes a suffix ending in 2, in the format described above.
        val productGroup = jsonViewModel.getAsInt("count", 0).takeIf { it > 0 }
        return ProductData(
            name = name,
            counter = productGroup?.let { " \u0445 $it" }
        )
    }

    /**
     * @SelfDocumented
     */
    override fun createBlank(uuid: String): DeliveryOrderNotificationVM =
        DeliveryOrderNotificationVM(uuid)

    /**
     * Для нового запроса показываем кнопку "принять", остальные состояния обрабатывает базовый маппер.
     *
     * @param state - исходное состояние запроса.
     * @param vm - вью модель операции.
     */
    override fun mapState(state: SalePointRequestState, vm: DeliveryOrderNotificationVM) {
        when (state) {
            // Only NEW is handled here. Its button moves the request to ACCEPTED, and every other
            // state gets the base mapper's handling.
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
    override fun mapViewModel(vm: DeliveryOrderNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping runs first, and the order title is set on top of it.
        super.mapViewModel(vm, jsonViewModel)
        vm.orderTitle = buildOrderTitle(
            formatStartTime(jsonViewModel),
            jsonViewModel.getAsStringNonEmpty("orderNumber")
        )
    }
}
