/*
 * Builds the file-selection menu from the enabled data providers, can preload previews for them,
 * and turns menu clicks into selected files followed by a close event. A click goes through
 * requestItemPick, then requestPermissions and onPermissionsGranted when the provider needs
 * permissions, then pickItem, which emits clickedItem; onActivityResult later turns the returned
 * Intent into selectedFiles. State that must survive recreation is kept in the SavedStateHandle
 * through extension helpers: the provider awaiting a result, the provider awaiting permissions,
 * and the preview-permission flag. Loaded previews and their selected indices live in the previews
 * map. Preview loaders that need permissions wait on previewSubject until onPermissionsGranted
 * relays the user's decision.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.CheckResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject

import java.util.EnumMap
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.common.files_selection_pane.data.PermissionRequestEvent
import ru.gardetra.sbis.common.files_selection_pane.data.PreviewsWithSelection
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.CameraFilesSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.GalleryDataSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.GalleryImageSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.GalleryVideoSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.StorageFilesSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.di.FilesSelectionPanePlugin
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.common.files_selection_pane.util.createFilesSelectionItems
import ru.gardetra.sbis.common.files_selection_pane.util.getDisabledSources
import ru.gardetra.sbis.common.files_selection_pane.util.getItemWaitingForResult
import ru.gardetra.sbis.common.files_selection_pane.util.getSelectedFiles
import ru.gardetra.sbis.common.files_selection_pane.util.getSelectionLimitMode
import ru.gardetra.sbis.common.files_selection_pane.util.getWaitingForPermissionItemId
import ru.gardetra.sbis.common.files_selection_pane.util.isWaitingForPreviewPermissions
import ru.gardetra.sbis.common.files_selection_pane.util.setItemWaitingForResult
import ru.gardetra.sbis.common.files_selection_pane.util.setWaitingForPermissionItemId
import ru.gardetra.sbis.common.files_selection_pane.util.setWaitingForPreviewPermissions
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

import timber.log.Timber

import ru.gardetra.sbis.common.R as R_common
import ru.gardetra.sbis.common_attachments.R as R_common_attachments

/**
 * [FilesSelectionPaneViewModel] implementation.
 *
 * @property resourceProvider injectable.
 * @property arguments injectable.
 */
internal class FilesSelectionPaneViewModelImpl(
    private val resourceProvider: ResourceProvider,
    private val arguments: SavedStateHandle,
    private val galleryDataSelectionItem: FilesSelectionDataProvider = GalleryDataSelectionItem(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val ioScheduler: Scheduler = Schedulers.io()
) : FilesSelectionPaneViewModel, ViewModel() {

    /**
     * Items to show in the menu.
     */
    private val providers: List<FilesSelectionDataProvider> = initRawItems()

    /**
     * Flag showing single file selection mode.
     */
    private val isSingleSelection = arguments.getSelectionLimitMode() == SelectionLimitMode.SINGLE

    /**
     * Map linking items with the loaded previews.
     */
    private val previews = EnumMap<FilesSelectionSource, PreviewsWithSelection>(FilesSelectionSource::class.java)

    /**
     * Disposable for managing disposables.
     */
    private val disposables = CompositeDisposable()

    /**
     * Subject to handle preview requests.
     */
    private val previewSubject = ReplaySubject.create<Pair<Boolean, FilesSelectionDataProvider>>()

    /**
     * Set to a source when one of its previews gets checked, and cleared when the last selected
     * preview is unchecked; createItems reads it to build the list.
     */
    override val expandedPreviewItemId = MutableLiveData<FilesSelectionSource>()

    override val items = MutableLiveData<List<FilesSelectionPaneItem>>()
    /**
     * One-shot events. clickedItem fires only from pickItem, after the provider is stored as
     * waiting for a result.
     */
    override val clickedItem = SingleLiveEvent<FilesSelectionDataProvider>()
    override val selectedFiles = SingleLiveEvent<List<SbisFile>>()
    override val permissionRequest = SingleLiveEvent<PermissionRequestEvent>()
    override val messageEvent = SingleLiveEvent<String>()
    override val closeEvent = SingleLiveEvent<Unit>()

    /**
     * List of already selected files.
     */
    override val alreadySelectedFiles = arguments.getSelectedFiles()

    /**
     * Remaining available files count for selection.
     */
    override val selectionLimit = remainingSelectionLimit()

    /**
     * Runs after the property initializers above, so providers, previews and selectionLimit are
     * already set when hasPreviews and createItems read them.
     */
    init {
        if (hasPreviews()) {
            // items gets no value here; the list first appears when previews finish or fail, or
            // when the loading delay in loadPreviews fires.
            loadPreviews()
        } else {
            items.value = createItems()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, context: Context) {
        // Throws IllegalStateException if a result arrives while no provider is stored as waiting,
        // for example without a prior pickItem.
        val waitingItem = checkNotNull(arguments.getItemWaitingForResult())

        // The request code must be the ordinal of the waiting provider's id, matching how the pick
        // was started; a mismatch throws.
        check(requestCode == waitingItem.id.ordinal)

        // Cleared before the result code is checked, so a cancelled pick still lets pickItem start
        // a new one.
        arguments.setItemWaitingForResult(null)

        // A cancelled or failed pick emits nothing and does not close the pane.
        if (resultCode != Activity.RESULT_OK) return

        val result = waitingItem.getDataFromIntent(data, context)

        // The limit is recomputed from the saved arguments. If the limit-mode value is 10 with 3
        // files already selected, limit is 7, so returning 9 files keeps the first 7 and shows the
        // limit message.
        val limit = remainingSelectionLimit()

        val selectedFiles = if (result.files.size <= limit) {
            result.files
        } else {
            showLimitReachedMessage()
            result.files.take(limit)
        }

        this.selectedFiles.value = selectedFiles

        // An error from the provider is shown alongside whatever files were returned.
        result.error?.let { messageEvent.value = it }

        // Every OK result closes the pane, even when the file list is empty.
        closeEvent.value = Unit
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * selectFromPreviews returns true only when this source has checked previews and it has
     * already emitted them, so the pane just closes; otherwise the normal pick flow starts.
     */
    override fun onMenuItemClicked(id: FilesSelectionSource) {
        if (!selectFromPreviews(id)) {
            requestItemPick(id)
        } else {
            closeEvent.value = Unit
        }
    }

    override fun onPermissionsGranted(permissions: List<String>) {
        // The pending permission request was either for a single menu item or for the previews, as
        // recorded by the flags in arguments.
        if (!arguments.isWaitingForPreviewPermissions()) {
            // If no provider matches the saved id, checkGrantedPermissionItemNotNull repeats the
            // lookup, throws in debug builds, logs otherwise, and returns null.
            val item = providers.singleOrNull { it.id == arguments.getWaitingForPermissionItemId() }
                ?: checkGrantedPermissionItemNotNull(permissions)

            // A null item, or any required permission missing from the granted list, leads to the
            // error message; a provider with no required permissions passes containsAll.
            if (item?.permissions?.let { permissions.containsAll(it) } == true) {
                pickItem(item)
            } else {
                showNoPermissionError()
            }

            // Cleared on both outcomes so requestItemPick stops ignoring clicks.
            arguments.setWaitingForPermissionItemId(null)
        } else {
            // Only providers whose preview config needs permissions get a granted or denied
            // signal; the others were loaded without waiting.
            providers.forEach { provider ->
                val requiredPermissions = provider.previewConfig?.permissions

                if (!requiredPermissions.isNullOrEmpty()) {
                    if (permissions.containsAll(requiredPermissions)) {
                        previewPermissionGranted(provider)
                    } else {
                        previewPermissionDenied(provider)
                    }
                }
            }

            arguments.setWaitingForPreviewPermissions(false)
        }
    }

    /**
     * Returns the 1-based position of the index in the selection order, or 0 when it ends
     * unselected or the pane closes. With selectedIndices [4, 1], checking index 7 adds it and
     * returns 3.
     */
    override fun updateCheckStateOnClick(index: Int, menuItemId: FilesSelectionSource, checked: Boolean): Int {
        // Throws if no previews were stored for menuItemId.
        val selection = previews[menuItemId]!!

        // In single mode any click, checked or not, selects that file and closes the pane.
        if (isSingleSelection) {
            selectSingleFileAndClose(selection.files[index])
            return 0
        }

        val selectedIndexes = selection.selectedIndices
        val alreadySelectedItem = selectedIndexes.contains(index)
        // No state change: re-checking a selected index returns its position, and unchecking an
        // unselected one gives indexOf -1 + 1 = 0.
        if (checked == alreadySelectedItem) return selectedIndexes.indexOf(index) + 1

        when {
            // Runs before the limit check, so a check rejected by the limit still expands this
            // source.
            checked -> expandedPreviewItemId.value = menuItemId
            !checked && selectedIndexes.size == 1 -> expandedPreviewItemId.value = null
        }

        return when {
            // Because the equal case returned above, reaching this branch means the user unchecked
            // a selected index.
            alreadySelectedItem -> {
                selectedIndexes.remove(index)
                refreshItems()
                0
            }
            // selectionLimit is fixed at construction, and an index is added only while the count
            // is below it.
            selectedIndexes.size < selectionLimit -> {
                selectedIndexes.add(index)
                refreshItems()
                selectedIndexes.size
            }
            else -> {
                showLimitReachedMessage()
                0
            }
        }
    }

    /**
     * Select a single element.
     */
    private fun selectSingleFileAndClose(file: SbisFile) {
        selectedFiles.value = listOf(file)
        closeEvent.value = Unit
    }

    /**
     * Create a list of the menu items with an optional preview.
     *
     * @see FilesSelectionDataProvider.previewConfig
     * @see FilesSelectionDataProvider.permissions
     */
    private fun createItems(): List<FilesSelectionPaneItem> {
        // Passes the current expansion so the rebuilt list keeps the expanded preview.
        return createFilesSelectionItems(
            providers,
            previews,
            isSingleSelection,
            resourceProvider,
            expandedPreviewItemId.value
        )
    }

    /**
     * Request [permissions] for the menu item with [id].
     */
    private fun requestPermissions(id: FilesSelectionSource, permissions: List<String>) {
        // The saved id makes requestItemPick ignore clicks until onPermissionsGranted clears it;
        // the request code is the id's ordinal.
        arguments.setWaitingForPermissionItemId(id)
        permissionRequest.value = PermissionRequestEvent(permissions, id.ordinal)
    }

    /**
     * Request [permissions] for the previews.
     */
    private fun requestPreviewPermissions(permissions: List<String>) {
        arguments.setWaitingForPreviewPermissions(true)
        // Uses a code above every provider ordinal so it cannot match a menu-item request code.
        permissionRequest.value = PermissionRequestEvent(permissions, nextRequestCode())
    }

    /**
     * Preload a file selection dialog menu item's previews.
     */
    private fun loadPreviews() {
        val isTablet = resourceProvider.getBoolean(R.bool.is_tablet)
        // mergeDelayError runs every loader and postpones errors to the end, so one failure makes
        // toList fail and no previews are stored. cache lets both subscriptions below share a
        // single load.
        val previews = Single.mergeDelayError(buildPreviewLoaders())
            .toList()
            .cache()
            .observeOn(uiScheduler)

        // On tablets the list waits up to PREVIEW_WAITING_DELAY ms for previews; on phones
        // Maybe.just(0) shows it at once without them.
        val loadingDelay: Maybe<Long> = if (isTablet) {
            Maybe.timer(PREVIEW_WAITING_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(uiScheduler)
        } else {
            Maybe.just(0)
        }

        disposables.addAll(
            previews.subscribe({
                it.forEach { (source, files) ->
                    storePreviews(source, files)
                }

                refreshItems()
            }, {
                Timber.e(it, "Unable to load preview")
                refreshItems()
            }),

            loadingDelay.takeUntil(previews.toMaybe())
                .subscribe(
                    { refreshItems() },
                    { Timber.e(it) },
                    {}
                )
        )
    }

    /**
     * Refresh the list of menu items.
     */
    private fun refreshItems() {
        items.value = createItems()
    }

    /**
     * Store previews to the map of previews.
     */
    private fun storePreviews(provider: FilesSelectionSource, files: List<SbisFile>) {
        // Each store creates a new PreviewsWithSelection, so any earlier selection for that source
        // is dropped.
        previews[provider] = PreviewsWithSelection(files)
    }

    /**
     * Pick selected files from the previews for [id] menu item.
     */
    private fun selectFromPreviews(id: FilesSelectionSource): Boolean {
        val selection = previews[id]
            ?.takeIf { it.selectedIndices.isNotEmpty() }
            ?: return false

        // Files follow the order of selectedIndices, which updateCheckStateOnClick keeps in check
        // order.
        val files = selection.selectedIndices.map { index -> selection.files[index] }
        selectedFiles.value = files
        return true
    }

    /**
     * Construct file selection data sources that are available for the user at the moment.
     */
    private fun availableProviders(): List<FilesSelectionDataProvider> {
        // Sources disabled by plugin customization and by the screen arguments are merged into one
        // set.
        val disabledItems = (FilesSelectionPanePlugin.customizationOptions.disabledSources + arguments.getDisabledSources()).toSet()

        return buildList {
            add(CameraFilesSelectionItem())
            // The combined gallery provider is used only when neither gallery source is disabled.
            // If GALLERY_VIDEO is disabled, both separate items are added and the filter below
            // removes the video one, leaving only images.
            when {
                !disabledItems.contains(FilesSelectionSource.GALLERY_IMAGE) &&
                        !disabledItems.contains(FilesSelectionSource.GALLERY_VIDEO) -> add(galleryDataSelectionItem)
                else -> {
                    add(GalleryImageSelectionItem())
                    add(GalleryVideoSelectionItem())
                }
            }
            add(StorageFilesSelectionItem())
            // Plugin providers are appended and go through the same disabled-source filter.
            addAll(FilesSelectionPanePlugin.availableProviders)
        }
            .filter { it.id !in disabledItems }
    }

    /**
     * Find the next unique request code.
     */
    private fun nextRequestCode() =
        (providers.maxOfOrNull { it.id.ordinal } ?: 0) + 1

    /**
     * Warn for incorrect app permissions configuration if requested item is null.
     */
    private fun checkGrantedPermissionItemNotNull(permissions: List<String>): FilesSelectionDataProvider? {
        val item = providers.singleOrNull { it.id == arguments.getWaitingForPermissionItemId() }
        if (item == null) {
            val ex = IllegalStateException(
                "Unable to get item with id ${arguments.getWaitingForPermissionItemId()} " +
                        "for permissions$permissions. Items list $providers"
            )
            // Debug builds fail fast, while release builds only log and go on with a null item.
            if (isDebug()) {
                throw ex
            } else {
                Timber.e(ex)
            }
        }
        return item
    }

    /**
     * Callback for the permission denied state. Relay the denial state for the [provider].
     */
    private fun previewPermissionDenied(provider: FilesSelectionDataProvider) {
        // previewSubject is a ReplaySubject, so a loader still sees this signal even if it
        // subscribes after it was sent.
        previewSubject.onNext(false to provider)
    }

    /**
     * Callback for the permission granted state. Relay the granted state
     * for the [provider].
     */
    private fun previewPermissionGranted(provider: FilesSelectionDataProvider) {
        previewSubject.onNext(true to provider)
    }

    /**
     * Calculate remaining file selection limit.
     */
    private fun remainingSelectionLimit(): Int {
        // SINGLE and UNLIMITED use the mode's own limit, while DEFAULT_LIMIT subtracts the files
        // already selected and never drops below 0.
        val limitMode = arguments.getSelectionLimitMode()

        return when (limitMode) {
            SelectionLimitMode.SINGLE,
            SelectionLimitMode.UNLIMITED -> limitMode.limit
            SelectionLimitMode.DEFAULT_LIMIT -> (limitMode.limit - arguments.getSelectedFiles().size)
                .coerceAtLeast(0)
        }
    }

    /**
     * Show an error message indicating that the max selectable item count is reached.
     */
    private fun showLimitReachedMessage() {
        // Rebuilds the total from the remaining count plus the files already selected, for example
        // 7 + 3 = 10.
        val maxCount = selectionLimit + alreadySelectedFiles.size
        val message = resourceProvider.getQuantityString(
            R_common_attachments.plurals.common_attachments_max_count_restriction, maxCount, maxCount
        )
        messageEvent.value = message
    }

    /**
     * Show permission error.
     */
    private fun showNoPermissionError() {
        messageEvent.value = resourceProvider.getString(R_common.string.common_no_permission_error)
    }

    /**
     * Initialize menu items.
     */
    private fun initRawItems(): List<FilesSelectionDataProvider> {
        // Each provider's error LiveData is forwarded to messageEvent. If the failing provider is
        // the one awaiting a result, that wait is cleared so a new pick can start.
        val items = availableProviders().sortedBy { it.order }

        items.forEach {
            it.error.observeForever { message ->
                messageEvent.value = message
                if (it == arguments.getItemWaitingForResult()) {
                    arguments.setItemWaitingForResult(null)
                }
            }
        }

        return items
    }

    /**
     * Start picking [item].
     */
    private fun pickItem(item: FilesSelectionDataProvider) {
        // Only one pick can be awaiting a result at a time; later picks are ignored.
        if (arguments.getItemWaitingForResult() != null) return

        arguments.setItemWaitingForResult(item)
        clickedItem.value = item
    }

    /**
     * Request item pick for associated with the [id] menu item.
     */
    private fun requestItemPick(id: FilesSelectionSource) {
        // Clicks are ignored while any permission request is pending.
        if (arguments.getWaitingForPermissionItemId() != null || arguments.isWaitingForPreviewPermissions()) return

        // Throws if no provider has this id, which can happen when its source was filtered out as
        // disabled.
        val item = providers.find { it.id == id }!!
        // A provider that needs no permissions is picked at once. One that does gets a permission
        // request, but only when no other pick is awaiting a result.
        if (item.permissions.isEmpty()) {
            pickItem(item)
        } else if (arguments.getItemWaitingForResult() == null) {
            requestPermissions(item.id, item.permissions)
        }
    }

    /**
     * Check if one or more providers have a preview config.
     */
    private fun hasPreviews() =
        providers.any { it.previewConfig != null }

    /**
     * Load previews for all the items that have a preview config.
     */
    private fun buildPreviewLoaders() = buildList {
        // Permissions from all preview configs are gathered into one request.
        val permissions = mutableListOf<String>()

        val items = providers.mapNotNull { item ->
            item.previewConfig?.let { item.id to it }
        }

        items.forEach { (source, config) ->
            val item = if (config.permissions.isNotEmpty()) {
                permissions += config.permissions

                // skipWhile drops decisions meant for other providers, and firstElement takes the
                // first one for this source.
                previewSubject.skipWhile { (_, provider) ->
                    provider.id != source
                }
                    .firstElement()
                    .flatMapSingle { (granted, provider) ->
                        if (granted) {
                            loadPreview(provider.id, config)
                        } else {
                            // A denied permission gives this source an empty preview list, not an
                            // error.
                            Single.just(provider.id to listOf())
                        }
                    }
            } else {
                loadPreview(source, config)
            }

            add(item)
        }

        // The request is sent only after every loader is built; the ReplaySubject keeps the answer
        // until the loaders subscribe.
        if (permissions.isNotEmpty()) requestPreviewPermissions(permissions)
    }

    /**
     * Load preview associated with the [config] menu item. Previews are loaded on [ioScheduler].
     */
    @CheckResult
    private fun loadPreview(
        source: FilesSelectionSource,
        config: FilesSelectionPreviewConfig
    ): Single<Pair<FilesSelectionSource, List<SbisFile>>> =
        Single.fromCallable {
            // The provider's items are read when the Single is subscribed, on ioScheduler.
            source to config.dataProvider.items()
        }
            .subscribeOn(ioScheduler)

    internal companion object {

        /**
         * Amount of milliseconds to wait for the previews to load.
         */
        const val PREVIEW_WAITING_DELAY = 300L
    }
}
