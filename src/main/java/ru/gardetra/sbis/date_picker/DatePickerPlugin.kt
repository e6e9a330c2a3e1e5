/*
 * Plugin object that exposes the date picker feature and collects the providers it needs. The
 * dependency callbacks store those providers, and createDatePickerComponent later reads them to
 * build a Dagger component for each dialog. The common component supplies resources and the bus,
 * and the optional DatePickerService supplies the repository.
 */
package ru.gardetra.sbis.date_picker

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.date_picker.di.DaggerDatePickerComponent
import ru.gardetra.sbis.date_picker.di.DaggerDatePickerSingletonComponent
import ru.gardetra.sbis.date_picker.di.DatePickerComponent
import ru.gardetra.sbis.date_picker.di.DatePickerSingletonComponent
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.date_picker.free.DatePickerService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider

/**
 * Плагин окна выбора даты: даёт [DatePickerFeature]; результаты выбора окно публикует в шину общего компонента.
 * Выходные дни и история выбранных периодов - из [DatePickerService] приложения, если оно его даёт.
 */
object DatePickerPlugin : BasePlugin<Unit>() {

    /**
     * Filled by the require callbacks in dependency; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var eventManagerProvider: FeatureProvider<EventManagerProvider>
    /**
     * Stays null when the app provides no DatePickerService. The repository is then null, so the
     * interactor returns no days off and saves no history.
     */
    private var datePickerServiceProvider: FeatureProvider<DatePickerService>? = null

    /**
     * Built anew on each call from the current providers; the month markers repository is always
     * null here.
     */
    private fun datePickerSingletonComponent(): DatePickerSingletonComponent {
        val common = commonSingletonComponentProvider.get()
        return DaggerDatePickerSingletonComponent.builder()
            .withResourceProvider(common.resourceProvider)
            .withBus(common.rxBus)
            .withDatePickerRepository(datePickerServiceProvider?.get())
            .withMonthMarkersRepository(null)
            .withEventManagerProvider(eventManagerProvider.get())
            .build()
    }

    /** Компонент одного окна выбора даты. */
    internal fun createDatePickerComponent(): DatePickerComponent = DaggerDatePickerComponent.builder()
        .datePickerSingletonComponent(datePickerSingletonComponent())
        .withDayCountersRepository(null)
        .build()

    /**
     * One feature object shared by all callers; each call creates a new dialog fragment.
     */
    private val feature = object : DatePickerFeature {
        override fun createDatePickerDialogFragment(params: DatePickerParams): DialogFragment =
            DatePickerDialogFragment.newInstance(params)
    }

    /**
     * DatePickerFeature is the only exposed API, and the lambda returns the same feature object
     * each time.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(DatePickerFeature::class.java) { feature })

    /**
     * CommonSingletonComponent and EventManagerProvider are required, while DatePickerService is
     * optional.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(EventManagerProvider::class.java) { eventManagerProvider = it }
        .optional(DatePickerService::class.java) { datePickerServiceProvider = it }
        .build()

    /**
     * The plugin has no customization options.
     */
    override val customizationOptions = Unit
}
