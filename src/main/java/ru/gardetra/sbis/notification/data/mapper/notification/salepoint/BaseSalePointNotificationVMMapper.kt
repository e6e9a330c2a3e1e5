package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.validator.HomePhoneWithCodeValidator
import ru.gardetra.sbis.common.util.validator.PhoneValidator
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.BaseSalePointNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification.view.productlistview.ProductData
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig
import ru.gardetra.sbis.notification.view.productlistview.ProductListViewManager

/**
 * Базовый трансформер для уведомлений с данными для служб самообслуживания.
 *
 * @param T тип трансформируемого [BaseSalePointNotificationVM]
 */
internal abstract class BaseSalePointNotificationVMMapper<T : BaseSalePointNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    protected val viewPool: ProductItemViewPool,
    protected val viewPoolConfig: ProductListPoolConfig
) : PoolNotificationMapper<T>(context, syncType, isSyncEnabled) {

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return jsonViewModel.getAsString("companyName")
    }

    /**
     * @return Ключ структуры данных о списке обслуживаемых услуг в записи
     */
    protected open fun getProductDataKey(): String? = null

    /**
     * Осуществляет парсинг структуры данных об отдельной услуге в записи.
     *
     * @param jsonViewModel структура данных об отдельной услуге в записи
     * @return данные об услуге, которые будут переданы для отображения в виджет
     */
    protected open fun parseProductData(jsonViewModel: JsonViewModel): ProductData? = null

    /**
     * Осуществляет парсинг данных о клиенте записи.
     */
    protected fun mapClientInfo(model: JsonViewModel, vm: T) {
        // Client info is set only when "clientInfo" is present. Without it the phone number is
        // ignored and no call button is built.
        vm.clientInfo = model.getAsStringNonEmpty("clientInfo")?.let {
            val phoneNumber = model.getAsStringNonEmpty("phoneNumber")
            // The call button appears only if the number passes either the mobile or the
            // home-with-code validator and the device can place calls.
            val clientPhoneCallButton: NotificationButtonVM? =
                if (phoneNumber != null && (PhoneValidator().validate(phoneNumber)
                        || HomePhoneWithCodeValidator().validate(phoneNumber))
                    && CommonUtils.isPhoneCallAbility(mContext))
                    // The button label is the icon glyph itself; tapping it dials the number.
                    NotificationButtonVM(SbisMobileIcon.Icon.smi_AddMemberVideoCall.character.toString())
                    { dialPhone(phoneNumber) }
                else
                    null
            ClientInfoVM(it, clientPhoneCallButton)
        }
    }

    /**
     * @return значение даты и времени начала записи из [model]
     */
    protected fun getStartTime(model: JsonViewModel): Date? = getDate(model, "startTime")

    /**
     * Форматирует время/дату начала записи.
     */
    protected fun formatStartTime(model: JsonViewModel): String? = getStartTime(model)?.let { formatStartTime(it) }

    /**
     * Осуществляет парсинг данных о списке услуг в записи.
     */
    private fun mapProductList(model: JsonViewModel, vm: T) {
        // Nothing happens when the subclass gives no key (the default) or the payload lacks that
        // structure, so vm.manager is not touched.
        getProductDataKey()?.let { structKey ->
            model.getAsViewModel(structKey)?.let { products ->
                vm.manager = ProductListViewManager(viewPool).apply {
                    // Only "firstItems" is parsed, while "count" may report more. The larger value
                    // is kept: count 10 with 3 parsed items gives 10; count 0 with 3 items gives
                    // 3.
                    val productList = collectProductData(products)
                    setDataList(
                        limitShownProducts(productList),
                        Math.max(products.getAsInt("count"), productList.size)
                    )
                }
            }
        }
    }

    /**
     * Осуществляет парсинг данных об услугах в записи.
     *
     * @return список с данными
     */
    protected fun collectProductData(model: JsonViewModel): List<ProductData> {
        return ArrayList<ProductData>().apply {
            // Items whose parse returns null are skipped without stopping the loop.
            JsonViewModel.forEach(model, "firstItems") { addParsedProductData(this, it) }
        }
    }

    private fun addParsedProductData(productDataList: ArrayList<ProductData>, viewModel: JsonViewModel): Boolean {
        val productData = parseProductData(viewModel)

        if (productData != null) {
            productDataList.add(productData)
        }

        // всегда возвращаем true, чтобы не прерывать цикл
        return true
    }

    /**
     * Задает UI максимально-допустимое кол-во услуг, отображаемых в записи.
     * Если услуг больше максимального значения, учитывает, что далее отображается кнопка "Еще" и вычитает её из максимального значения.
     */
    protected fun limitShownProducts(list: List<ProductData>): List<ProductData> {
        // Example: a limit of 5 and 7 products shows 4, leaving a slot for the "more" button.
        // Exactly 5 products shows all 5.
        var shownItemsNumber = viewPoolConfig.maxShownItemsInNotificationNumber
        if (list.size > shownItemsNumber) {
            shownItemsNumber-- //уменьшаем на 1, т.к. отображаем "Еще"
        }
        // If the limit drops to 0 or below, for example a limit of 1 with 3 products, the full
        // list is returned instead of an empty one.
        return if (shownItemsNumber > 0 && list.size > shownItemsNumber) list.subList(0, shownItemsNumber) else list
    }

    /**
     * Отслеживает и отображает состояния обработки записи.
     */
    protected open fun mapState(state: SalePointRequestState, vm: T) {
        // Any other state leaves vm.status as it is.
        when (state) {
            SalePointRequestState.CANCELLED -> vm.status =
                generateStatusVM(
                    ru.gardetra.sbis.notification.R.string.notification_sale_point_request_cancelled_status_text,
                    ru.gardetra.sbis.design.R.color.text_color_error,
                    SbisMobileIcon.Icon.smi_Negative
                )
            SalePointRequestState.CHANGED -> vm.status =
                generateStatusVM(
                    ru.gardetra.sbis.notification.R.string.notification_sale_point_request_changed_status_text,
                    ru.gardetra.sbis.design.R.color.text_color_black_3,
                    SbisMobileIcon.Icon.smi_navBarNew
                )
            else -> {} // NOP
        }
    }

    /**
     * Считает общее кол-во отображения сущностей всех карточек на экране
     * и выполняет корректировку пула объектов представления.
     */
    override fun preparePool(list: List<UniversalBindingItem>?) {
        //Выбираем максимально заполненную часть списка с заданной длиной.
        val predicate = object : Predicate<UniversalBindingItem> {
            override fun apply(item: UniversalBindingItem?): Boolean = item is BaseSalePointNotificationVM
        }

        // A null list leaves the pool unchanged; it is not flushed.
        if (list == null) return

        // Takes the densest run of sale-point cards within a window of
        // salePointNotificationsOnScreenNumber items. The filter then drops other card types
        // inside that window.
        val itemsOfInterest = ListUtils.filter(
            ListUtils.searchDensestCluster(
                list,
                viewPoolConfig.salePointNotificationsOnScreenNumber,
                predicate
            ),
            predicate
        )

        // Cards without a product list manager count as 0.
        val productListItemsSummary = itemsOfInterest.fold(0) { sum, item ->
            sum + ((item as BaseSalePointNotificationVM).manager?.listSize ?: 0)
        }

        if (productListItemsSummary > 0) {
            // The pool is sized to the products visible together plus two extra views. With no
            // products at all it is emptied.
            viewPool.inflate(productListItemsSummary + 2)
        } else {
            viewPool.flush()
        }
    }

    /**
     * Base fields are mapped first. mapState can then set the status or button for the request
     * state.
     */
    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        mapClientInfo(jsonViewModel, vm)
        mapProductList(jsonViewModel, vm)
        mapState(SalePointRequestState.fromViewModel(jsonViewModel), vm)
        mapComment(jsonViewModel, vm)
    }

    /**
     * Добавляет в [vm] текст комментария.
     */
    protected fun mapComment(model: JsonViewModel, vm: T) {
        // With no comment, vm.comment keeps its current value.
        model.getAsStringNonEmpty("comment")?.also {
            vm.comment = NotificationComment(
                text = it,
                textColor = ContextCompat.getColor(mContext, ru.gardetra.sbis.design.R.color.text_color_black_2)
            )
        }
    }

    /**
     * Выполняет набор действий, чтобы сформировать надпись даты старта записи
     * @return надпись
     */
    protected fun formatStartTime(date: Date): String? {
        // "Today" is checked before "this year" because a date today is also in this year.
        val formatId = when {
            BaseDateUtils.isToday(date) -> ru.gardetra.sbis.notification.R.string.notification_list_event_start_today_date_format
            BaseDateUtils.isThisYear(date) -> ru.gardetra.sbis.notification.R.string.notification_list_event_start_this_year_date_format
            else -> ru.gardetra.sbis.notification.R.string.notification_list_event_start_date_format
        }
        return DateFormatUtils.format(date, mContext.getString(formatId))
    }

    private fun dialPhone(phoneNumber: String) {
        CommonUtils.callPhone(mContext, phoneNumber)
    }

    /**
     * Создает контейнер с данными для виджета кнопки действия.
     */
    protected fun generateChangeStateButtonVM(
        @StringRes stringResId: Int,
        newState: SalePointRequestState
    ): NotificationButtonVM {
        // The button params hold a single "state" entry with the raw value of the target state.
        return NotificationButtonVM(mContext.getString(stringResId), NotificationButtonParams.from(HashMap<String, Any>(1).apply {
            put("state", newState.value)
        }))
    }
}
