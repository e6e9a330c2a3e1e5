/*
 * Main screen activity: after the layout is set and a Dagger component fills the injected fields,
 * it builds a MainScreenWidget from a bottom tab menu fed by repository counters, a content
 * container on R.id.body, and module addons. New intents pass through intentLiveData into the
 * widget, and then the LiveData is reset to null. Scanner barcodes, from the POS scanner manager
 * or an optional test receiver, are posted to the main thread and handed to the body fragment if
 * it is a BarcodeEvent. Back presses go first to the body fragment, then to the back stack, and
 * finally to an exit confirmation dialog whose "yes" finishes the activity.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import ru.gardetra.devices.generic.generated.Connection
import ru.gardetra.devices.posscannerservice.POSScannerLifecyleManager
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizer
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.catalog_main_screen_addon.CatalogMainScreenAddon
import ru.gardetra.sbis.common.generated.BnpCounter
import ru.gardetra.sbis.common.util.ContextReplacer
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.util.manageBy
import ru.gardetra.sbis.main_screen.widget.view.SbisRoundButtonBottomBarProvider
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_decl.env.BottomMenu
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_linkopen_handle_extension.LinkOpenMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddon
import ru.gardetra.sbis.storekeeper.AppPlugin
import ru.gardetra.sbis.storekeeper.R
import ru.gardetra.sbis.storekeeper.presentation.modules.main.di.DaggerMainScreenActivityComponent
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenAddon
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.wrhdoc_main_screen_addon.WrhDocMainScreenAddon

/**
 * Главное Activity
 */
class MainActivity(
    private val bottomBarProvider: SbisRoundButtonBottomBarProvider = SbisRoundButtonBottomBarProvider(
        R.id.main_fab,
        R.id.extra_fab_container,
        R.id.extra_fab_1,
        R.id.extra_fab_2
    )
) : AppCompatActivity(),
    PopupConfirmation.DialogYesNoWithTextListener,
    KeyboardAware,
    BottomBarProviderExt by bottomBarProvider,
    AuthAware {

    /**
     * Сервис для отслеживания нажатий на кнопки сканера.
     */
    @set:Inject
    internal lateinit var scannerConnection: Connection

    /**
     * Сервис счетчиков.
     *
     */
    @set:Inject
    internal lateinit var countersRepository: CountersRepository

    /**
     * Интерфейс модуля Аутентификация и авторизация.
     */
    @set:Inject
    internal lateinit var loginInterface: LoginInterface

    /**
     * Интерфейс онбординга.
     */
    @set:Inject
    internal lateinit var onBoardingFeature: OnboardingFeature

    /**
     * Интерфейс сервиса доступов
     */
    @set:Inject
    internal lateinit var permissionChecker: PermissionChecker

    /**
     * Помощник для управления скролом.
     */
    @set:Inject
    internal lateinit var scrollHelper: ScrollHelper

    /**
     * Аддон главного экрана модуля "Задачи"
     */
    @set:Inject
    internal lateinit var tasksMainScreenAddon: TasksMainScreenAddon

    /**
     * Аддон главного экрана модуля "Настройки"
     */
    @set:Inject
    internal lateinit var settingsMainScreenAddon: SettingsMainScreenAddon

    /**
     * Main screen addon for the catalog module, passed to the widget third in its addons list.
     */
    @set:Inject
    internal lateinit var catalogMainScreenAddon: CatalogMainScreenAddon

    /**
     * Аддон главного экрана модуля "Основные операции"
     */
    @set:Inject
    internal lateinit var wrhDocMainScreenAddon: WrhDocMainScreenAddon

    /**
     * Live data, содержащее текущий интент.
     */
    private val intentLiveData: MutableLiveData<Intent> = MutableLiveData<Intent>()

    init {
        // The provider gets the activity here because BottomBarProviderExt calls on this activity
        // are delegated to it. This runs during construction, before onCreate.
        bottomBarProvider.setActivity(this)
    }

    /**
     * Shared with NavigationEventHandleMainScreenExtension and cleared in onDestroy, so its
     * subscriptions do not outlive the activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created enabled, so once registered in onCreate it intercepts every back press until
     * onDestroy removes it.
     */
    private val closeConfirmDialogCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Order matters: the open section may consume the press itself; if not, pushed fragments
        // are popped one by one, and only an empty back stack leads to the exit question.
        override fun handleOnBackPressed() {
            /** Сначала "Назад" получает содержимое открытого раздела. */
            if ((getBodyFragment() as? FragmentBackPress)?.onBackPressed() == true) return
            /** Показываем, если это единственное тело на экране. */
            if (supportFragmentManager.backStackEntryCount == 0) {
                showCloseConfirmDialog()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the context returned by ContextReplacer is
        // the base for everything the activity does afterwards.
        val baseContext = ContextReplacer.replace(newBase)
        super.attachBaseContext(baseContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set first, because every findViewById below and the R.id.body
        // container depend on it.
        setContentView(R.layout.activity_main)

        // Fills all @set:Inject lateinit fields. It has to run before countersRepository,
        // scrollHelper, loginInterface and the others are read below, otherwise lateinit access
        // throws.
        DaggerMainScreenActivityComponent.factory().create(
            wrhDocumentsInterface = AppPlugin.wrhDocumentsInterface,
            permissionFeature = AppPlugin.permissionFeature,
            onBoardingFeature = AppPlugin.onBoardingFeature,
            loginInterfaceProvider = AppPlugin.loginInterfaceProvider,
            eSignsUnreadCounterProvider = AppPlugin.eSignsUnreadCounterProvider,
            inOutDocumentsFeature = AppPlugin.inOutDocumentFeature,
            registryTypeListFeature = AppPlugin.registryTypeListFeature
        ).inject(this)

        // The same R.id.body container is used by the keyboard dispatcher, ContentContainer and
        // getBodyFragment, so they all refer to one section fragment.
        val contentContainer = findViewById<ViewGroup>(R.id.body)

        /** Обработка появления/скрытия клавиатуры. */
        val keyboardObserver = keyboardDetector(
            view = contentContainer,
            delegate = createDispatcherToNestedFragment(
                containerId = R.id.body,
                fallback = createViewHeightResizer(contentContainer)
            )
        )

        // Keyboard tracking is active only between onStart and onStop. On destroy the observer
        // unregisters itself.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                keyboardObserver.turnOn()
            }

            override fun onStop(owner: LifecycleOwner) {
                keyboardObserver.turnOff()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })

        /** Панель навигации. */
        val footer = MainScreenMenu.bottomMenu(
            menu = BottomMenu(findViewById<TabNavView>(R.id.bottom_navigation_panel)),
            counters = countersRepository.counters.map { map ->
                map.mapValues { it.value.toMenuCounters() }
            }
        )

        /** Контейнер для области контента. */
        val content = ContentContainer(
            container = R.id.body,
            fragmentManager = supportFragmentManager,
            scrollHelper = scrollHelper,
            activity = this
        )

        /** Данные селектора выбранной старницы. */
        val persistPerUser = MainScreenWidget.PersistentStrategy.StoreUntilLogout(
            lazy { loginInterface.currentPersonalAccount.userId }
        )

        // The single-argument addCallback does not bind the callback to a lifecycle, which is why
        // onDestroy removes it explicitly.
        onBackPressedDispatcher.addCallback(closeConfirmDialogCallback)

        /**
         * Конфигурация главного экрана.
         */
        val widget = MainScreenWidget(
            persistentStrategy = persistPerUser,
            host = MainScreenHost(context = this),
            menu = footer,
            content = content,
            permissionChecker = permissionChecker,
            bottomTabPadding = true,
            startIntent = intent,
            defaultSection = "docs",
            addons = listOf(
                wrhDocMainScreenAddon,
                tasksMainScreenAddon,
                catalogMainScreenAddon,
                settingsMainScreenAddon
            ),
            intentHandlerExtensions = listOf(
                LinkOpenMainScreenExtension(AppPlugin.openLinkProvider.getOpenLinkController()),
                PushHandleMainScreenExtension(),
                DeepLinkHandleMainScreenExtension(),
                NavigationEventHandleMainScreenExtension(
                    disposables = disposables
                )
            )
        )

        // Binds the widget to this activity, with deep link navigation handling turned on.
        widget.manageBy(this, manageDeepLinkNavigation = true)

        /** Подписка на новый интент. */
        intentLiveData.observe(this) { newIntent ->
            applyNewIntent(widget, this, newIntent)
        }

        // The manager follows the activity lifecycle as an observer. It listens to the injected
        // scannerConnection, and each barcode it reports goes through transmitBarcode.
        POSScannerLifecyleManager(this).also {
            lifecycle.addObserver(it)
            it.setScanners(listOf(scannerConnection))
            it.addBarcodeCallBack(this::transmitBarcode)
        }

        // The test helper is created only when needToUse() returns true, and it feeds the same
        // transmitBarcode path as the real scanner.
        if (ScannerBroadcastReceiverHelperForTest.needToUse()) {
            ScannerBroadcastReceiverHelperForTest(this, lifecycle, this::transmitBarcode)
        }

        // Runs last, after the widget is set up. On phones it starts a separate activity on top of
        // this one.
        showOnboardingIfNeeded()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The observer registered in onCreate handles this value once the activity is at least
        // started. The later reset to null triggers a second callback that applyNewIntent ignores.
        intentLiveData.value = intent
    }

    override fun onDestroy() {
        // Detaches the back callback that was registered without a lifecycle owner.
        closeConfirmDialogCallback.remove()
        // clear() disposes the current subscriptions but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Any positive answer finishes the activity, whatever the dialogId or tag. The exit question
     * is the only dialog this activity shows through showDialogSafely.
     */
    override fun onYes(dialogId: Int, tag: String?) {
        finishAfterTransition()
    }

    /**
     * Nothing extra happens on "no": the dialog closes and the user stays on the main screen.
     */
    override fun onNo(dialogId: Int, tag: String?) {
        super.onNo(dialogId, tag)
    }

    /**
     * Показать диалог подтверждения выхода
     */
    private fun showCloseConfirmDialog() {
        // The dialog tag is the PopupConfirmation simple class name, and the id is
        // ID_CLOSE_QUESTION_DIALOG (101). setEventProcessingRequired(true) is set before the texts
        // are requested.
        showDialogSafely(
            PopupConfirmation.newSimpleInstance(ID_CLOSE_QUESTION_DIALOG)
                .setEventProcessingRequired(true)
                .requestTitle(getString(R.string.close_app_confirmation))
                .requestPositiveButton(getString(R.string.dialog_message_positive))
                .requestNegativeButton(getString(R.string.dialog_message_negative)),
            PopupConfirmation::class.java.simpleName
        )
    }

    /**
     * Показать диалог безопасно
     */
    private fun showDialogSafely(
        dialogFragment: DialogFragment,
        tag: String
    ) {
        // Showing a DialogFragment after the state is saved would throw IllegalStateException on
        // commit. Here the dialog is silently skipped instead, so a back press in that window
        // shows nothing.
        if (!supportFragmentManager.isStateSaved) {
            dialogFragment.show(supportFragmentManager, tag)
        }
    }

    /** Показать онбординг диалогом или активити в зависимости от устройства. */
    private fun showOnboardingIfNeeded() {
        // The onboarding flag is checked on every onCreate. Tablets get a dialog in this
        // activity's fragment manager, other devices a separate activity.
        if (!onBoardingFeature.isOnboardingShown) {
            if (DeviceConfigurationUtils.isTablet(this)) {
                onBoardingFeature.showOnboardingDialogFragment(supportFragmentManager)
            } else {
                startActivity(onBoardingFeature.onboardingActivityIntent)
            }
        }
    }

    /** Возвращает фрагмент из контейнера тела. Может вернуть null. */
    private fun getBodyFragment(): Fragment? {
        // Returns whatever fragment currently occupies R.id.body. It is used both for back
        // handling and for barcode delivery.
        return supportFragmentManager.findFragmentById(R.id.body)
    }

    /** Convert [BnpCounter] to [MenuCounters] */
    private fun BnpCounter.toMenuCounters(): MenuCounters {
        // Arguments are positional, so their order must match the MenuCounters constructor: name,
        // unread, unviewed, total.
        return MenuCounters(name, unreadCounter, unviewedCounter, totalCounter)
    }

    /** Применить новый интент: обработать и сбросить [intentLiveData]. */
    private fun applyNewIntent(
        widget: MainScreenWidget,
        activity: MainActivity,
        newIntent: Intent?
    ) {
        // A null intent, either from onNewIntent(null) or from the reset below, is ignored.
        if (newIntent != null) {
            widget.handleNewIntent(newIntent)
            // After handling, the value is set to null, so intentLiveData no longer holds the
            // intent that was just applied.
            activity.intentLiveData.value = null
        }
    }

    /**
     * Достаём текущий фрагмент и посылаем ему код на обработку в главном потоке.
     */
    private fun transmitBarcode(barcode: String) {
        // Scanner callbacks may arrive off the main thread, and deliverBarcode touches fragments
        // and is marked @UiThread. Each barcode therefore gets its own post to the main looper.
        Handler(mainLooper).post {
            deliverBarcode(this, barcode)
        }
    }

    /**
     * Holds the dialog id, the start intent factory and the barcode routing.
     */
    companion object {

        /**
         * Идентификатор диалога для закрытия.
         */
        private const val ID_CLOSE_QUESTION_DIALOG: Int = 101

        /**
         * Builds the intent from the application context, so callers need not pass an activity
         * context. No flags are set.
         */
        fun createIntent(context: Context): Intent =
            Intent(context.applicationContext, MainActivity::class.java)

        /**
         * Принцип следующий:
         * 1. Отследить нажатие.
         * 2. Определить контекст, в котором случилось нажатие.
         * 3. Передать код сканирования контексту
         */
        @UiThread
        private fun deliverBarcode(activity: MainActivity, barcode: String) {
            // With no fragment in R.id.body, the barcode is dropped.
            val fragment = activity.getBodyFragment() ?: return
            // The fragment must implement BarcodeEvent and have a live view. A barcode arriving
            // while its view is destroyed, for example during a replacement, is dropped rather
            // than queued.
            if (fragment is BarcodeEvent && fragment.view != null) {
                fragment.setBarcode(barcode)
            }
        }
    }
}
