/*
 * Drives the registry type settings screen. Feature states become one ViewState that feeds the
 * progress, item list and stub LiveData, and feature side effects become close or error navigation
 * events. User marks go through a per-item debounce before they reach the feature, while reorders
 * and apply calls go straight through. Each item carries its order as a signed number: available
 * types are positive, excluded types negative and the footer between them zero. toOrderMap writes
 * these numbers and OrderComparator reads them back. All subscriptions and the feature itself sit
 * in one CompositeDisposable, which is cleared in onCleared.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel

import androidx.annotation.IntRange
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.math.sign

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.presentation.common.registry.getColorRes
import ru.gardetra.sbis.wrhdoc.presentation.common.registry.getIcon
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact.ModuleNavigationEvent.CloseScreen
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact.ModuleNavigationEvent.ShowError
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature.AvailableOrder
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature.State

import timber.log.Timber

/**
 * ViewModel модуля настроек доступных типов реестров.
 */
internal class RegistryTypeSettingsViewModel(
    private val resourceProvider: ResourceProvider,
    private val feature: RegistryTypeVisibilityFeature,
    private val orderService: RegistryTypeOrderService,
    @IntRange(from = 0L) debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS_BETWEEN_MARK_ACTIONS
) : ViewModel(), RegistryTypeSettingsContact.ViewModel {

    /**
     * LiveData с состоянием экрана.
     */
    private val viewState = MutableLiveData<ViewState>()

    /**
     * Holds every subscription made in init together with the feature, so a single clear in
     * onCleared releases them all.
     */
    private val disposables = CompositeDisposable()

    /**
     * Поток изменения видимости.
     */
    private val markIntents = PublishSubject.create<MarkIntent>()

    override val navigation = SingleLiveEvent<ModuleNavigationEvent>()
    /**
     * All three outputs are derived from the single viewState, so progress, items and stub always
     * change together from one converted state.
     */
    override val progress = Transformations.map(viewState) { it.isProgress }
    override val items = Transformations.map(viewState) { it.items }
    override val stubViewContent = Transformations.map(viewState) { it.stubViewContent }

    init {
        // The feature is a Disposable and is owned by this ViewModel, so it is disposed together
        // with the subscriptions below.
        disposables.add(feature)

        // Debounce applies only the last intent of a burst for each item. Marks on different
        // items are debounced separately, so each one reaches the feature.
        disposables.add(
            markIntents
                .groupBy { it.item.id }
                .flatMap { it.debounce(debounceMillis, TimeUnit.MILLISECONDS) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyMarkIntent, Timber::e)
        )

        // Only successful or unsupported applies close the screen; see isCloseEffect.
        disposables.add(
            feature.sideEffect
                .filter(this::isCloseEffect)
                .map { CloseScreen }
                .subscribe(navigation::setValue, Timber::e)
        )

        // Both error sources end as a ShowError navigation event. WrongApplyChanges always shows a
        // fixed string resource, while a ShowError effect shows its throwable's text and is
        // dropped when there is no text.
        disposables.add(
            Observable
                .merge(
                    feature.sideEffect
                        .ofType(RegistryTypeVisibilityFeature.SideEffect.WrongApplyChanges::class.java)
                        .map {
                            resourceProvider.getString(
                                R.string.wrhdoc_document_type_settings_save_error_message
                            )
                        },

                    feature.sideEffect
                        .ofType(RegistryTypeVisibilityFeature.SideEffect.ShowError::class.java)
                        .filter(ErrorMessagePredicate)
                        .map(ErrorMessageMapper)
                )
                .map(::ShowError)
                .subscribe(navigation::setValue, Timber::e)
        )

        // distinctUntilChanged and the conversion run on the computation scheduler, and the result
        // is posted back to the main thread for setValue. doOnSubscribe starts the first load when
        // this chain is subscribed in init.
        disposables.add(
            feature.states
                .observeOn(Schedulers.computation())
                .distinctUntilChanged()
                .map(::toViewState)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { feature.refresh() }
                .subscribe(viewState::setValue, Timber::e)
        )
    }

    override fun applyChanges() {
        feature.applyChanges()
    }

    /**
     * Takes the whole list as currently shown, footer included. It bypasses the debounce, and
     * toOrderMap turns item positions into signed orders.
     */
    override fun changeOrderItems(list: List<RegistryTypeSettingsItem>) {
        feature.updateVisibility(toOrderMap(list))
    }

    /**
     * The mark is not applied at once: it goes through the per-item debounce in init and reaches
     * applyMarkIntent on the main thread.
     */
    override fun markAsAvailable(item: RegistryTypeSettingsItem.RegistryType) {
        markIntents.onNext(MarkIntent.MarkAsAvailable(item))
    }

    override fun markAsExcluded(item: RegistryTypeSettingsItem.RegistryType) {
        markIntents.onNext(MarkIntent.MarkAsExcluded(item))
    }

    /**
     * The intent subject is completed before disposables are cleared; clearing also disposes the
     * feature added in init.
     */
    override fun onCleared() {
        markIntents.onComplete()
        disposables.clear()

        super.onCleared()
    }

    /**
     * Also used as the retry action of the error stub built in toViewState.
     */
    override fun refresh() {
        feature.refresh()
    }

    /**
     * Обрабатывает изменение видимости.
     */
    private fun applyMarkIntent(intent: MarkIntent) {
        // The item id is the index of the type in RegistryType.values(), so an id outside that
        // range gives null and the intent is dropped.
        val type = intent.item.id.toRegistryType() ?: return

        when (intent) {
            is MarkIntent.MarkAsAvailable -> feature.markAsAvailable(type)
            is MarkIntent.MarkAsExcluded -> feature.markAsExcluded(type)
        }
    }

    /**
     * Проверяет, что полученный [RegistryTypeVisibilityFeature.SideEffect] - это сигнал к закрытию экрана.
     */
    private fun isCloseEffect(
        event: RegistryTypeVisibilityFeature.SideEffect
    ): Boolean = when (event) {
        // Success and unsupported apply both close the screen; the error effects are turned into
        // messages by the separate stream in init.
        RegistryTypeVisibilityFeature.SideEffect.AfterSuccessApplyChanges,
        RegistryTypeVisibilityFeature.SideEffect.UnsupportedApplyChanges -> true
        RegistryTypeVisibilityFeature.SideEffect.WrongApplyChanges,
        is RegistryTypeVisibilityFeature.SideEffect.ShowError -> false
    }

    /**
     * Конвертирует [ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature.State] в [ViewState].
     *
     * @param state состояние.
     * @return состояние экрана [ViewState].
     */
    private fun toViewState(state: State): ViewState {
        // Each flag comes from one state type: NotInitialized and ProcessInitialize count as
        // initializing, and ProcessApplyChanges counts as applying. Example: ProcessInitialize
        // gives progress and an empty list with no stub. FailureInitialized gives no progress, an
        // empty list and the retry stub. PermissionDenied gives the no-access stub.
        val initializing = isInitializing(state)
        val failed = isFailureInitialized(state)
        val applyingChanges = isProcessApplyChanges(state)
        val permissionDenied = isPermissionDenied(state)
        val isProgress = initializing || applyingChanges
        val notShowList = initializing || failed || permissionDenied

        val stubViewContent = when {
            failed -> {
                stubContent {
                    refresh()
                }
            }

            permissionDenied -> noPermissionsStub()
            else -> null
        }

        // States without data give null here, which becomes an empty map, so the list is empty for
        // them as well.
        val changes = changedOrders(state).orEmpty()

        // Items are split by AvailableOrder.isAvailable, and that flag also becomes canBeExcluded,
        // so only available items can be excluded.
        val actualList: List<RegistryTypeSettingsItem> = when {
            notShowList -> emptyList()
            else -> changes
                .asSequence()
                .groupBy(
                    keySelector = { it.value.isAvailable },
                    valueTransform = {
                        toRegistryTypeItem(it.key, canBeExcluded = it.value.isAvailable, order = it.value.value)
                    }
                )
                .let { group ->
                    val first = group[true].orEmpty()
                    val second = group[false].orEmpty()
                    // Разделитель ставится только при наличии исключённых типов.
                    when (group.isNotEmpty() && second.isNotEmpty()) {
                        // The footer id is Int.MAX_VALUE + 1 = 2147483648, larger than any enum
                        // index used as a type id, so it cannot clash with one. Its order is 0, so
                        // after sorting it lands between the positive and negative orders.
                        true -> first.asSequence() + RegistryTypeSettingsItem.Footer(FOOTER_ID, 0) + second.asSequence()
                        false -> first.asSequence() + second.asSequence()
                    }
                }
                .sortedWith(OrderComparator)
                .toList()
        }

        return ViewState(
            isProgress = isProgress,
            items = actualList,
            stubViewContent = stubViewContent,
        )
    }

    /**
     * Список возможных состояний (намерений) на смену видимости.
     */
    private sealed interface MarkIntent {

        /**
         * Цель/намерение [item] стать доступной.
         *
         * @property item тип реестра.
         */
        @JvmInline
        value class MarkAsAvailable(override val item: RegistryTypeSettingsItem.RegistryType) : MarkIntent

        /**
         * Цель/намерение [item] перенести в список исключений.
         *
         * @property item тип реестра.
         */
        @JvmInline
        value class MarkAsExcluded(override val item: RegistryTypeSettingsItem.RegistryType) : MarkIntent

        /**
         * Цель изменения видимости [RegistryTypeSettingsItem].
         */
        val item: RegistryTypeSettingsItem.RegistryType
    }

    /**
     * Состояние экрана.
     *
     * @property isProgress на экране признак наличия загрузки.
     * @property items список элементов.
     * @property stubViewContent контент заглушки.
     */
    internal data class ViewState(
        val isProgress: Boolean,
        val items: List<RegistryTypeSettingsItem>,
        val stubViewContent: StubViewContent?
    )

    private companion object {
        /**
         * Задержка на перенос типа реестра между доступными и исключениями.
         */
        const val DEFAULT_DEBOUNCE_MILLIS_BETWEEN_MARK_ACTIONS: Long = 150L

        /**
         * Идентификатор разделителя между доступными типами реестров и исключениями.
         */
        val FOOTER_ID = Int.MAX_VALUE + 1L

        /**
         * Контент заглушки при отсутствии прав.
         */
        fun noPermissionsStub(): StubViewContent = ResourceImageStubContent(
            StubViewCase.NO_PERMISSIONS.iconRes,
            ru.gardetra.sbis.storekeepercommon.R.string.strcommon_empty_view_no_access,
            0
        )

        /**
         * Генерация контента [StubViewContent].
         *
         * @param onRetry действие по нажатию на детали ошибки.
         * @return контент заглушки
         */
        fun stubContent(onRetry: () -> Unit): StubViewContent =
            StubViewCase.SBIS_ERROR.getContent(
                mapOf(
                ru.gardetra.sbis.design.stubview.R.string.design_stub_view_sbis_error_details_clickable to onRetry
            ))

        /**
         * Мапа с пронумерованными типами реестров.
         */
        val registryTypeIndexes by lazy {
            // Every enum value is in this map, so getValue in toRegistryTypeItem always finds its
            // key; the index matches what toRegistryType reverses.
            RegistryType.values().withIndex().associate { it.value to it.index.toLong() }
        }

        /**
         * Возвращает тип реестра по идентификатору [this].
         *
         * @return тип реестра.
         */
        fun Long.toRegistryType(): RegistryType? = RegistryType.values().getOrNull(this.toInt())

        /**
         * Конвертирует [RegistryTypeInfo] в [RegistryTypeSettingsItem.RegistryType].
         *
         * @param registryTypeInfo входной [RegistryTypeInfo].
         * @param canBeExcluded на элементе признак возможности быть исключенным.
         * Если значение true, вверху в списке.
         * @param order порядок.
         * @return выходной [RegistryTypeSettingsItem.RegistryType].
         */
        fun toRegistryTypeItem(
            registryTypeInfo: RegistryTypeInfo,
            canBeExcluded: Boolean,
            order: Int
        ): RegistryTypeSettingsItem.RegistryType {
            // The id is the enum index from registryTypeIndexes, which applyMarkIntent later turns
            // back into a RegistryType.
            return RegistryTypeSettingsItem.RegistryType(
                id = registryTypeIndexes.getValue(registryTypeInfo.registryType),
                order = order,
                name = registryTypeInfo.registryShortName,
                tag = registryTypeInfo.registryType.registryName,
                icon = registryTypeInfo.registryType.getIcon(),
                iconColor = registryTypeInfo.registryType.getColorRes(),
                canBeExcluded = canBeExcluded,
                registryTypeInfo = registryTypeInfo
            )
        }

        /**
         * Изменённые порядки типов реестров из состояния [state].
         */
        fun changedOrders(
            state: State
        ): Map<RegistryTypeInfo, AvailableOrder>? = when (state) {
            // Only ProcessApplyChanges and Data carry the changed orders; every other state gives
            // null.
            State.NotInitialized,
            State.ProcessInitialize,
            State.PermissionDenied,
            is State.FailureInitialized -> null
            is State.ProcessApplyChanges -> state.changed
            is State.Data -> state.changed
        }

        /**
         * Признак ошибки инициализации.
         */
        fun isFailureInitialized(state: State): Boolean = when (state) {
            is State.FailureInitialized -> true
            // Each State is listed by name with no else branch, so a new State subtype must be
            // placed explicitly in this and the next three checks.
            State.NotInitialized,
            State.ProcessInitialize,
            State.PermissionDenied,
            is State.ProcessApplyChanges,
            is State.Data -> false
        }

        /**
         * Признак отсутствия прав.
         */
        fun isPermissionDenied(state: State): Boolean = when (state) {
            State.PermissionDenied -> true
            State.NotInitialized,
            State.ProcessInitialize,
            is State.Data,
            is State.FailureInitialized,
            is State.ProcessApplyChanges -> false
        }

        /**
         * Признак применения изменений.
         */
        fun isProcessApplyChanges(state: State): Boolean = when (state) {
            is State.ProcessApplyChanges -> true
            State.NotInitialized,
            State.ProcessInitialize,
            State.PermissionDenied,
            is State.Data,
            is State.FailureInitialized -> false
        }

        /**
         * Признак инициализации.
         */
        fun isInitializing(state: State): Boolean = when (state) {
            State.NotInitialized,
            State.ProcessInitialize -> true
            State.PermissionDenied,
            is State.FailureInitialized,
            is State.ProcessApplyChanges,
            is State.Data -> false
        }

        /**
         * Сопоставляет элементом их порядок в [list].
         * Элементы после разделителя получают отрицательный порядок.
         */
        fun toOrderMap(list: List<RegistryTypeSettingsItem>): LinkedHashMap<RegistryTypeInfo, AvailableOrder> {
            // A LinkedHashMap keeps the list order of the entries in the map passed to
            // updateVisibility.
            val result = LinkedHashMap<RegistryTypeInfo, AvailableOrder>()

            // The counter also advances on the footer, so numbering skips one. Example: the list
            // [A, B, Footer, C] gives A = 1, B = 2 and C = -4.
            var order = 0
            // Every item after the footer gets a negative order; any items after a second footer
            // stay negative.
            var sign = +1

            list.forEach {
                order += 1
                when (it) {
                    is RegistryTypeSettingsItem.RegistryType -> result[it.registryTypeInfo] = AvailableOrder(order * sign)
                    is RegistryTypeSettingsItem.Footer -> sign = -1
                }
            }

            return result
        }
    }

    /**
     * Сравнивает элементы по порядку: сначала положительный, затем нулевой, затем отрицательный.
     * Положительные упорядочены по возрастанию, отрицательные - по убыванию.
     */
    private object OrderComparator : Comparator<RegistryTypeSettingsItem> {
        override fun compare(
            a: RegistryTypeSettingsItem,
            b: RegistryTypeSettingsItem
        ): Int {
            // The sign comparison is reversed, so positive orders come before the footer's zero
            // and zero before negatives. Example: for a = 3 and b = -2 it returns -1, so a comes
            // first.
            val signResult = b.order.sign.compareTo(a.order.sign)
            if (0 != signResult) return signResult

            // sign only yields -1, 0 or 1. Negatives are compared in reverse, so -4 comes before
            // -5, which keeps the list order written by toOrderMap.
            return when (a.order.sign) {
                -1 -> b.order.compareTo(a.order)
                0, 1 -> a.order.compareTo(b.order)
                else -> throw Exception()
            }
        }
    }
}
