/*
 * Base slider state that keeps the viewer arguments, the thumbnail items and the active viewer in
 * step by position. Subclasses store activeViewer, fill argsList and the thumbnail list, and free
 * their resources in release. Removing, updating and switching viewers change these structures
 * first and then report to changesListener. Each viewer and thumbnail gets its contract from the
 * first facade that accepts the arguments; if none does, a stub contract is used instead.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.decl.viewer.equalsById
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.impl.stub.StubViewerContract
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailItemsConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem
import timber.log.Timber

/**
 * Базовый класс-менеджер слайдера
 */
internal abstract class SliderManager(

    private val viewersFacades: List<ViewerFacade>,

    val stubThumbnailParamsFactory: StubThumbnailParamsFactory,

    val thumbnailListArgs: ThumbnailListDisplayArgs,

    val thumbnailListConfigFactory: ThumbnailListConfigFactory
) : SliderFacade {

    /**
     * Активный вьюер
     */
    abstract var activeViewer: ActiveViewer

    /**
     * Called by the owner when the slider is discarded, so that subclasses can stop their
     * background work.
     */
    abstract fun release()

    /**
     * Слушатель изменений состояния слайдера, используемый для обновления состояния в представлении
     */
    var changesListener: SliderStateChangesListener? = null

    /**
     * Positions here are the same positions used for thumbnailList and ActiveViewer.position.
     */
    val argsList: UniqueIdViewerArgsList = UniqueIdViewerArgsList()

    /**
     * Can be empty while thumbnails are not loaded yet, so every indexed access to it first checks
     * the range or uses getOrNull.
     */
    var mutableThumbnailList: MutableList<ThumbnailListItem> = mutableListOf()

    /**
     * Returns the same list object as a read-only type, so it reflects later changes to
     * mutableThumbnailList.
     */
    val thumbnailList: List<ThumbnailListItem>
        get() = mutableThumbnailList

    /**
     * Computed once at construction and declared before thumbnailListConfig, which needs it,
     * because property initializers run in declaration order.
     */
    val thumbnailItemsConfig: ThumbnailItemsConfig = thumbnailListConfigFactory.createItemsConfig(thumbnailListArgs)

    val thumbnailListConfig: ThumbnailListConfig =
        thumbnailListConfigFactory.create(thumbnailListArgs, thumbnailItemsConfig)

    /**
     * Удалить вьюер на [position]
     */
    protected fun removeViewerAt(position: Int) {
        // Captured before the change so that it can be compared with the active viewer afterwards.
        val prevActiveViewer = activeViewer
        argsList.removeAt(position)
        // The strip may not hold this position yet, for example while thumbnails are still
        // loading.
        if (position in thumbnailList.indices) {
            mutableThumbnailList.removeAt(position)
        }

        if (argsList.isEmpty()) {
            onViewerSetCleared()
        } else {
            // Moves the active viewer back only when it was the last one and has fallen off the
            // end. For example, with three viewers and position 2 active, removing position 2
            // leaves size 2, so position 1 becomes active.
            if (activeViewer.position == argsList.size) {
                val arguments = argsList.arguments()
                activeViewer = ActiveViewer(arguments, arguments.lastIndex)
            }
            // Listeners learn of the removal before the active change, so their lists have already
            // shrunk when the new position arrives.
            changesListener?.apply {
                onViewerRemoved(position)
                onThumbnailItemRemoved(position)
            }
            // ActiveViewer equality uses position and id, so only a clamped active viewer fires
            // this change.
            if (prevActiveViewer != activeViewer) {
                onActiveViewerChanged(prevActiveViewer, activeViewer, ViewerChangeTrigger.REMOVE_VIEWER)
            }
        }
    }

    /**
     * Обновить миниатюру в [position]
     */
    protected fun updateThumbnailParams(position: Int, thumbnailParams: ThumbnailParams) {
        val item = thumbnailList.getOrNull(position)
        if (item == null) {
            onThumbnailOnPositionNotFound(position)
        } else if (item.thumbnailParams != thumbnailParams) {
            item.thumbnailParams = thumbnailParams
            changesListener?.onThumbnailItemChanged(position)
        }
    }

    /**
     * Сменить активный вьюер
     * @param newActivePosition позиция нового активного вьюера
     * @param trigger то, как мы перешли на новый активный вьюер
     */
    fun changeActiveViewer(newActivePosition: Int, trigger: ViewerChangeTrigger) {
        // An out-of-range position is only logged, and the active viewer is kept.
        if (newActivePosition in argsList.arguments().indices) {
            val newActiveViewer = ActiveViewer(argsList.arguments(), newActivePosition)
            // Choosing the same position with the same id again is a no-op, so no duplicate
            // notifications are sent.
            if (newActiveViewer != activeViewer) {
                val oldActiveViewer = activeViewer
                activeViewer = newActiveViewer
                onActiveViewerChanged(oldActiveViewer, activeViewer, trigger)
            }
        } else {
            onViewerOnPositionNotFound(newActivePosition)
        }
    }

    fun createThumbnailListItem(viewerArgs: ViewerArgs): ThumbnailListItem {
        return ThumbnailListItem(
            documentId = viewerArgs.id,
            sizeInPx = thumbnailItemsConfig.itemSize,
            cornerRadiusInPx = thumbnailItemsConfig.itemCornerRadius,
            thumbnailParams = createThumbnailParams(viewerArgs)
        )
    }

    fun createThumbnailParams(viewerArgs: ViewerArgs): ThumbnailParams {
        // Uses the contract's own thumbnail params, so the look of a thumbnail depends on which
        // facade accepted the args.
        return findSuitableContract(viewerArgs)
            .createThumbnailParams(thumbnailItemsConfig.thumbnailDisplayParams)
    }

    override fun createViewer(args: ViewerArgs): Fragment {
        return findSuitableContract(args)
            .createViewer()
    }

    open fun findSuitableContract(args: ViewerArgs): ViewerContract {
        // The order of viewersFacades sets the priority: the first facade with a non-null
        // evaluateArgs result wins.
        for (facade in viewersFacades) {
            val contract = facade.evaluateArgs(args) ?: continue
            return contract
        }
        // Подходящий вьюер не найден, используем заглушку
        val error = IllegalStateException("Not found viewer for $args")
        // The failure is reported and not thrown, so callers always get a contract.
        CommonUtils.handleException(error)
        return StubViewerContract(
            args = args,
            thumbnailParamsFactory = stubThumbnailParamsFactory
        )
    }

    override fun getViewerArgs(position: Int): ViewerArgs {
        return argsList[position]
    }

    override fun getViewerId(position: Int): Long {
        return argsList.getId(position)
    }

    override fun getViewerPosition(args: ViewerArgs): Int? {
        return argsList.indexOfFirstOrNull(args)
    }

    override fun getViewerPosition(viewerId: Long): Int? {
        return argsList.indexOfFirstOrNull(viewerId)
    }

    /**
     * @return количество вьюеров в слайдере
     */
    override fun getViewersNumber(): Int {
        return argsList.size
    }

    /**
     * Обработать смену активного вьюера
     * @param oldActiveViewer предыдущий активный вьюер
     * @param newActiveViewer новый активный вьюер
     * @param trigger то, как совершился переход на новый ативный вьюер
     */
    @CallSuper
    open fun onActiveViewerChanged(
        oldActiveViewer: ActiveViewer,
        newActiveViewer: ActiveViewer,
        trigger: ViewerChangeTrigger
    ) {
        // Restores the old item to the default scale and corner radius, then enlarges the new one.
        // With UNDEFINED_VIEWER as the old viewer, position -1 is only logged.
        resetThumbnailListItem(oldActiveViewer.position)
        setThumbnailListCentralItem(newActiveViewer.position)
        changesListener?.apply {
            onActiveViewerChanged(oldActiveViewer, activeViewer)
            onThumbnailItemChanged(oldActiveViewer.position)
            onThumbnailItemChanged(newActiveViewer.position)
            // Only PAGER_SWIPE and THUMBNAIL_CLICK count as user actions; REMOVE_VIEWER and other
            // triggers pass false.
            onThumbnailCentralItemChanged(
                newActiveViewer.position,
                trigger == ViewerChangeTrigger.PAGER_SWIPE || trigger == ViewerChangeTrigger.THUMBNAIL_CLICK
            )
        }
    }

    /**
     * Миниатюра на позиции [position] не найдена
     */
    fun onThumbnailOnPositionNotFound(position: Int) {
        // Logs only and does not recover, as do the other not-found handlers below.
        Timber.e("Thumbnail on position $position not found")
    }

    /**
     * Миниатюра с аргументами [args] не найдена
     */
    fun onThumbnailWithArgsNotFound(args: ViewerArgs) {
        Timber.e("Thumbnail with args $args not found")
    }

    /**
     * Вьюер на позиции [position] не найден
     */
    fun onViewerOnPositionNotFound(position: Int) {
        Timber.e("Viewer on position $position not found")
    }

    /**
     * Обработать полную очистку слайдера
     */
    @CallSuper
    open fun onViewerSetCleared() {
        // Resets the active viewer to position -1, so later lookups by its position fall into the
        // not-found branches.
        activeViewer = UNDEFINED_VIEWER
        changesListener?.apply {
            onViewerSetCleared()
            hideThumbnailList()
        }
    }

    /**
     * Вьюер с аргументами [args] не найден
     */
    fun onViewerWithArgsNotFound(args: ViewerArgs) {
        Timber.e("Viewer with args $args not found")
    }

    /**
     * Удалить вьюер с аргументами [args]
     */
    fun removeViewer(args: ViewerArgs) {
        // Arguments can match more than one position. Each removal shifts the later indices, so
        // the position is looked up again after every removal until the lookup returns null.
        var position: Int? = getViewerPosition(args)
        if (position == null) {
            onViewerWithArgsNotFound(args)
        } else {
            while (position != null) {
                removeViewerAt(position)
                position = getViewerPosition(args)
            }
        }
    }

    /**
     * Сбросить состояние миниатюры на [position] в состояние по умолчанию
     */
    fun resetThumbnailListItem(position: Int) {
        // Changes the item in place without notifying anyone; callers such as
        // onActiveViewerChanged report the change afterwards.
        val oldItem = thumbnailList.getOrNull(position)
        if (oldItem == null) {
            onThumbnailOnPositionNotFound(position)
        } else {
            oldItem.scaleFactor = 1.0f
            oldItem.cornerRadiusInPx = thumbnailItemsConfig.itemCornerRadius
        }
    }

    /**
     * Установить состояние центральной миниатюры на [position]
     */
    fun setThumbnailListCentralItem(position: Int) {
        val oldActiveItem = thumbnailList.getOrNull(position)
        if (oldActiveItem == null) {
            onThumbnailOnPositionNotFound(position)
        } else {
            // Uses the config's central scale and radius, in contrast to the default scale of 1.0
            // set by resetThumbnailListItem.
            oldActiveItem.scaleFactor = thumbnailItemsConfig.centralItemScaleFactor
            oldActiveItem.cornerRadiusInPx = thumbnailItemsConfig.centralItemCornerRadius
        }
    }

    /**
     * Заменить аргументы вьюеров, удовлетворяющие [args] по идентификатору
     */
    fun updateViewerArgs(args: ViewerArgs) {
        // Every index that argsList matches for args is replaced. Its thumbnail params are
        // rebuilt, which can pick a different contract, and the change is reported for each index
        // on its own.
        argsList.indicesOf(args)
            .forEach { existingIndex ->
                argsList[existingIndex] = args
                updateThumbnailParams(existingIndex, createThumbnailParams(args))
                if (activeViewer.args.equalsById(args)) {
                    // copy keeps the position and only swaps in the new arguments, so the active
                    // viewer still equals its previous value.
                    activeViewer = activeViewer.copy(args = args)
                }
                changesListener?.onViewerUpdated(existingIndex, args)
            }
    }
}
