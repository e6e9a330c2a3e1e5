/*
 * Keeps the menu items that addons add, in insertion order, and switches content by running the
 * old controller's deselect and the new one's select in a single fragment transaction. setup runs
 * once per reset cycle: addons add their items, then either an intent extension handles the start
 * intent or a start item is picked. Every add, remove or visibility change rebuilds the bottom
 * menu with a fresh NavigationSelection, whose user-selection events lead back to select. reset
 * undoes setup and drops the subscriptions; the isSetUp flag makes repeated setup or reset calls
 * no-ops. The selected item is saved through persistentStrategy on each switch.
 */
package ru.gardetra.sbis.main_screen.widget

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationSelection
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope
import timber.log.Timber

/**
 * Главный экран: пункты дополнений [addons] в нижнем меню и экран выбранного пункта в области [content].
 * Стартовый пункт: тот, на который ведёт [startIntent], иначе запомненный по [persistentStrategy], иначе
 * [defaultSection], иначе первый видимый.
 *
 * @param bottomTabPadding содержимое кончается у нижнего меню (разметка экрана ставит меню под содержимым)
 * @param intentHandlerExtensions расширения, которые открывают пункты по интентам (ссылки, пуши, события)
 */
class MainScreenWidget(
    private val persistentStrategy: PersistentStrategy,
    override val host: MainScreenHost,
    override val menu: MainScreenMenu,
    private val content: ContentContainer,
    private val permissionChecker: PermissionChecker,
    private val bottomTabPadding: Boolean,
    private val startIntent: Intent?,
    private val defaultSection: String?,
    private val addons: List<MainScreenAddon>,
    val intentHandlerExtensions: List<IntentHandlerExtension>
) : ConfigurableMainScreen {

    /** Расширение, открывающее пункты главного экрана по интенту. */
    interface IntentHandlerExtension {

        /** Обработать [intent] на [mainScreen]; true - обработан. */
        fun handleIntent(intent: Intent, mainScreen: ConfigurableMainScreen): Boolean
    }

    /** Как запоминать выбранный пункт между запусками. */
    interface PersistentStrategy {

        /**
         * Called after every switch of the open item.
         */
        fun save(context: Context, identifier: String)

        /**
         * Null means nothing is saved, and the start item then falls through to the default
         * section.
         */
        fun restore(context: Context): String?

        /** Запоминать для каждого пользователя [userId]: после смены пользователя - свой пункт. */
        class StoreUntilLogout(private val userId: Lazy<Any?>) : PersistentStrategy {

            override fun save(context: Context, identifier: String) {
                // apply writes asynchronously, so a restore right after save may still see the old
                // value in another process.
                preferences(context).edit().putString(key(), identifier).apply()
            }

            // Returns null when nothing is saved under the current user's key.
            override fun restore(context: Context): String? = preferences(context).getString(key(), null)

            // Example: userId 42 gives the key "selected_42". A null user shares the key
            // "selected_null".
            private fun key() = "selected_${userId.value}"

            private fun preferences(context: Context) =
                context.getSharedPreferences("main_screen_selection", Context.MODE_PRIVATE)
        }
    }

    /**
     * Pairs an item's configuration with the controller that shows it. visible tracks the latest
     * value from isVisibleSource.
     */
    private class Entry(
        val configuration: ConfigurableMainScreen.MenuItemConfiguration,
        val controller: ContentController,
        var visible: Boolean = true
    )

    /**
     * LinkedHashMap keeps insertion order for visibleItems and the first-visible fallback.
     * Re-adding an existing item replaces its entry but keeps its position.
     */
    private val entries = LinkedHashMap<NavigationItem, Entry>()
    /**
     * Replaced on each menu rebuild, so only the latest selection object gets marked.
     */
    private var selection = NavigationSelection()
    private val subscriptions = CompositeDisposable()
    /**
     * Calling set disposes the previous subscription, so only the current selection's events reach
     * select.
     */
    private val selectionEvents = SerialDisposable()
    /**
     * Guards setup and reset against repeated calls.
     */
    private var isSetUp = false

    /** Открытый пункт. */
    var selectedItem: NavigationItem? = null
        /**
         * Written only by select and removeItem.
         */
        private set

    /** Пункты, видимые в нижнем меню, в порядке добавления. */
    val visibleItems: List<NavigationItem>
        get() = entries.filter { it.value.visible && it.value.configuration.menuInstallationOptions.bottomMenu }.keys.toList()

    /**
     * The controller here is what select and deselect run on for this item.
     */
    override fun addItem(
        item: NavigationItem,
        configuration: ConfigurableMainScreen.MenuItemConfiguration,
        sourceAddon: ContentController
    ) {
        // An item with a visibility source starts hidden until the source emits true; an item
        // without one is always visible.
        entries[item] = Entry(configuration, sourceAddon, visible = configuration.isVisibleSource == null)
        // The observer is tied to the host's lifecycle and is removed in removeItem.
        configuration.isVisibleSource?.observe(host.viewLifecycleOwner) { visible -> onVisibilityChanged(item, visible) }
        // Rebuilds the menu after each addition, so adding N items rebuilds it N times.
        refreshMenu()
    }

    override fun removeItem(item: NavigationItem) {
        // Removing an unknown item does nothing.
        val entry = entries.remove(item) ?: return
        entry.configuration.isVisibleSource?.removeObservers(host.viewLifecycleOwner)
        // Clearing the selection lets a later visibility change open a replacement item. No other
        // item is opened here.
        if (selectedItem == item) selectedItem = null
        refreshMenu()
    }

    /**
     * Each call makes a new LiveData and subscription. The LiveData stays null until the checker
     * emits for a scope with the same id.
     */
    override fun monitorPermissionScope(scope: PermissionScope): LiveData<PermissionLevel?> {
        val level = MutableLiveData<PermissionLevel?>()
        // postValue allows the checker to emit off the main thread. Errors are logged, not passed
        // on.
        subscriptions.add(
            permissionChecker.permissionObservable()
                .filter { it.scope.id == scope.id }
                .subscribe({ level.postValue(it.level) }, Timber::e)
        )
        // Asks for a fresh check so the LiveData gets a value without waiting for unrelated
        // updates.
        permissionChecker.checkPermissions({ Timber.e(it) }, scope)
        return level
    }

    /**
     * A menu pick is a selection with no entry point.
     */
    override fun select(item: NavigationItem) = select(item, null)

    /** Открыть пункт [item], пришедший из [entryPoint] (null - выбор в меню). */
    fun select(item: NavigationItem, entryPoint: ContentController.EntryPoint?) {
        // Items that were never added, or were removed, are ignored.
        val entry = entries[item] ?: return
        val old = selectedItem
        // Picking the item that is already open only forwards the entry point to update. A plain
        // menu tap on it does nothing.
        if (old == item) {
            entryPoint?.let { entry.controller.update(item, it, this, content) }
            return
        }
        val info = ContentController.SelectionInfo(old, item, entryPoint)
        // One transaction holds both the old item's removal and the new item's display, so they
        // commit together.
        val transaction = content.fragmentManager.beginTransaction()
        old?.let { entries[it]?.controller?.deselect(info, this, content, transaction) }
        entry.controller.select(info, this, content, transaction)
        // commitAllowingStateLoss lets a switch from a push or a link go through even after state
        // is saved. executePendingTransactions then applies it at once, so the callbacks below see
        // the fragments in place.
        transaction.commitAllowingStateLoss()
        content.fragmentManager.executePendingTransactions()
        // Set after the transaction and before the callbacks, so controllers see the new item as
        // selected.
        selectedItem = item
        old?.let { entries[it]?.controller?.onSelectionChanged(it, false, this, content) }
        entry.controller.onSelectionChanged(item, true, this, content)
        selection.select(item)
        // Example: picking an item saves its persistentUniqueIdentifier, and the next setup
        // restores it if an item with that identifier exists again.
        persistentStrategy.save(host.context, item.persistentUniqueIdentifier)
    }

    /** Пункт с постоянным идентификатором [identifier]. */
    fun findItem(identifier: String): NavigationItem? = entries.keys.firstOrNull { it.persistentUniqueIdentifier == identifier }

    /** Интент, пришедший в открытый главный экран: его открывает первое расширение, которое его узнало. */
    fun handleNewIntent(intent: Intent): Boolean = intentHandlerExtensions.any { it.handleIntent(intent, this) }

    /** Добавить пункты дополнений и открыть стартовый; [handleStartIntent] - сначала отдать стартовый интент расширениям. */
    fun setup(handleStartIntent: Boolean) {
        if (isSetUp) return
        isSetUp = true
        addons.forEach { it.setup(this) }
        // If an extension handles the start intent, no saved or default item is opened.
        if (handleStartIntent && startIntent != null && handleNewIntent(startIntent)) return
        // Example: the saved id matches no item and defaultSection is null, so the first visible
        // item opens. If nothing is visible, nothing opens until an item becomes visible.
        val start = persistentStrategy.restore(host.context)?.let(::findItem)
            ?: defaultSection?.let(::findItem)
            ?: visibleItems.firstOrNull()
        start?.let(::select)
    }

    /** Убрать пункты дополнений. */
    fun reset() {
        // Does nothing before setup, so a reset without setup never calls the addons.
        if (!isSetUp) return
        isSetUp = false
        addons.forEach { it.reset(this) }
        subscriptions.clear()
        // Drops the menu's selection subscription; the next rebuild sets a new one.
        selectionEvents.set(null)
        permissionChecker.clear()
    }

    private fun onVisibilityChanged(item: NavigationItem, visible: Boolean) {
        entries[item]?.visible = visible
        refreshMenu()
        // Fires only after setup, with nothing open, when an item turns visible. Example: the
        // default section is hidden and item B becomes visible, so B opens; if the default section
        // is visible, it opens instead.
        if (selectedItem == null && isSetUp && visible) {
            (defaultSection?.let(::findItem)?.takeIf { entries[it]?.visible == true } ?: item).let(::select)
        }
    }

    private fun refreshMenu() {
        // Without a bottom menu nothing is rebuilt, and no menu selection subscription is ever
        // set.
        val view = menu.bottomMenu?.view ?: return
        selection = NavigationSelection()
        // Only user picks trigger select, not the programmatic marks made through
        // selection.select.
        selectionEvents.set(selection.events.subscribe { event ->
            if (event is ItemSelectedByUser) select(event.selectedItem)
        })
        view.setItems(visibleItems.map { NavigationViewModel(it, selection, counterOf(it)) })
        // Marks the open item in the new selection, since the old mark was lost with the old
        // selection.
        selectedItem?.let(selection::select)
    }

    /** Счётчик пункта: его собственный, иначе новые из счётчиков меню по идентификатору пункта. */
    private fun counterOf(item: NavigationItem): NavigationCounter? =
        entries[item]?.configuration?.counter ?: menu.counters?.let { counters ->
            object : NavigationCounter {
                // Example: the counters map has no entry for the item's identifier, so both
                // streams emit 0.
                override val newCounter: Observable<Int> = counters.map { it[item.persistentUniqueIdentifier]?.unviewedCounter ?: 0 }
                override val totalCounter: Observable<Int> = counters.map { it[item.persistentUniqueIdentifier]?.totalCounter ?: 0 }
            }
        }
}

/** Расширение главного экрана типа [T], если экран - [MainScreenWidget] с таким расширением. */
inline fun <reified T : MainScreenWidget.IntentHandlerExtension> ConfigurableMainScreen.intentHandlerExtension(): T? =
    (this as? MainScreenWidget)?.intentHandlerExtensions?.firstNotNullOfOrNull { it as? T }

/** Открыть пункт [item], пришедший из [entryPoint]. */
fun ConfigurableMainScreen.select(item: NavigationItem, entryPoint: ContentController.EntryPoint) =
    if (this is MainScreenWidget) select(item, entryPoint) else select(item)
