package unnamed

import android.os.Bundle
import androidx.annotation.IntRange
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.fragment.MultiSelectorFragment
import ru.gardetra.sbis.design.selection.ui.fragment.single.SingleSelectorFragment
import ru.gardetra.sbis.design.selection.ui.model.HierarchySelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonType
import ru.gardetra.sbis.design.selection.ui.utils.setCounterFormat
import ru.gardetra.sbis.design.selection.ui.utils.setCustomStubContentProvider
import ru.gardetra.sbis.design.selection.ui.utils.setEnableHeaderShadow
import ru.gardetra.sbis.design.selection.ui.utils.setFixedButtonType
import ru.gardetra.sbis.design.selection.ui.utils.setHierarchicalData
import ru.gardetra.sbis.design.selection.ui.utils.setItemHandleStrategy
import ru.gardetra.sbis.design.selection.ui.utils.setMultiDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.utils.setMultiSelection
import ru.gardetra.sbis.design.selection.ui.utils.setNeedCloseButton
import ru.gardetra.sbis.design.selection.ui.utils.setSearchQueryMinLength
import ru.gardetra.sbis.design.selection.ui.utils.setSelectionLimit
import ru.gardetra.sbis.design.selection.ui.utils.setSelectorStrings
import ru.gardetra.sbis.design.selection.ui.utils.setSingleDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.utils.setThemeRes

/**
 * Получить стандартные строки для селекторов выбора региона
 */
@JvmField
val defaultStrings = SelectorStrings(allSelectedTitle = R.string.selection_all_regions_selected_title)

/**
 * Получить фрагмент выбора region.
 *
 * @param listDependenciesFactory поставщик зависимостей, организовывающих загрузку данных
 * @param completeListener слушатель для обработки события завершения выбора
 * @param cancelListener слушатель для обработки события отмены выбора
 * @param selectorStrings набор строк для отображения во фрагменте
 * @param strategy стратегия обработки нажатий на элементы
 * @param format форматирование счетчика выбранных записей
 * @param selectionLimit лимит выбранных записей
 * @param needCloseButton необходимость отображения кнопки завершения
 * @param themeRes тема
 * @param enableSwipeBack пригодность к смахиванию для закрытия
 * @param provider поставщик содержимого заглушки
 * @return фрагмент множественного выбора региона
 */
@JvmOverloads
fun <SERVICE_RESULT, DATA : RegionSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR : Any> createMultiRegionSelector(
        listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        completeListener: MultiSelectionListener<DATA, ACTIVITY>,
        cancelListener: SelectionCancelListener<ACTIVITY>,
        selectorStrings: SelectorStrings = defaultStrings,
        strategy: SelectorItemHandleStrategy<DATA>? = null,
        format: CounterFormat = CounterFormat.DEFAULT,
        @IntRange(from = 2)
        selectionLimit: Int = 50,
        needCloseButton: Boolean = true,
        @StyleRes themeRes: Int = R.style.SelectionDefaultTheme,
        enableSwipeBack: Boolean = false,
        provider: SelectorStubContentProvider<SERVICE_RESULT>? = null): Fragment {
    val fragment: Fragment = MultiSelectorFragment()
    val bundle = Bundle()
    bundle.setMultiSelection(true)
    // Flat list. The hierarchical variant below differs mainly by setting true here and requiring
    // hierarchy-capable items.
    bundle.setHierarchicalData(false)
    bundle.setCounterFormat(format)
    // The value is stored as given. @IntRange(from = 2) is a lint check only, so a smaller value
    // from Java or a computed value reaches the fragment unchanged. The default is 50.
    bundle.setSelectionLimit(selectionLimit)
    bundle.setNeedCloseButton(needCloseButton)
    bundle.setThemeRes(themeRes)
    // кнопка "выбрать все" доступна только при заданной стратегии
    bundle.setFixedButtonType(if (strategy == null) null else FixedButtonType.CHOOSE_ALL)
    bundle.setEnableHeaderShadow(true)
    // The multi-selection builders always fix the minimum query length at 2. Only the
    // single-selection builder lets callers set it.
    bundle.setSearchQueryMinLength(2)
    // The multi factory is stored here, so this fragment must be paired with
    // setMultiDependenciesFactory, not the single one.
    bundle.setMultiDependenciesFactory(listDependenciesFactory)
    bundle.setSelectorStrings(selectorStrings)
    // The listener goes into the arguments by serialization, so it must implement Serializable.
    // When the fragment is recreated from saved state, a new copy is restored, and any state it
    // holds must survive serialization. The key string must match the one used where the arguments
    // are read.
    bundle.putSerializable("SELECTOR_COMPLETE_LISTENER", completeListener)
    // The cancel listener follows the same serialization and key-matching rule as the complete
    // listener.
    bundle.putSerializable("SELECTOR_CANCEL_LISTENER", cancelListener)
    // The key is written only for a non-null strategy, so a missing key means "no strategy". This
    // is paired with the fixed button choice above: "choose all" appears only when this key is
    // present.
    if (strategy != null) {
        bundle.setItemHandleStrategy(strategy)
    }
    // This is a plain boolean with a literal key. A missing key reads back as false through
    // Bundle.getBoolean, which is the same as the default.
    bundle.putBoolean("SELECTOR_ENABLE_SWIPE_BACK", enableSwipeBack)
    // The stub provider is optional. Without it the key is absent, and whatever default the
    // fragment uses applies.
    if (provider != null) {
        bundle.setCustomStubContentProvider(provider)
    }
    // Arguments are attached before the fragment is returned, so callers can still add it. The
    // Bundle is restored with the fragment after recreation, so every setting must live here
    // rather than in fields.
    fragment.arguments = bundle
    return fragment
}

/**
 * Получить фрагмент выбора region с иерархией.
 *
 * @param listDependenciesFactory поставщик зависимостей, организовывающих загрузку данных
 * @param completeListener слушатель для обработки события завершения выбора
 * @param cancelListener слушатель для обработки события отмены выбора
 * @param selectorStrings набор строк для отображения во фрагменте
 * @param strategy стратегия обработки нажатий на элементы
 * @param format форматирование счетчика выбранных записей
 * @param selectionLimit лимит выбранных записей
 * @param needCloseButton необходимость отображения кнопки завершения
 * @param themeRes тема
 * @param enableSwipeBack пригодность к смахиванию для закрытия
 * @param provider поставщик содержимого заглушки
 * @return фрагмент выбора региона
 */
@JvmOverloads
fun <SERVICE_RESULT, DATA, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR : Any> createMultiHierarchicalRegionSelector(
        listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        completeListener: MultiSelectionListener<DATA, ACTIVITY>,
        cancelListener: SelectionCancelListener<ACTIVITY>,
        selectorStrings: SelectorStrings = defaultStrings,
        strategy: SelectorItemHandleStrategy<DATA>? = null,
        format: CounterFormat = CounterFormat.DEFAULT,
        @IntRange(from = 2)
        selectionLimit: Int = 50,
        needCloseButton: Boolean = true,
        @StyleRes themeRes: Int = R.style.SelectionDefaultTheme,
        enableSwipeBack: Boolean = false,
        provider: SelectorStubContentProvider<SERVICE_RESULT>? = null): Fragment where DATA : RegionSelectorItemModel, DATA : HierarchySelectorItemModel {
    val fragment: Fragment = MultiSelectorFragment()
    val bundle = Bundle()
    bundle.setMultiSelection(true)
    // True is allowed only because the where clause forces DATA to also be a
    // HierarchySelectorItemModel.
    bundle.setHierarchicalData(true)
    bundle.setCounterFormat(format)
    bundle.setSelectionLimit(selectionLimit)
    bundle.setNeedCloseButton(needCloseButton)
    bundle.setThemeRes(themeRes)
    // кнопка "выбрать все" доступна только при заданной стратегии
    bundle.setFixedButtonType(if (strategy == null) null else FixedButtonType.CHOOSE_ALL)
    bundle.setEnableHeaderShadow(true)
    bundle.setSearchQueryMinLength(2)
    bundle.setMultiDependenciesFactory(listDependenciesFactory)
    bundle.setSelectorStrings(selectorStrings)
    bundle.putSerializable("SELECTOR_COMPLETE_LISTENER", completeListener)
    bundle.putSerializable("SELECTOR_CANCEL_LISTENER", cancelListener)
    if (strategy != null) {
        bundle.setItemHandleStrategy(strategy)
    }
    bundle.putBoolean("SELECTOR_ENABLE_SWIPE_BACK", enableSwipeBack)
    if (provider != null) {
        bundle.setCustomStubContentProvider(provider)
    }
    fragment.arguments = bundle
    return fragment
}

/**
 * Получить фрагмент выбора region.
 *
 * @param listDependenciesFactory поставщик зависимостей, организовывающих загрузку данных
 * @param completeListener слушатель для обработки события завершения выбора
 * @param cancelListener слушатель для обработки события отмены выбора
 * @param selectorStrings набор строк для отображения во фрагменте
 * @param strategy стратегия обработки нажатий на элементы
 * @param format форматирование счетчика выбранных записей
 * @param needCloseButton необходимость отображения кнопки завершения
 * @param themeRes тема
 * @param enableSwipeBack пригодность к смахиванию для закрытия
 * @param searchQueryMinLength минимальная длина поискового запроса
 * @param provider поставщик содержимого заглушки
 * @return фрагмент выбора региона
 */
@JvmOverloads
fun <SERVICE_RESULT, DATA : RegionSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR : Any> createSingleRegionSelector(
        listDependenciesFactory: SingleSelectionListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        completeListener: SelectionListener<DATA, ACTIVITY>,
        cancelListener: SelectionCancelListener<ACTIVITY>,
        selectorStrings: SelectorStrings,
        strategy: SelectorItemHandleStrategy<DATA>? = null,
        format: CounterFormat = CounterFormat.DEFAULT,
        needCloseButton: Boolean = true,
        @StyleRes themeRes: Int = R.style.SelectionDefaultTheme,
        enableSwipeBack: Boolean = false,
        searchQueryMinLength: Int = 2,
        provider: SelectorStubContentProvider<SERVICE_RESULT>? = null): Fragment {
    // Unlike the multi builders, no hierarchy flag, selection limit or fixed button type is
    // written. Those keys are absent from this Bundle.
    val fragment: Fragment = SingleSelectorFragment()
    val bundle = Bundle()
    bundle.setMultiSelection(false)
    bundle.setCounterFormat(format)
    bundle.setNeedCloseButton(needCloseButton)
    bundle.setThemeRes(themeRes)
    bundle.setEnableHeaderShadow(true)
    // The value is passed through without a range check. Zero or negative values are not rejected
    // here.
    bundle.setSearchQueryMinLength(searchQueryMinLength)
    // The single-selection factory type must match SingleSelectorFragment. It uses a different
    // setter than the multi builders.
    bundle.setSingleDependenciesFactory(listDependenciesFactory)
    bundle.setSelectorStrings(selectorStrings)
    bundle.putSerializable("SELECTOR_COMPLETE_LISTENER", completeListener)
    bundle.putSerializable("SELECTOR_CANCEL_LISTENER", cancelListener)
    if (strategy != null) {
        bundle.setItemHandleStrategy(strategy)
    }
    bundle.putBoolean("SELECTOR_ENABLE_SWIPE_BACK", enableSwipeBack)
    if (provider != null) {
        bundle.setCustomStubContentProvider(provider)
    }
    fragment.arguments = bundle
    return fragment
}
