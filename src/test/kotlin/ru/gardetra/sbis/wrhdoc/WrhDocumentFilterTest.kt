package ru.gardetra.sbis.wrhdoc

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.Calendar
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodPickedEvent
import ru.gardetra.sbis.date_picker.ResetButtonClickedEvent
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.dependencies.PeriodPickerInterfaceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListModule
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterViewModelFactory
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.PaymentType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DefaultDocumentFilterOptionVmFactory

@RunWith(RobolectricTestRunner::class)
class WrhDocumentFilterTest {

    /** Стоит за WrhDocumentPlugin, пока он не зарегистрирован: берёт общий компонент и вход, как приложение для выбора периода. */
    object Caller : BasePlugin<Unit>() {
        /**
         * Both fields are set by the require callbacks and are read only after
         * PluginSystem.initialize. Reading a lateinit field before it is set throws
         * UninitializedPropertyAccessException.
         */
        lateinit var common: FeatureProvider<CommonSingletonComponent>
        lateinit var login: FeatureProvider<LoginInterface.Provider>
        /**
         * Offers no features; the plugin only receives its two dependencies.
         */
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { common = it }
            .require(LoginInterface.Provider::class.java) { login = it }.build()
        override val customizationOptions = Unit
    }

    /**
     * clear() zeroes every field, including the time of day, before the date is set. That way two
     * calls for the same day give equal times, which the period assertions rely on.
     */
    private fun day(day: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, day) }

    @Test
    fun `filter window of a list - opens with the list's warehouses, takes a payment type and a period, applies them`() {
        val app = RuntimeEnvironment.getApplication()
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        val common = Caller.common.get()
        // Ids 1 and 2 with random UUIDs. The ShowWarehouse event must carry them in this same
        // order.
        val hall = DocumentFilterWarehouseTuple(1L, UUID.randomUUID(), "Торговый зал")
        val store = DocumentFilterWarehouseTuple(2L, UUID.randomUUID(), "Склад")
        // Every parameter is null except the warehouse list, so the window starts with no other
        // filter set.
        val listFilter = DocumentFilterParams(null, null, null, null, null, null, listOf(hall, store), null, null, null, null, null, null, null, null)
        val module = DocumentFilterListModule()
        val optionFactory = module.provideDocumentFilterOptionVmFactory(DefaultDocumentFilterOptionVmFactory(
            setOf(DocumentFilterCompositeOption.PAYMENT),
            setOf(DocumentFilterSyntheticOption.PERIOD, DocumentFilterSyntheticOption.WAREHOUSE),
            common.resourceProvider
        ))
        val factory = DocumentFilterViewModelFactory(optionFactory, listFilter, PeriodPickerInterfaceProvider(common, Caller.login.get()))
        // The owner returns a new, empty ViewModelStore on each access.
        val viewModel = module.provideViewModel(ViewModelStoreOwner { ViewModelStore() }, factory)
        val events = mutableListOf<ModuleNavigationEvent>()
        // observeForever needs no lifecycle owner. events keeps every navigation event in order,
        // so each check reads the last one.
        viewModel.navigationEvent.observeForever { events += it }

        viewModel.onStartView()
        // Three options: the single composite payment option plus the two synthetic ones, period
        // and warehouse.
        assertEquals(3, viewModel.options.value!!.size)
        viewModel.showSyntheticFilterOptions(DocumentFilterSyntheticOption.WAREHOUSE)
        assertEquals(listOf(hall, store), (events.last() as ModuleNavigationEvent.ShowWarehouse).warehouses)

        viewModel.onClickPresentFilterOption(PaymentType.PAID)
        // The first option offered for the paid type is taken as the choice and fed back as the
        // change.
        val paid = (events.last() as ModuleNavigationEvent.ShowPresentOptions).options.first()
        viewModel.onChangePresentFilterOption(paid)
        // The period arrives over the rx bus as a picker event, spanning day 2 to day 9.
        common.rxBus.post(PeriodPickedEvent(Period(day(2), day(9))))
        // Кнопка сброса в окне дат присылает пустой период: выбранный период остаётся.
        common.rxBus.post(ResetButtonClickedEvent())
        // Drains the main looper several times so that work the bus events posted to it reaches
        // the view model before onApply reads the state.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        // Снятый выбор складов — не фильтр по пустому списку, а отсутствие фильтра.
        viewModel.onSetWarehouses(emptyList())
        viewModel.onApply()

        // onApply ends with DiscardFilter carrying the applied params. Expected: paymentType is
        // PAID, the period is day 2 to day 9 and unchanged by the reset, and warehouses is null.
        val applied = (events.last() as ModuleNavigationEvent.DiscardFilter).documentFilterParams
        assertEquals(PaymentType.PAID, applied.paymentType)
        assertEquals(day(2).time, applied.periodArbitrary!!.from)
        assertEquals(day(9).time, applied.periodArbitrary!!.to)
        assertNull(applied.warehouses)
    }
}
