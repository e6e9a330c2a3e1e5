/*
 * Stores each selector screen option in the fragment Bundle through Bundle extensions tied to one
 * private key: a public setter puts the value, and most options also have an internal getter that
 * reads it back with a default. Options that are not primitives are stored as Serializable, so
 * enums, factories, strategies, listeners and providers given here must be serializable to survive
 * the Bundle being saved and restored. Getters for generic types cast the stored object with an
 * unchecked cast to the type the selector works with, so a wrong type arguments mismatch shows up
 * only when the object is used, not when it is read.
 */
package ru.gardetra.sbis.design.selection.ui.utils

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorSelectionMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.contract.listeners.NewGroupClickListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientMultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientSelectorDataProvider
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientsResultHelper
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonType

/*
 * Аргументы экрана выбора: всё, что задают функции создания фрагментов, хранится в Bundle фрагмента и
 * переживает его пересоздание.
 */

private const val MULTI_SELECTION = "SELECTOR_MULTI_SELECTION"
/**
 * Keys are private to this file, so code in this file reaches these entries through the setters
 * and getters below rather than through the raw strings.
 */
private const val HIERARCHICAL_DATA = "SELECTOR_HIERARCHICAL_DATA"
private const val COUNTER_FORMAT = "SELECTOR_COUNTER_FORMAT"
private const val SELECTION_LIMIT = "SELECTOR_SELECTION_LIMIT"
private const val NEED_CLOSE_BUTTON = "SELECTOR_NEED_CLOSE_BUTTON"
private const val THEME_RES = "SELECTOR_THEME_RES"
private const val FIXED_BUTTON_TYPE = "SELECTOR_FIXED_BUTTON_TYPE"
private const val ENABLE_HEADER_SHADOW = "SELECTOR_ENABLE_HEADER_SHADOW"
private const val SEARCH_QUERY_MIN_LENGTH = "SELECTOR_SEARCH_QUERY_MIN_LENGTH"
/**
 * Both setMultiDependenciesFactory and setSingleDependenciesFactory write to this key, so
 * whichever runs last replaces the other.
 */
private const val DEPENDENCIES_FACTORY = "SELECTOR_DEPENDENCIES_FACTORY"
private const val SELECTOR_STRINGS = "SELECTOR_STRINGS"
private const val ITEM_HANDLE_STRATEGY = "SELECTOR_ITEM_HANDLE_STRATEGY"
private const val STUB_CONTENT_PROVIDER = "SELECTOR_STUB_CONTENT_PROVIDER"
/**
 * Shared by setMultiCustomisation and setSingleCustomisation; the later call wins, and the getter
 * casts whatever was stored to SelectorCustomisation.
 */
private const val CUSTOMISATION = "SELECTOR_CUSTOMISATION"
private const val DONE_BUTTON_MODE = "SELECTOR_DONE_BUTTON_MODE"
private const val SELECTION_MODE = "SELECTOR_SELECTION_MODE"
private const val RECENT_SELECTION_CACHING = "SELECTOR_RECENT_SELECTION_CACHING"
private const val ITEM_LISTENERS = "SELECTOR_ITEM_LISTENERS"
private const val PREFETCH_CHECK_FUNCTION = "SELECTOR_PREFETCH_CHECK_FUNCTION"
private const val NEW_GROUP_LISTENER = "SELECTOR_NEW_GROUP_LISTENER"
private const val RECIPIENT_DATA_PROVIDER = "SELECTOR_RECIPIENT_DATA_PROVIDER"
private const val RECIPIENT_SELECTION_LOADER = "SELECTOR_RECIPIENT_SELECTION_LOADER"
private const val RECIPIENT_RESULT_HELPER = "SELECTOR_RECIPIENT_RESULT_HELPER"

/** Идентификатор окружения селектора: его аргументы. */
internal val Bundle.selectorKey: Int
    get() = System.identityHashCode(this)

/** Ключ слушателя завершения выбора. */
internal const val COMPLETE_LISTENER = "SELECTOR_COMPLETE_LISTENER"

/** Ключ слушателя отмены выбора. */
internal const val CANCEL_LISTENER = "SELECTOR_CANCEL_LISTENER"

/** Предел множественного выбора по умолчанию. */
private const val DEFAULT_SELECTION_LIMIT = 50

/**
 * Stored as a plain boolean; reading an absent key with getBoolean and no default gives false.
 */
fun Bundle.setMultiSelection(multiSelection: Boolean) = putBoolean(MULTI_SELECTION, multiSelection)

fun Bundle.setHierarchicalData(hierarchical: Boolean) = putBoolean(HIERARCHICAL_DATA, hierarchical)

fun Bundle.setCounterFormat(format: CounterFormat) = putSerializable(COUNTER_FORMAT, format)

/**
 * A bundle without setCounterFormat yields CounterFormat.DEFAULT, which shows positive counts and
 * hides zero or negative ones.
 */
internal val Bundle.counterFormat: CounterFormat
    get() = getSerializable(COUNTER_FORMAT) as CounterFormat? ?: CounterFormat.DEFAULT

fun Bundle.setSelectionLimit(limit: Int) = putInt(SELECTION_LIMIT, limit)

/**
 * Without setSelectionLimit the limit is DEFAULT_SELECTION_LIMIT, 50; a stored value, including 0
 * or a negative number, is returned unchanged.
 */
internal val Bundle.selectionLimit: Int
    get() = getInt(SELECTION_LIMIT, DEFAULT_SELECTION_LIMIT)

/**
 * Read by the public getNeedCloseButton below, which treats a missing key as true.
 */
fun Bundle.setNeedCloseButton(needCloseButton: Boolean) = putBoolean(NEED_CLOSE_BUTTON, needCloseButton)

/** Нужна ли кнопка закрытия; по умолчанию нужна. */
fun Bundle.getNeedCloseButton(): Boolean = getBoolean(NEED_CLOSE_BUTTON, true)

fun Bundle.setThemeRes(@StyleRes themeRes: Int) = putInt(THEME_RES, themeRes)

/**
 * Falls back to R.style.SelectionDefaultTheme only when the key is absent; a stored 0 is returned
 * as 0.
 */
@get:StyleRes
internal val Bundle.themeRes: Int
    get() = getInt(THEME_RES, R.style.SelectionDefaultTheme)

/**
 * Passing null stores a null entry, which the getter reads back as null, the same result as never
 * calling this setter.
 */
fun Bundle.setFixedButtonType(type: FixedButtonType?) = putSerializable(FIXED_BUTTON_TYPE, type)

/**
 * The nullable cast makes both an absent key and a stored null give null.
 */
internal val Bundle.fixedButtonType: FixedButtonType?
    get() = getSerializable(FIXED_BUTTON_TYPE) as FixedButtonType?

fun Bundle.setEnableHeaderShadow(enable: Boolean) = putBoolean(ENABLE_HEADER_SHADOW, enable)

fun Bundle.setSearchQueryMinLength(length: Int) = putInt(SEARCH_QUERY_MIN_LENGTH, length)

/**
 * No explicit default, so getInt returns 0 when the minimum length was never set.
 */
internal val Bundle.searchQueryMinLength: Int
    get() = getInt(SEARCH_QUERY_MIN_LENGTH)

fun Bundle.setMultiDependenciesFactory(factory: ListDependenciesFactory<*, *, *, *>) =
    putSerializable(DEPENDENCIES_FACTORY, factory)

fun Bundle.setSingleDependenciesFactory(factory: SingleSelectionListDependenciesFactory<*, *, *, *>) =
    putSerializable(DEPENDENCIES_FACTORY, factory)

/**
 * Returns the raw Serializable without a cast, so the caller decides whether it holds the multi or
 * the single factory.
 */
internal val Bundle.dependenciesFactory: Serializable?
    get() = getSerializable(DEPENDENCIES_FACTORY)

fun Bundle.setSelectorStrings(strings: SelectorStrings) = putSerializable(SELECTOR_STRINGS, strings)

/**
 * When nothing is stored, each read constructs a new SelectorStrings(), so repeated reads give
 * separate instances.
 */
internal val Bundle.selectorStrings: SelectorStrings
    get() = getSerializable(SELECTOR_STRINGS) as SelectorStrings? ?: SelectorStrings()

/**
 * Read back by itemHandleStrategy, which casts to SelectorItemHandleStrategy<SelectorItemModel>
 * or, when nothing is stored, builds a strategy that answers ClickHandleStrategy.DEFAULT for every
 * item.
 */
fun Bundle.setItemHandleStrategy(strategy: SelectorItemHandleStrategy<*>) =
    putSerializable(ITEM_HANDLE_STRATEGY, strategy)

/** Стратегия нажатий; без заданной каждое нажатие обрабатывается обычным образом. */
@Suppress("UNCHECKED_CAST")
internal val Bundle.itemHandleStrategy: SelectorItemHandleStrategy<SelectorItemModel>
    get() = getSerializable(ITEM_HANDLE_STRATEGY) as SelectorItemHandleStrategy<SelectorItemModel>?
        ?: SelectorItemHandleStrategy { ClickHandleStrategy.DEFAULT }

fun Bundle.setCustomStubContentProvider(provider: SelectorStubContentProvider<*>) =
    putSerializable(STUB_CONTENT_PROVIDER, provider)

/**
 * Null means no custom stub content; the provider stored with a star projection is cast to accept
 * Any.
 */
@Suppress("UNCHECKED_CAST")
internal val Bundle.customStubContentProvider: SelectorStubContentProvider<Any>?
    get() = getSerializable(STUB_CONTENT_PROVIDER) as SelectorStubContentProvider<Any>?

fun Bundle.setMultiCustomisation(customisation: MultiSelectorCustomisation) =
    putSerializable(CUSTOMISATION, customisation)

fun Bundle.setSingleCustomisation(customisation: SelectorCustomisation) =
    putSerializable(CUSTOMISATION, customisation)

/**
 * Null when neither customisation setter was called.
 */
internal val Bundle.customisation: SelectorCustomisation?
    get() = getSerializable(CUSTOMISATION) as SelectorCustomisation?

fun Bundle.setDoneButtonMode(mode: SelectorDoneButtonVisibilityMode) = putSerializable(DONE_BUTTON_MODE, mode)

/**
 * Without setDoneButtonMode the mode is SelectorDoneButtonVisibilityMode.AUTO_HIDDEN.
 */
internal val Bundle.doneButtonMode: SelectorDoneButtonVisibilityMode
    get() = getSerializable(DONE_BUTTON_MODE) as SelectorDoneButtonVisibilityMode?
        ?: SelectorDoneButtonVisibilityMode.AUTO_HIDDEN

fun Bundle.setSelectionMode(mode: SelectorSelectionMode) = putSerializable(SELECTION_MODE, mode)

/**
 * Without setSelectionMode the mode is SelectorSelectionMode.REPLACE_ALL_IF_FIRST.
 */
internal val Bundle.selectionMode: SelectorSelectionMode
    get() = getSerializable(SELECTION_MODE) as SelectorSelectionMode? ?: SelectorSelectionMode.REPLACE_ALL_IF_FIRST

fun Bundle.setEnableRecentSelectionCaching(enable: Boolean) = putBoolean(RECENT_SELECTION_CACHING, enable)

/**
 * Caching is off unless enabled explicitly, because getBoolean defaults to false.
 */
internal val Bundle.isRecentSelectionCachingEnabled: Boolean
    get() = getBoolean(RECENT_SELECTION_CACHING)

fun Bundle.setSelectorItemListeners(listeners: SelectorItemListeners<*, *>) = putSerializable(ITEM_LISTENERS, listeners)

/**
 * The listeners stored with star projections are cast to SelectorItemListeners<SelectorItemModel,
 * FragmentActivity>; null when none were set.
 */
@Suppress("UNCHECKED_CAST")
internal val Bundle.selectorItemListeners: SelectorItemListeners<SelectorItemModel, FragmentActivity>?
    get() = getSerializable(ITEM_LISTENERS) as SelectorItemListeners<SelectorItemModel, FragmentActivity>?

fun Bundle.setPrefetchCheckFunction(function: PrefetchCheckFunction<*>) = putSerializable(PREFETCH_CHECK_FUNCTION, function)

/**
 * Null when no prefetch check was set; otherwise cast to work on SelectorItemModel.
 */
@Suppress("UNCHECKED_CAST")
internal val Bundle.prefetchCheckFunction: PrefetchCheckFunction<SelectorItemModel>?
    get() = getSerializable(PREFETCH_CHECK_FUNCTION) as PrefetchCheckFunction<SelectorItemModel>?

fun Bundle.setNewGroupListener(listener: NewGroupClickListener<*>) = putSerializable(NEW_GROUP_LISTENER, listener)

fun Bundle.setRecipientDataProvider(provider: RecipientSelectorDataProvider<*>) =
    putSerializable(RECIPIENT_DATA_PROVIDER, provider)

/**
 * Null when no data provider was set; otherwise cast to a provider of RecipientSelectorItemModel.
 */
@Suppress("UNCHECKED_CAST")
internal val Bundle.recipientDataProvider: RecipientSelectorDataProvider<RecipientSelectorItemModel>?
    get() = getSerializable(RECIPIENT_DATA_PROVIDER) as RecipientSelectorDataProvider<RecipientSelectorItemModel>?

fun Bundle.setRecipientsMultiSelectionLoader(loader: RecipientMultiSelectionLoader) =
    putSerializable(RECIPIENT_SELECTION_LOADER, loader)

/**
 * A plain nullable cast, because the loader type takes no type arguments.
 */
internal val Bundle.recipientsMultiSelectionLoader: RecipientMultiSelectionLoader?
    get() = getSerializable(RECIPIENT_SELECTION_LOADER) as RecipientMultiSelectionLoader?

fun Bundle.setRecipientsResultHelper(helper: RecipientsResultHelper<*, *>) = putSerializable(RECIPIENT_RESULT_HELPER, helper)

/**
 * The first type argument is widened to Any? by an unchecked cast, and the items are typed as
 * RecipientSelectorItemModel; null when no helper was set.
 */
@Suppress("UNCHECKED_CAST")
internal val Bundle.recipientsResultHelper: RecipientsResultHelper<Any?, RecipientSelectorItemModel>?
    get() = getSerializable(RECIPIENT_RESULT_HELPER) as RecipientsResultHelper<Any?, RecipientSelectorItemModel>?
