package unnamed

import android.os.Bundle
import androidx.annotation.IntRange
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectorOptions
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorSelectionMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.NewGroupClickListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners
import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientMultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientSelectorDataProvider
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientsResultHelper
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.fragment.MultiSelectorFragment
import ru.gardetra.sbis.design.selection.ui.fragment.single.SingleSelectorFragment
import ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient.RecipientMultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.single.recipient.RecipientSingleSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonType
import ru.gardetra.sbis.design.selection.ui.utils.getNeedCloseButton
import ru.gardetra.sbis.design.selection.ui.utils.setCustomStubContentProvider
import ru.gardetra.sbis.design.selection.ui.utils.setEnableRecentSelectionCaching
import ru.gardetra.sbis.design.selection.ui.utils.setFixedButtonType
import ru.gardetra.sbis.design.selection.ui.utils.setHierarchicalData
import ru.gardetra.sbis.design.selection.ui.utils.setDoneButtonMode
import ru.gardetra.sbis.design.selection.ui.utils.setMultiCustomisation
import ru.gardetra.sbis.design.selection.ui.utils.setMultiDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.utils.setMultiSelection
import ru.gardetra.sbis.design.selection.ui.utils.setNeedCloseButton
import ru.gardetra.sbis.design.selection.ui.utils.setNewGroupListener
import ru.gardetra.sbis.design.selection.ui.utils.setPrefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.utils.setSelectionLimit
import ru.gardetra.sbis.design.selection.ui.utils.setSelectionMode
import ru.gardetra.sbis.design.selection.ui.utils.setSelectorStrings
import ru.gardetra.sbis.design.selection.ui.utils.setSingleCustomisation
import ru.gardetra.sbis.design.selection.ui.utils.setSingleDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.utils.setThemeRes
import ru.gardetra.sbis.design.selection.ui.utils.setRecipientDataProvider
import ru.gardetra.sbis.design.selection.ui.utils.setRecipientsMultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.utils.setRecipientsResultHelper
import ru.gardetra.sbis.design.selection.ui.utils.setSelectorItemListeners

/**
 * This is a thin wrapper that forwards the four arguments by name to
 * SelectorFragmentFactory.createMultiRecipientSelector. No Bundle is built here, so any value not
 * passed comes from that factory.
 */
@JvmOverloads
fun <DATA : RecipientSelectorItemModel, ACTIVITY : FragmentActivity, ANCHOR : Any> createMultiRecipientFragment(
    dataProvider: RecipientSelectorDataProvider<DATA>,
    selectionLoader: RecipientMultiSelectionLoader,
    resultHelper: RecipientsResultHelper<ANCHOR, DATA>,
    options: MultiSelectorOptions<DATA, ACTIVITY>
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    dataProvider = dataProvider,
    selectionLoader = selectionLoader,
    resultHelper = resultHelper,
    options = options
)

/**
 * This is the same as the four-argument variant plus provider. A null provider is forwarded
 * unchanged.
 */
@JvmOverloads
fun <DATA : RecipientSelectorItemModel, ACTIVITY : FragmentActivity, ANCHOR : Any> createMultiRecipientFragmentWithProvider(
    dataProvider: RecipientSelectorDataProvider<DATA>,
    selectionLoader: RecipientMultiSelectionLoader,
    resultHelper: RecipientsResultHelper<ANCHOR, DATA>,
    options: MultiSelectorOptions<DATA, ACTIVITY>,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    dataProvider = dataProvider,
    selectionLoader = selectionLoader,
    resultHelper = resultHelper,
    options = options,
    provider = provider
)

/**
 * themeRes must be a style resource id. It is forwarded without any check.
 */
@JvmOverloads
fun <DATA : RecipientSelectorItemModel, ACTIVITY : FragmentActivity, ANCHOR : Any> createMultiRecipientFragmentWithProviderAndTheme(
    dataProvider: RecipientSelectorDataProvider<DATA>,
    selectionLoader: RecipientMultiSelectionLoader,
    resultHelper: RecipientsResultHelper<ANCHOR, DATA>,
    options: MultiSelectorOptions<DATA, ACTIVITY>,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?,
    @StyleRes themeRes: Int
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    dataProvider = dataProvider,
    selectionLoader = selectionLoader,
    resultHelper = resultHelper,
    options = options,
    provider = provider,
    themeRes = themeRes
)

@JvmOverloads
fun <DATA : RecipientSelectorItemModel, ACTIVITY : FragmentActivity, ANCHOR : Any> createMultiRecipientFragmentWithThemeAndSwipeBack(
    dataProvider: RecipientSelectorDataProvider<DATA>,
    selectionLoader: RecipientMultiSelectionLoader,
    resultHelper: RecipientsResultHelper<ANCHOR, DATA>,
    options: MultiSelectorOptions<DATA, ACTIVITY>,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>? = null,
    @StyleRes themeRes: Int = R.style.SelectionDefaultTheme_Recipient,
    enableSwipeBack: Boolean = false
): Fragment {
    // The Bundle is filled and assigned inside apply, before the fragment is returned, so it is in
    // place before any transaction adds the fragment. Fragment.setArguments rejects a new Bundle
    // once the fragment's state has been saved.
    return MultiSelectorFragment().apply {
        arguments = Bundle().apply {
            // Основные параметры
            setMultiSelection(true)
            // Recipients are shown as a flat list.
            setHierarchicalData(false)
            // The limit is copied from options without a range check. The @IntRange(from = 2) on
            // the parameter-based variants is a lint hint only and does not apply here.
            setSelectionLimit(options.selectionLimit)
            // provider may be null and is handed to the customisation as is.
            setMultiCustomisation(RecipientMultiSelectorCustomisation(provider))
            setDoneButtonMode(options.doneButtonVisibilityMode)
            setSelectionMode(options.selectionMode)
            setNeedCloseButton(getNeedCloseButton())

            // When the caller passes nothing, the theme defaults to
            // R.style.SelectionDefaultTheme_Recipient.
            setThemeRes(themeRes)

            // Кастомные зависимости для получения данных и осуществления выбора
            setRecipientDataProvider(dataProvider)
            // This builder writes no list dependencies factory. Loading and result handling go
            // through the data provider, selection loader and result helper stored here.
            setRecipientsMultiSelectionLoader(selectionLoader)
            setRecipientsResultHelper(resultHelper)

            val listeners = options.itemListeners
            // The Bundle setter accepts only SelectorItemModel and FragmentActivity type
            // arguments. Generics are erased at run time, so this cast never fails here; a wrong
            // item type would surface only as a ClassCastException when the listener is invoked.
            @Suppress("UNCHECKED_CAST")
            setSelectorItemListeners(
                listeners as SelectorItemListeners<SelectorItemModel, FragmentActivity>)

            // Добавление слушателей выбора и отмены выбора
            putSerializable(
                "SELECTOR_COMPLETE_LISTENER",
                options.successListener
            )
            // Both listeners are stored with putSerializable, so they are serialized whenever the
            // fragment state is saved and must survive being restored, possibly in a new process.
            // A listener that captures an Activity, a View or any other non-serializable field
            // fails on save. The literal keys must match the ones used when the arguments are read
            // back.
            putSerializable(
                "SELECTOR_CANCEL_LISTENER",
                options.cancelListener
            )
            // The strings are rebuilt field by field from options. Any SelectorStrings field not
            // listed here keeps its constructor default.
            setSelectorStrings(
                SelectorStrings(
                    selectionLimitReachedText = options.selectionLimitText,
                    notFoundTitle = options.notFoundTitle,
                    notFoundDescription = options.notFoundDescription,
                    noResultsTitle = options.noResultsTitle,
                    noResultsDescription = options.noResultsDescription
                )
            )

            // The value is read back under this same literal key. The default false keeps swipe
            // back off.
            putBoolean(
                "SELECTOR_ENABLE_SWIPE_BACK",
                enableSwipeBack
            )

            // Every multi-selection builder shown here turns recent-selection caching on. The
            // single-selection builder never writes this flag.
            setEnableRecentSelectionCaching(true)
        }
    }
}

/**
 * This delegates to the factory with only the list dependencies factory and the two listeners.
 * Each following WithX variant adds one trailing parameter and forwards it unchanged by name.
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentBasic(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory фабрика зависимостей для диалога множественного выбора
 * @param completeListener        слушатель результата выбора
 * @param cancelListener          слушатель отмены выбора
 * @param prefetchCheckFunction   функция для проверки состояния предзагрузки данных
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithPrefetch(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory фабрика зависимостей для диалога множественного выбора
 * @param completeListener        слушатель результата выбора
 * @param cancelListener          слушатель отмены выбора
 * @param prefetchCheckFunction   функция для проверки состояния предзагрузки данных
 * @param selectorStrings         строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 *
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithStrings(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?,
    selectorStrings: SelectorStrings
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory фабрика зависимостей для диалога множественного выбора
 * @param completeListener        слушатель результата выбора
 * @param cancelListener          слушатель отмены выбора
 * @param prefetchCheckFunction   функция для проверки состояния предзагрузки данных
 * @param selectorStrings         строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                провайдер дополнительной обработки сетевых изменений
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithStringsAndProvider(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?,
    selectorStrings: SelectorStrings,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings,
    provider = provider
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory фабрика зависимостей для диалога множественного выбора
 * @param completeListener        слушатель результата выбора
 * @param cancelListener          слушатель отмены выбора
 * @param prefetchCheckFunction   функция для проверки состояния предзагрузки данных
 * @param selectorStrings         строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider     фабрика для создания экрана-заглушки
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithStubContent(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?,
    selectorStrings: SelectorStrings,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>?
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings,
    provider = provider,
    stubContentProvider = stubContentProvider
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory фабрика зависимостей для диалога множественного выбора
 * @param completeListener        слушатель результата выбора
 * @param cancelListener          слушатель отмены выбора
 * @param prefetchCheckFunction   функция для проверки состояния предзагрузки данных
 * @param selectorStrings         строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider     фабрика для создания экрана-заглушки
 * @param selectionLimit          лимит выбора получателей
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithSelectionLimit(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?,
    selectorStrings: SelectorStrings,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>?,
    @IntRange(from = 2) selectionLimit: Int
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings,
    provider = provider,
    stubContentProvider = stubContentProvider,
    selectionLimit = selectionLimit
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory фабрика зависимостей для диалога множественного выбора
 * @param completeListener        слушатель результата выбора
 * @param cancelListener          слушатель отмены выбора
 * @param prefetchCheckFunction   функция для проверки состояния предзагрузки данных
 * @param selectorStrings         строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider     фабрика для создания экрана-заглушки
 * @param selectionLimit          лимит выбора получателей
 * @param selectionMode           опциональный режим выбора контактов
 *
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithSelectionMode(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?,
    selectorStrings: SelectorStrings,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>?,
    @IntRange(from = 2) selectionLimit: Int,
    selectionMode: SelectorSelectionMode
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings,
    provider = provider,
    stubContentProvider = stubContentProvider,
    selectionLimit = selectionLimit,
    selectionMode = selectionMode
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory   фабрика зависимостей для диалога множественного выбора
 * @param completeListener          слушатель результата выбора
 * @param cancelListener            слушатель отмены выбора
 * @param prefetchCheckFunction     функция для проверки состояния предзагрузки данных
 * @param selectorStrings           строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                  провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider       фабрика для создания экрана-заглушки
 * @param selectionLimit            лимит выбора получателей
 * @param selectionMode             опциональный режим выбора контактов
 * @param doneButtonVisibilityMode  опциональный режим отображения кнопки завершения выбора
 *
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithDoneButtonMode(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?,
    selectorStrings: SelectorStrings,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>?,
    @IntRange(from = 2) selectionLimit: Int,
    selectionMode: SelectorSelectionMode,
    doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings,
    provider = provider,
    stubContentProvider = stubContentProvider,
    selectionLimit = selectionLimit,
    selectionMode = selectionMode,
    doneButtonVisibilityMode = doneButtonVisibilityMode
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory   фабрика зависимостей для диалога множественного выбора
 * @param completeListener          слушатель результата выбора
 * @param cancelListener            слушатель отмены выбора
 * @param prefetchCheckFunction     функция для проверки состояния предзагрузки данных
 * @param selectorStrings           строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                  провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider       фабрика для создания экрана-заглушки
 * @param selectionLimit            лимит выбора получателей
 * @param selectionMode             опциональный режим выбора контактов
 * @param doneButtonVisibilityMode  опциональный режим отображения кнопки завершения выбора
 * @param needCloseButton           флаг наличия крестика в шторке
 *
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithCloseButton(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?,
    selectorStrings: SelectorStrings,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>?,
    @IntRange(from = 2) selectionLimit: Int,
    selectionMode: SelectorSelectionMode,
    doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode,
    needCloseButton: Boolean
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings,
    provider = provider,
    stubContentProvider = stubContentProvider,
    selectionLimit = selectionLimit,
    selectionMode = selectionMode,
    doneButtonVisibilityMode = doneButtonVisibilityMode,
    needCloseButton = needCloseButton
)

/**
 * Фабричный метод для создания фрагмента множественного выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory   фабрика зависимостей для диалога множественного выбора
 * @param completeListener          слушатель результата выбора
 * @param cancelListener            слушатель отмены выбора
 * @param prefetchCheckFunction     функция для проверки состояния предзагрузки данных
 * @param selectorStrings           строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                  провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider       фабрика для создания экрана-заглушки
 * @param selectionLimit            лимит выбора получателей
 * @param selectionMode             опциональный режим выбора контактов
 * @param doneButtonVisibilityMode  опциональный режим отображения кнопки завершения выбора
 * @param needCloseButton           флаг наличия крестика в шторке
 * @param themeRes                  опциональная тема для переопределения аттрибутов компонента. По умолчанию используется тема для получателей.
 *
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientFragmentWithThemeRes(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>?,
    selectorStrings: SelectorStrings,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>?,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>?,
    @IntRange(from = 2) selectionLimit: Int,
    selectionMode: SelectorSelectionMode,
    doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode,
    needCloseButton: Boolean,
    @StyleRes themeRes: Int
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings,
    provider = provider,
    stubContentProvider = stubContentProvider,
    selectionLimit = selectionLimit,
    selectionMode = selectionMode,
    doneButtonVisibilityMode = doneButtonVisibilityMode,
    needCloseButton = needCloseButton,
    themeRes = themeRes
)

/**
 * Фабричный метод для создания фрагмента множественого выбора получателей.
 * Предусмотрена загрузка ранее выбранных получателей по логическому идентификатору.
 *
 * @param listDependenciesFactory   фабрика зависимостей для диалога множественного выбора
 * @param completeListener          слушатель результата выбора
 * @param cancelListener            слушатель отмены выбора
 * @param prefetchCheckFunction     функция проверки состояния предзагрузки данных
 * @param selectorStrings           строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                  провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider       фабрика для создания экрана-заглушки
 * @param selectionLimit            лимит выбора получателей
 * @param selectionMode             опциональный режим выбора контактов
 * @param doneButtonVisibilityMode  опциональный режим отображения кнопки завершения выбора
 * @param needCloseButton           флаг наличия крестика в шторке
 * @param themeRes                  опциональная тема для переопределения аттрибутов компонента. По умолчанию используется тема для получателей.
 * @param enableSwipeBack           флаг использования эффекта Swipe Back у диалога.
 */
@JvmOverloads
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiSelectionFragment(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>? = null,
    selectorStrings: SelectorStrings = SelectorStrings(noResultsTitle = R.string.selection_all_recipients_selected_title),
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>? = null,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>? = null,
    @IntRange(from = 2) selectionLimit: Int = 50,
    selectionMode: SelectorSelectionMode = SelectorSelectionMode.REPLACE_ALL_IF_FIRST,
    doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AUTO_HIDDEN,
    needCloseButton: Boolean = true,
    @StyleRes themeRes: Int = R.style.SelectionDefaultTheme_Recipient,
    enableSwipeBack: Boolean = false
): Fragment = SelectorFragmentFactory.createMultiSelectionFragment(
    listDependenciesFactory = listDependenciesFactory,
    completeListener = completeListener,
    cancelListener = cancelListener,
    prefetchCheckFunction = prefetchCheckFunction,
    selectorStrings = selectorStrings,
    provider = provider,
    stubContentProvider = stubContentProvider,
    selectionLimit = selectionLimit,
    selectionMode = selectionMode,
    doneButtonVisibilityMode = doneButtonVisibilityMode,
    needCloseButton = needCloseButton,
    themeRes = themeRes,
    enableSwipeBack = enableSwipeBack
)

/**
 * Фабричный метод для создания фрагмента множественного выбора.
 *
 * @param listDependenciesFactory   фабрика зависимостей для диалога множественного выбора
 * @param completeListener          слушатель результата выбора
 * @param cancelListener            слушатель отмены выбора
 * @param prefetchCheckFunction     функция проверки состояния предзагрузки данных
 * @param selectorStrings           строки, возникающие во фрагменте по различным взаимодействиям пользователя с приложением
 * @param provider                  провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider       фабрика для создания экрана-заглушки
 * @param selectionLimit            лимит выбора получателей
 * @param selectionMode             опциональный режим выбора контактов
 * @param doneButtonVisibilityMode  опциональный режим отображения кнопки завершения выбора
 * @param needCloseButton           флаг наличия крестика в шторке
 * @param themeRes                  опциональная тема для переопределения аттрибутов компонента. По умолчанию используется тема для получателей.
 * @param enableSwipeBack           флаг использования эффекта Swipe Back у диалога.
 */
fun <SERVICE_RESULT : Any, DATA : SelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> buildMultiSelectionFragment(
    listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    prefetchCheckFunction: PrefetchCheckFunction<@UnsafeVariance DATA>? = null,
    selectorStrings: SelectorStrings = SelectorStrings(noResultsTitle = R.string.selection_all_recipients_selected_title),
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>? = null,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>? = null,
    @IntRange(from = 2) selectionLimit: Int = 50,
    selectionMode: SelectorSelectionMode = SelectorSelectionMode.REPLACE_ALL_IF_FIRST,
    doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AUTO_HIDDEN,
    needCloseButton: Boolean = true,
    @StyleRes themeRes: Int = R.style.SelectionDefaultTheme_Recipient,
    enableSwipeBack: Boolean = false
): Fragment {
    // This uses the same argument layout as the options-based builder, but data access goes
    // through setMultiDependenciesFactory and every value comes from a parameter. DATA here is
    // bounded only by SelectorItemModel, while the customisation written below is still the
    // recipient one.
    return MultiSelectorFragment().apply {
        arguments = Bundle().apply {
            // Основные параметры
            setMultiSelection(true)
            // Items are shown as a flat list.
            setHierarchicalData(false)
            // When omitted, the limit is 50. @IntRange(from = 2) is checked only by lint, so a
            // value below 2 reaches the Bundle unchanged.
            setSelectionLimit(selectionLimit)
            setMultiCustomisation(RecipientMultiSelectorCustomisation(provider))

            // Кастомная фабрика заглушки, при наличии
            if (stubContentProvider != null) {
                // With a null provider nothing is written, so the key is absent rather than
                // holding null.
                setCustomStubContentProvider(stubContentProvider)
            }

            // The defaults are REPLACE_ALL_IF_FIRST for the selection mode and AUTO_HIDDEN for the
            // done button.
            setSelectionMode(selectionMode)
            setDoneButtonMode(doneButtonVisibilityMode)

            // The default is true, so the close button is shown unless the caller turns it off.
            setNeedCloseButton(needCloseButton)

            // When the caller passes nothing, the theme defaults to
            // R.style.SelectionDefaultTheme_Recipient.
            setThemeRes(themeRes)

            setMultiDependenciesFactory(listDependenciesFactory)

            // Добавление слушателей выбора и отмены выбора
            putSerializable(
                "SELECTOR_COMPLETE_LISTENER",
                completeListener
            )
            // Both listeners are serialized with the fragment arguments, so they must hold only
            // serializable state. Each key string must match the one used when the argument is
            // read back.
            putSerializable(
                "SELECTOR_CANCEL_LISTENER",
                cancelListener
            )

            // Кастомная функция для предзагрузке записей при наличии
            prefetchCheckFunction?.let { setPrefetchCheckFunction(it) }

            // Строки компонента
            setSelectorStrings(selectorStrings)

            // The value is read back under this same literal key. The default false keeps swipe
            // back off.
            putBoolean(
                "SELECTOR_ENABLE_SWIPE_BACK",
                enableSwipeBack
            )

            // Caching is always on for this builder and cannot be disabled through its parameters.
            setEnableRecentSelectionCaching(true)
        }
    }
}

/**
 * Фабричный метод для создания диалога одиночного выбора получателей.
 *
 * @param listDependenciesFactory фабрика зависимостей для диалога одиночного выбора
 * @param completeListener        слушатель результата выбора
 * @param cancelListener          слушатель отмены выбора
 * @param newGroupListener        слушатель нажатия на "Создать группу"
 * @param provider                провайдер дополнительной обработки сетевых изменений
 * @param stubContentProvider     фабрика для создания экрана-заглушки
 * @param needCloseButton         флаг наличия крестика в шторке
 * @param themeRes                опциональная тема для переопределения аттрибутов компонента. По умолчанию используется тема для получателей.
 * @param enableSwipeBack         флаг использования эффекта Swipe Back у диалога.
 */
fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> buildSingleRecipientFragment(
    listDependenciesFactory: SingleSelectionListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: SelectionListener<@UnsafeVariance DATA, @UnsafeVariance ACTIVITY>,
    cancelListener: SelectionCancelListener<@UnsafeVariance ACTIVITY>,
    selectorStrings: SelectorStrings = SelectorStrings(),
    newGroupListener: NewGroupClickListener<@UnsafeVariance ACTIVITY>? = null,
    provider: ActivityStatusConductorProvider<@UnsafeVariance ACTIVITY>? = null,
    stubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>? = null,
    needCloseButton: Boolean = true,
    @StyleRes themeRes: Int = R.style.SelectionDefaultTheme_Recipient,
    enableSwipeBack: Boolean = false
): Fragment {
    // This is the single-selection variant: multi-selection is off. No selection limit, selection
    // mode, done-button mode, prefetch function or recent-selection caching is written, unlike the
    // multi-selection builders.
    return SingleSelectorFragment().apply {
        arguments = Bundle().apply {
            // Основные параметры
            setMultiSelection(false)
            // Items are shown as a flat list.
            setHierarchicalData(false)

            // provider may be null and is handed to the customisation as is.
            setSingleCustomisation(RecipientSingleSelectorCustomisation(provider))

            // Кастомная фабрика заглушки, при наличии
            if (stubContentProvider != null) {
                // With a null provider nothing is written, so the key is absent rather than
                // holding null.
                setCustomStubContentProvider(stubContentProvider)
            }

            // The create-group button type is written only together with its listener. A null
            // newGroupListener leaves both unset, so the fixed button type key is absent rather
            // than holding a value.
            newGroupListener?.let {
                // Слушатель нажатия на кнопку создания группы и ее видимость
                setFixedButtonType(FixedButtonType.CREATE_GROUP)
                setNewGroupListener(it)
            }

            // The default is true, so the close button is shown unless the caller turns it off.
            setNeedCloseButton(needCloseButton)

            // When the caller passes nothing, the theme defaults to
            // R.style.SelectionDefaultTheme_Recipient.
            setThemeRes(themeRes)

            // Single selection needs the single-selection dependencies factory type; the
            // multi-selection factory is not accepted here.
            setSingleDependenciesFactory(listDependenciesFactory)

            // The default SelectorStrings() leaves every field at its default. The multi-selection
            // builders instead default noResultsTitle to the all-recipients-selected title.
            setSelectorStrings(selectorStrings)

            // Добавление слушателей выбора и отмены выбора
            putSerializable(
                "SELECTOR_COMPLETE_LISTENER",
                completeListener
            )
            // Both listeners are serialized with the fragment arguments, so they must hold only
            // serializable state. Each key string must match the one used when the argument is
            // read back.
            putSerializable(
                "SELECTOR_CANCEL_LISTENER",
                cancelListener
            )

            // The value is read back under this same literal key. The default false keeps swipe
            // back off.
            putBoolean(
                "SELECTOR_ENABLE_SWIPE_BACK",
                enableSwipeBack
            )
        }
    }
}
