/*
 * Drives the folder-creation screen. On construction it loads the folder's default values, tracks
 * network state and listens for classifier events from the shared navigation stream, writing
 * results into FolderViewState observables. The view state forwards its Listener calls back here,
 * so user actions become one-shot navigation events or start a save. Saving runs on the io
 * scheduler and keeps processSave true while pending; on success it marks the screen saved, goes
 * back and announces a section change. Back asks for confirmation only after defaults have loaded,
 * when fields differ from them and there has been no save and no forced close.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService.DefaultValueWrapper
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.trimSpaces
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.data.toPacks
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract.ModuleNavigationEvent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.storekeepercommon.R
import timber.log.Timber

/**
 * viewModel экрана создания папки
 */
internal class FolderViewModel(
    private val folderId: UUID?,
    private val catalogDataService: CatalogDataService,
    private val externalNavigationEvent: ExternalNavigationEvents,
    private val resourceProvider: ResourceProvider,
    networkUtils: NetworkUtils
) : ViewModel(), FolderContract.ViewModel, Listener {
    /**
     * The view state receives this instance as its Listener, so clicks bound to the view state end
     * up in this class.
     */
    override val viewState: FolderViewState = FolderViewState(this)
    override val errorMsg: SingleLiveEvent<String> = SingleLiveEvent<String>()
    override val networkIsConnected: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    override val navigationEvent: SingleLiveEvent<ModuleNavigationEvent> =
        SingleLiveEvent<ModuleNavigationEvent>()

    /**
     * Compose [Disposable] всех viewModel
     */
    private val disposables = CompositeDisposable()

    /**
     * Получение дефолтного значения
     */
    private var defaultValue: DefaultValueWrapper? = null

    /**
     * Держит [Disposable] для операции отправки данных на сервер([createFolder])
     */
    private val saveDisposable = SerialDisposable()

    /**
     * Был ли сохранен результат работы на сервер
     */
    private var saved = false

    /**
     * Была ли принудительное покинуто фрагмент
     */
    private var forceClosed = false

    init {
        // Загрузка дефолтных значений для папки
        catalogDataService.fetchDefaultValueRx(folderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.setProcessFetchDefaultValue(true) }
            .subscribe(
                {
                    // The loaded packs fill the classifier and also become the baseline that
                    // hasChanges compares against.
                    viewState.setProcessFetchDefaultValue(false)
                    defaultValue = it
                    viewState.classifier.set(it.packs)
                },
                {
                    Timber.e(it)
                    // On failure defaultValue stays null, so hasChanges keeps returning false and
                    // back is never intercepted.
                    viewState.setProcessFetchDefaultValue(false)
                }
            )
            .add(disposables)

        // Следим за изменением сети
        networkUtils.networkStateObservable().subscribe(
            {
                // The emitted value is ignored and the state is re-read on each emission; the view
                // state's copy also drives saveIsAvailable.
                val isConnected = networkUtils.isConnected()
                networkIsConnected.value = isConnected
                viewState.networkIsConnected.set(isConnected)
            },
            { Timber.e(it) }
        ).add(disposables)

        // Подписываемся на события catalog_screens
        externalNavigationEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event -> onExternalNavigationEvent(event) },
                { Timber.e(it) }
            )
            .add(disposables)
    }

    /**
     * Есть ли изменения вьюшке
     */
    private fun hasChanges(): Boolean {
        // Until defaults load there is nothing to compare against, so the screen counts as
        // unchanged.
        val default = defaultValue ?: return false

        // Changed when the classifier differs from the default packs or when the name or
        // description holds any text. For example, with the default classifier and an empty
        // description, typing "a" as the name gives true.
        return default.packs != viewState.classifier.get() || !(viewState.name.get().isNullOrEmpty()
                && viewState.description.get().isNullOrEmpty())
    }

    /**
     * Создание папки в колекции
     */
    private fun createFolder(name: String, packs: Packs?, description: String?) {
        // Если в данный момент идет сохранение - ничего не делаем
        if (viewState.processSave.get()) {
            // processSave is set in doOnSubscribe, which runs on the subscribing thread before
            // subscribe returns, so a second tap during a save stops here.
            return
        }
        catalogDataService.createFolder(
            parent = folderId,
            name = name,
            typeString = description,
            packs = packs
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.setProcessSave(true) }
            .subscribe(
                {
                    // Set before going back, so the following onBackPressed does not ask for
                    // confirmation.
                    saved = true
                    viewState.setProcessSave(false)
                    navigationEvent.value = ModuleNavigationEvent.BackPressed
                    externalNavigationEvent.sendNavigationEvent(
                        CatalogScreensFeature.OnChangeSection
                    )
                },
                {
                    Timber.e(it)
                    viewState.setProcessSave(false)
                    // Network failures get the shared network message; for other errors
                    // localizedMessage is shown, which may be null.
                    errorMsg.value =
                        if (it is NetworkException) {
                            resourceProvider.getString(R.string.strcommon_empty_view_error_network_description)
                        } else {
                            it.localizedMessage
                        }
                })
            .set(saveDisposable)
    }

    override fun onBackPressed(): Boolean {
        // While saving, back is consumed so the screen cannot close mid-request.
        if (viewState.processSave.get()) {
            return true
        }
        // True means the event is handled here: confirmation is shown instead of closing.
        val eventHandle = !forceClosed && !saved && hasChanges()
        if (eventHandle) {
            navigationEvent.value = ModuleNavigationEvent.ConfirmationExit
        }
        return eventHandle
    }

    override fun onCleared() {
        // clear disposes the load, network and event subscriptions; the pending save is cancelled
        // separately.
        disposables.clear()
        saveDisposable.dispose()
        super.onCleared()
    }

    override fun onClickChoiceClassifier() {
        navigationEvent.value = ModuleNavigationEvent.ShowChoiceClassifierList
    }

    override fun onClickClose() {
        if (viewState.processSave.get()) return
        navigationEvent.value = ModuleNavigationEvent.BackPressed
    }

    /**
     * The flag makes later onBackPressed calls skip confirmation before back is requested.
     */
    override fun onClickForceCloseFolder() {
        forceClosed = true
        navigationEvent.value = ModuleNavigationEvent.BackPressed
    }

    override fun onClickResetClassifier() {
        viewState.classifier.set(null)
    }

    override fun onClickResetFolderName() {
        viewState.name.set(null)
    }

    override fun onClickSaveFolder() {
        val folderName = viewState.name.get()

        // A blank name shows a tooltip under the name field and raises warningName; the view state
        // lowers it again once the name is no longer blank.
        if (folderName.isNullOrBlank()) {
            navigationEvent.value = ModuleNavigationEvent.ShowTooltip(
                viewId = ru.gardetra.sbis.catalog_screens.R.id.folder_name,
                text = resourceProvider.getString(ru.gardetra.sbis.catalog_screens.R.string.catalog_screens_eror_msg_empty_field),
                position = TooltipPosition.BOTTOM
            )
            viewState.warningName.set(true)
        } else {
            // Only the name is trimmed; classifier and description are passed as they are, either
            // of which may be null.
            createFolder(folderName.trimSpaces(), viewState.classifier.get(), viewState.description.get())
        }
    }

    /**
     * Слушатель событий catalog_screens
     */
    private fun onExternalNavigationEvent(event: NavigationEvent) {
        // Events other than these two are ignored.
        when (event) {
            is CatalogScreensFeature.CancelSelectClassifier -> {
                navigationEvent.value = ModuleNavigationEvent.CloseClassifierListAfterChoice
            }
            is CatalogScreensFeature.ChangeClassifier -> {
                // The chosen classifier is converted to Packs before the list is closed.
                viewState.classifier.set(event.classifier.toPacks())
                navigationEvent.value = ModuleNavigationEvent.CloseClassifierListAfterChoice
            }
        }
    }
}
