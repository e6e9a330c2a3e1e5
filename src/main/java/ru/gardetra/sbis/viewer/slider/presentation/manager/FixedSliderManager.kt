/*
 * Shows a slider over a fixed list of viewer arguments, read from the source only once. The init
 * block fills the inherited argsList, picks the active viewer and, if the strip is visible, starts
 * a thumbnail load. That load builds items on an IO thread from a snapshot of the arguments and
 * applies them on the main thread. Base class initializers, including the thumbnail configs, run
 * before this init block, so item creation can already use them.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Реализация менеджера слайдера с фиксированным набором вьюеров
 */
internal class FixedSliderManager(
    viewersFacades: List<ViewerFacade>,
    stubThumbnailParamsFactory: StubThumbnailParamsFactory,
    thumbnailListArgs: ThumbnailListDisplayArgs,
    thumbnailListConfigFactory: ThumbnailListConfigFactory,
    source: ViewerArgsSource.Fixed
) : SliderManager(viewersFacades, stubThumbnailParamsFactory, thumbnailListArgs, thumbnailListConfigFactory) {

    /**
     * Активный вьюер
     */
    override var activeViewer: ActiveViewer = UNDEFINED_VIEWER

    /**
     * Holds the current thumbnail load; setting a new one disposes the previous one, so only the
     * latest load can apply its result.
     */
    private val thumbnailsDisposable: SerialDisposable = SerialDisposable()

    init {
        argsList.update(source.argsList)
        if (source.argsList.isNotEmpty()) {
            // Clamped into the list: a selected position of 7 with three arguments becomes 2, and
            // -1 becomes 0. The emptiness check is needed because coerceIn rejects the range
            // 0..-1. With no arguments the active viewer stays UNDEFINED_VIEWER at position -1.
            val activeViewerPosition: Int = source.selectedViewerPosition.coerceIn(0, argsList.lastIndex)
            activeViewer = ActiveViewer(argsList.arguments(), activeViewerPosition)
        }

        if (thumbnailListArgs.visible) {
            loadThumbnailList()
        }
    }

    override fun release() {
        thumbnailsDisposable.dispose()
    }

    private fun collectThumbnailItems(): List<ThumbnailListItem> {
        return argsList.arguments()
            .map { viewerArgs -> createThumbnailListItem(viewerArgs) }
    }

    private fun replaceThumbnailList(newItems: List<ThumbnailListItem>) {
        mutableThumbnailList.clear()
        mutableThumbnailList.addAll(newItems)
        // Marks the active item as central before the strip is shown; with UNDEFINED_VIEWER at -1
        // this only logs that the position was not found.
        setThumbnailListCentralItem(activeViewer.position)
        // A strip with one item or none is not shown.
        if (thumbnailList.size > 1) {
            changesListener?.showThumbnailList(thumbnailList, null)
        }
    }

    private fun loadThumbnailList() {
        // Copied so that the later comparison sees the list as it was when the build started.
        val argsSnapshot = argsList.arguments().toList()
        thumbnailsDisposable.set(
            Single.fromCallable { argsSnapshot.map { viewerArgs -> createThumbnailListItem(viewerArgs) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newItems ->
                    // The args may have changed while the items were built; build them again then.
                    if (argsList.arguments().toList() != argsSnapshot) {
                        loadThumbnailList()
                    } else {
                        replaceThumbnailList(newItems)
                    }
                }
        )
    }
}
