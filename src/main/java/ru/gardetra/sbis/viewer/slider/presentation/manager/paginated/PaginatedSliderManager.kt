package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.progress.ProgressViewerArgs
import ru.gardetra.sbis.viewer.impl.progress.ProgressViewerContract
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.ActiveViewer
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.UNDEFINED_VIEWER_ARGS
import ru.gardetra.sbis.viewer.slider.presentation.manager.ViewerChangeTrigger
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate.ViewerPaginationDelegate
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory
import unnamed.PageData

/**
 * Менеджер "слайдера" (ленты) просмотрщиков с поддержкой пагинации. Выполняет роль контроллера страниц - получает
 * новые и выбирает подходящий для отображения просмотрщик. Также запускает предзагрузку новых данных за три элемента
 * до начала или конца текущего списка.
 */
internal class PaginatedSliderManager(
    viewersFacades: List<ViewerFacade>,
    stubThumbnailParamsFactory: StubThumbnailParamsFactory,
    thumbnailListArgs: ThumbnailListDisplayArgs,
    thumbnailListConfigFactory: ThumbnailListConfigFactory,
    private val loadingDelegate: ViewerPaginationDelegate<ViewerArgs>,
    private val source: ViewerArgsSource.Paginated<Any, ViewerArgs>
) : SliderManager(viewersFacades, stubThumbnailParamsFactory, thumbnailListArgs, thumbnailListConfigFactory),
    ViewerPaginationDelegate<ViewerArgs> by loadingDelegate {
    private var currentViewer = undefinedViewer
    override var activeViewer: ActiveViewer
        get() = currentViewer
        set(value) {
            currentViewer = value
        }

    private val disposables = CompositeDisposable()

    override val dataSubject: Observable<List<ViewerArgs>>
        get() = loadingDelegate.dataSubject
    private fun subscribeToData() {
        val debounceMilliseconds = 100L
        // Bursts of emissions within 100 ms collapse into one. Thumbnails and the diff are built
        // on the main thread right before they are applied, so the diff starts from the thumbnail
        // list shown then. Prefetch runs after onNewData so the edge checks see the new list.
        dataSubject
            .debounce(debounceMilliseconds, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { createPageData(it, true) }
            .doAfterNext { prefetchIfNeeded() }
            .subscribe(::onNewData)
            .storeIn(disposables)
    }

    override fun release() {
        disposables.dispose()
        disposeCallbackSubscription()
    }

    /**
     * Загрузка первой страницы списка.
     */
    override fun loadFirstPage() {
        loadingDelegate.loadFirstPage()
    }

    /**
     * Загрузка следующей страницы списка.
     */
    override fun loadNextPage() {
        loadingDelegate.loadNextPage()
    }

    /**
     * Загрузка предыдущей страницы списка.
     */
    override fun loadPreviousPage() {
        loadingDelegate.loadPreviousPage()
    }

    override fun disposeCallbackSubscription() {
        loadingDelegate.disposeCallbackSubscription()
    }

    /**
     * При смене активного просмотрщика запускает загрузку соседней страницы, если пользователь приблизился к границам
     * текущей загрузки.
     */
    override fun onActiveViewerChanged(
        oldActiveViewer: ActiveViewer,
        newActiveViewer: ActiveViewer,
        trigger: ViewerChangeTrigger
    ) {
        super.onActiveViewerChanged(oldActiveViewer, newActiveViewer, trigger)

        // Equal positions count as moving right, so a change that keeps the position can still
        // load the next page.
        val movesRight = newActiveViewer.position >= oldActiveViewer.position
        if (movesRight && isNearEnd()) {
            loadNextPage()
        }

        val movesLeft = newActiveViewer.position < oldActiveViewer.position
        if (movesLeft && isNearStart()) {
            loadPreviousPage()
        }
    }

    /**
     * Выбор данных для нового списка просмотрщиков в [argsList] и их подготовка для превью в [mutableThumbnailList],
     * выбор новой текущей позиции [activeViewer] и отправка изменений списка в [changesListener] по завершении.
     */
    private fun onNewData(pageData: PageData) {
        // An empty page clears everything and skips position resolution, since there is no viewer
        // to keep.
        if (pageData.args.isEmpty()) {
            argsList.clear()
            mutableThumbnailList = mutableListOf()
            onViewerSetCleared()
            return
        }

        val oldArgs = argsList.arguments()

        argsList.update(pageData.args)
        mutableThumbnailList = pageData.items.toMutableList()

        val newArgs = argsList.arguments()
        // Identity check against the shared placeholder: only the first page after construction
        // takes the source's selected position.
        activeViewer = if (activeViewer === undefinedViewer) {
            ActiveViewer(newArgs, source.selectedViewerPosition)
        } else {
            resolveViewerPosition(activeViewer)
                // Если старый просмотрщик есть в новом списке,
                // продолжаем показывать его вне зависимости от его нового положения
                ?: findNextViewer(oldArgs, activeViewer)
                // иначе ищем ближайший из новых
                ?: findPreviousViewer(oldArgs, activeViewer)
                // или пробуем показать первый из списка, если все плохо
                ?: ActiveViewer(newArgs, 0)
        }

        setThumbnailListCentralItem(activeViewer.position)

        changesListener?.let { listener ->
            listener.onViewerSetChanged(newArgs, activeViewer)
            // A single viewer gets no thumbnail strip.
            if (thumbnailList.size > 1) {
                listener.showThumbnailList(thumbnailList, pageData.diffResult)
            }
        }
    }

    /**
     * Создает новую порцию для отображения.
     * @param list данные с новой загруженной страницы
     * @param withDiff следует ли рассчитывать diff между текущим [thumbnailList] и элементами новой страницы
     */
    private fun createPageData(list: List<ViewerArgs>, withDiff: Boolean = false): PageData {
        val items = list.mapTo(ArrayList(argsList.getSize())) { createThumbnailListItem(it) }
        val diffResult = if (withDiff) {
            // A copy of the current thumbnails, taken when the page is built, is the old side of
            // the diff.
            val old = thumbnailList.toList()
            DiffUtil.calculateDiff(UniversalDiffCallback(old, items))
        } else null

        return PageData(list, items, diffResult)
    }

    /**
     * Within three items of either edge. With 10 items, positions 0..2 are near the start and 7..9
     * near the end. With 3 items, every position is both.
     */
    private fun isNearStart() = activeViewer.position < 3
    private fun isNearEnd() =
        activeViewer.position > argsList.getLastIndex() - 3

    override fun findSuitableContract(args: ViewerArgs): ViewerContract =
        if (args is ProgressViewerArgs) {
            ProgressViewerContract(
                args = args,
                thumbnailParamsFactory = stubThumbnailParamsFactory
            )
        } else {
            super.findSuitableContract(args)
        }

    private fun resolveViewerPosition(viewer: ActiveViewer): ActiveViewer? {
        val index = argsList.indexOfFirstOrNull(viewer.args) ?: return null
        // Returns the same instance when the index is unchanged, and a new one only when the
        // viewer moved.
        return if (viewer.position != index) {
            ActiveViewer(viewer.args, index)
        } else viewer
    }

    private fun findPreviousViewer(
        oldArgs: List<ViewerArgs>,
        viewer: ActiveViewer
    ): ActiveViewer? {
        // Walks old positions before the viewer, nearest first. Returns the first one still
        // present, at its index in the new list.
        return findFirstPresentViewer(oldArgs, (viewer.position - 1) downTo 0)
    }

    private fun findNextViewer(oldArgs: List<ViewerArgs>, viewer: ActiveViewer): ActiveViewer? {
        // Same search, over old positions after the viewer up to the old last index.
        return findFirstPresentViewer(oldArgs, (viewer.position + 1)..oldArgs.lastIndex)
    }

    private fun findFirstPresentViewer(oldArgs: List<ViewerArgs>, indices: IntProgression) =
        indices.firstNotNullOfOrNull {
            argsList.indexOfFirstOrNull(oldArgs[it])?.let { newPosition ->
                ActiveViewer(
                    argsList = argsList.arguments(),
                    activeViewerPosition = newPosition
                )
            }
        }

    private fun prefetchIfNeeded() {
        if (isNearEnd()) loadNextPage()
        if (isNearStart()) loadPreviousPage()
    }

    /**
     * This init block is last, so disposables and currentViewer are already initialized. The
     * source's first page is shown synchronously and without a diff before loading starts.
     */
    init {
        subscribeToData()
        onNewData(createPageData(source.firstPage))
        loadFirstPage()
    }
}

/**
 * A shared placeholder with position -1, recognised by reference in onNewData.
 */
private val undefinedViewer = ActiveViewer(
    UNDEFINED_VIEWER_ARGS,
    -1
)
