package ru.gardetra.sbis.attachments.ui.preview

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.facebook.common.internal.Supplier
import com.facebook.common.media.MediaUtils
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.datasource.IncreasingQualityDataSourceSupplier
import com.facebook.datasource.RetainingDataSourceSupplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.PreviewSize
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.localPreviewSize
import ru.gardetra.sbis.design.utils.extentions.disableFadeAnimation
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import ru.gardetra.sbis.fresco_view.util.draweeview.enableRetry

/**
 * Вспомогательный объект для отображения [AttachmentPreviewVM] в [SimpleDraweeView].
 *
 * Реализует [ControllerListener] и [RequestListener] для отслеживания состояния загрузки изображения
 * в [previewView] и передачи событий внешнему слушателю.
 *
 * @param previewView целевой для отображения [SimpleDraweeView].
 * @param lowResMode режим использования изображения низкого разрешения при формировании запросов.
 * @param retryEnabled признак включения повторных попыток загрузки изображения.
 * @param controllerListener внешний слушатель состояния загрузки изображения.
 * @see enableRetry
 */
class AttachmentPreviewDelegate(
    private val previewView: SimpleDraweeView,
    private val lowResMode: LowResPreviewMode = LowResPreviewMode.Enabled(),
    private val retryEnabled: Boolean = false,
    private val controllerListener: ControllerListener<ImageInfo>? = null
) : RequestListener, ControllerListener<ImageInfo> {

    /** Текущая модель представления */
    private var viewModel: AttachmentPreviewVM? = null

    /** Отложенная модель представления */
    private var pendingViewModel: AttachmentPreviewVM? = null

    /** Размер [previewView] для расчета размеров загружаемых изображений */
    private var viewSize: PreviewSize? = null

    /** Текущий запрос полноразмерного изображения */
    private var currentRequest: ImageRequest? = null

    /** Поставщик источника загрузки */
    private var dataSourceSupplier = RetainingDataSourceSupplier<CloseableReference<CloseableImage>>()

    /** Слушатель загрузки изображения */
    private val requestListener: RequestListener = BaseRequestListener()

    /** Признак фактической установки контроллера в представление */
    private var controllerSet = false

    init {
        if (retryEnabled) {
            DraweeViewRetryManager.attachToView(previewView)
        }

        previewView.disableFadeAnimation()
    }

    /**
     * Отложенное применение модели.
     */
    private val pendingApplier = Runnable {
        pendingViewModel?.let { viewModel ->
            setViewModel(viewModel)
        }
    }

    /**
     * Уведомляет об ошибке загрузки по [request]; для текущего запроса передает ошибку в [DraweeViewRetryManager].
     */
    private fun notifyRequestFailure(throwable: Throwable?, request: ImageRequest) {
        // The view may have no controller yet. Then the id passed on is null.
        val controller = previewView.getViewController()
        val id = controller?.id

        // Уведомить внешний слушатель
        controllerListener?.onFailure(id, throwable)

        // Only a failure of the request still bound to the current model goes to the retry
        // manager. Failures of earlier requests reach the external listener only.
        if (currentRequest === request) {
            DraweeViewRetryManager.onFailure(id, throwable)
        }
    }

    /**
     * Переподписывает [listener] на [controller]: удаляет и снова добавляет, исключая повторную подписку.
     */
    private fun <INFO> replaceControllerListener(
        controller: AbstractDraweeController<*, INFO>,
        listener: ControllerListener<in INFO>
    ) {
        // Removing first keeps the listener registered only once, however often the model is
        // rebound.
        controller.removeControllerListener(listener)
        controller.addControllerListener(listener)
    }

    /**
     * Связывает [previewView] с [viewModel], используя текущий контроллер
     * или создав новый контроллер с загрузкой изображения [viewModel].
     *
     * @param viewModel модель представления для отображения.
     * @param viewSize размер [previewView].
     */
    private fun bindViewModel(viewModel: AttachmentPreviewVM, viewSize: PreviewSize) {
        val sources = viewModel.sources.withLocalVideoThumbnail()
        val requests = viewSize.createRequests(sources)
        val currentController = previewView.getViewController()

        // Без запросов показать заглушку и сбросить изображение,
        // иначе использовать текущий контроллер, если он установлен и источник не изменился
        if (requests == null) {
            // With no requests, the placeholder stays and any previous image is cleared.
            previewView.setPlaceholder(viewModel.placeholder)
            this.viewModel = viewModel
            currentRequest = null
            // setImageURI below replaces the view's controller. The flag makes the next bind with
            // requests build its own controller instead of reusing that one.
            controllerSet = false
            previewView.setImageURI(null as String?)
            return
        } else if (currentController == null || !controllerSet || isDifferentSource(this.viewModel, viewModel)) {
            // Must be replaced before buildController, which reads this field. A new controller
            // must not share the previous attachment's supplier.
            dataSourceSupplier = RetainingDataSourceSupplier()
            previewView.setController(
                buildController()
                    .updateAutoPlay(viewModel.autoPlayGif)
                    .apply {
                        if (retryEnabled) {
                            enableRetry()
                        }
                    }
            )
            controllerSet = true
        } else {
            currentController.updateAutoPlay(viewModel.autoPlayGif)
        }

        // Установить заглушку
        previewView.setPlaceholder(
            viewModel.placeholder.takeUnless {
                // If the main or low-res image was already loaded once, the placeholder is
                // dropped, since the image is expected to show at once.
                requests.main.source.cached || requests.lowRes?.source?.cached == true
            }
        )

        // Сохранить ссылки на параметры
        this.viewModel = viewModel
        // Kept by reference, so notifyRequestFailure can match the exact request instance.
        currentRequest = requests.main.request

        // Применить поставщика данных загрузки изображения
        dataSourceSupplier.replaceSupplier(createDataSourceSupplier(requests))
    }

    /**
     * Применяет состояние автовоспроизведения анимированного изображения [autoPlay] к контроллеру.
     * Удаляет [AutoPlayGifListener] из слушателей контроллера, если [autoPlay] == false.
     */
    private fun AbstractDraweeController<*, *>.updateAutoPlay(autoPlay: Boolean) = apply {
        // AutoPlayGifListener stays attached only while autoPlay is true, on both new and reused
        // controllers.
        if (autoPlay) {
            replaceControllerListener(this, AutoPlayGifListener)
        } else {
            removeControllerListener(AutoPlayGifListener)
        }
    }

    /**
     * Создает и возвращает новый [AbstractDraweeController] для получения изображения.
     */
    private fun buildController(): AbstractDraweeController<*, *> =
        Fresco.newDraweeControllerBuilder()
            .setOldController(previewView.controller)
            .setDataSourceSupplier(dataSourceSupplier)
            .setRetainImageOnFailure(true)
            .setControllerListener(this)
            .build()

    /**
     * Возвращает запросы загрузки изображений [sources] в соответствии с [lowResMode].
     *
     * @param sources источники для загрузки.
     */
    private fun PreviewSize.createRequests(sources: List<AttachmentPreviewSource>) =
        AttachmentPreviewRequestsFactory.createRequests(sources, this, lowResMode, this@AttachmentPreviewDelegate)

    /**
     * Возвращает поставщика источника загрузки для [request].
     */
    private fun createRequestSupplier(request: AttachmentPreviewRequest) =
        Fresco.getImagePipeline().getDataSourceSupplier(
            request.request,
            null,
            ImageRequest.RequestLevel.FULL_FETCH
        )

    /**
     * Возвращает поставщика источника загрузки изображений для [requests].
     */
    private fun createDataSourceSupplier(
        requests: AttachmentPreviewRequests
    ): Supplier<DataSource<CloseableReference<CloseableImage>>> =
        requests.lowRes?.let {
            // The suppliers are ordered from highest to lowest quality. The low-res image is shown
            // until the main one arrives.
            IncreasingQualityDataSourceSupplier.create(
                listOf(
                    createRequestSupplier(requests.main),
                    createRequestSupplier(it)
                )
            )
        } ?: createRequestSupplier(requests.main)

    /**
     * Возвращает [AbstractDraweeController] для [SimpleDraweeView].
     */
    private fun SimpleDraweeView.getViewController() = controller as AbstractDraweeController<*, *>?

    /**
     * Возвращает признак того, что [newViewModel] относится к другому вложению, чем [current].
     */
    private fun isDifferentSource(current: AttachmentPreviewVM?, newViewModel: AttachmentPreviewVM) =
        current == null
            || current.attachmentLocalId != newViewModel.attachmentLocalId
            && current.attachmentCloudId != newViewModel.attachmentCloudId

    /**
     * Устанавливает [placeholder] или удаляет заглушку, если [placeholder] [null].
     */
    private fun SimpleDraweeView.setPlaceholder(placeholder: Drawable?) {
        // A null placeholder removes the placeholder image from the hierarchy.
        placeholder?.also {
            hierarchy.setPlaceholderImage(it, ScalingUtils.ScaleType.CENTER_INSIDE)
        } ?: hierarchy.setPlaceholderImage(null)
    }

    /**
     * Для первого источника размера [localPreviewSize], если он указывает на видео,
     * заменяет размер на [localVideoMiniKindThumbnailSize].
     *
     * @return новый список источников при замене, иначе исходный список.
     */
    private fun List<AttachmentPreviewSource>.withLocalVideoThumbnail(): List<AttachmentPreviewSource> {
        // Only the first source of localPreviewSize is checked. The method returns on it whether
        // or not it is a video.
        forEachIndexed { index, source ->
            if (source.size == localPreviewSize) {
                val path = source.uri.path
                // The MIME type is guessed from the path's extension. A null path leaves the list
                // unchanged.
                return if (path != null && MediaUtils.isVideo(MediaUtils.extractMime(path))) {
                    // A copy is changed, so the model's own source list stays intact.
                    toMutableList().apply {
                        set(index, get(index).copy(size = localVideoMiniKindThumbnailSize))
                    }
                } else {
                    this
                }
            }
        }
        return this
    }

    /**
     * Устанавливает превью для [previewView] в соответствии с [viewModel].
     */
    fun setViewModel(viewModel: AttachmentPreviewVM) {
        previewView.removeCallbacks(pendingApplier)
        // Without a known size, the model waits in pendingViewModel. A later call replaces it, so
        // only the latest model is bound.
        viewSize?.let {
            // Cleared so that a later size change does not rebind this model. A size change alone
            // never rebinds an already bound model.
            pendingViewModel = null
            bindViewModel(viewModel, viewSize = it)
        } ?: run {
            pendingViewModel = viewModel
        }
    }

    /**
     * Обновляет размеры при изменении размеров представления.
     *
     * @param width новая ширина.
     * @param height новая высота.
     */
    fun onViewSizeChanged(width: Int, height: Int) {
        viewSize = PreviewSize(width, height)
        // Runs synchronously and binds the waiting model, if any, with the new size.
        pendingApplier.run()
    }

    /**
     * Вызывает [function] у [controllerListener]. Если у родителя [previewView] запрошена компоновка,
     * вызов выполняется через post у [previewView].
     */
    private inline fun controllerCallback(crossinline function: ControllerListener<ImageInfo>.() -> Unit) {
        controllerListener?.let { listener ->
            if (previewView.parent?.isLayoutRequested == true) {
                previewView.post { listener.function() }
            } else {
                listener.function()
            }
        }
    }

    /**
     * Controller events reach the external listener only through controllerCallback. Nothing
     * happens when it is null.
     */
    override fun onRelease(id: String?) = controllerCallback { onRelease(id) }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) =
        controllerCallback { onFinalImageSet(id, imageInfo, animatable) }

    override fun onFailure(id: String?, throwable: Throwable?) = controllerCallback { onFailure(id, throwable) }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) =
        controllerCallback { onIntermediateImageFailed(id, throwable) }

    override fun onSubmit(id: String?, callerContext: Any?) = controllerCallback { onSubmit(id, callerContext) }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) =
        controllerCallback { onIntermediateImageSet(id, imageInfo) }

    /**
     * Обрабатывает ошибку загрузки по [request] через очередь [previewView].
     */
    override fun onRequestFailure(
        request: ImageRequest,
        requestId: String?,
        throwable: Throwable?,
        isPrefetch: Boolean
    ) {
        // The failure is posted to the view's queue, so the check against currentRequest and the
        // listener calls run on the UI thread, even if the pipeline reports from another thread.
        previewView.post {
            notifyRequestFailure(throwable, request)
        }
    }

    override fun onRequestSuccess(request: ImageRequest, requestId: String?, isPrefetch: Boolean) {
        // Marks the matching source of the current model as cached, so the next bind with it skips
        // the placeholder. A request whose uri is not in the current model's sources changes
        // nothing.
        viewModel?.sources?.find { it.uri == request.sourceUri }?.cached = true
    }

    /**
     * Использовать текущий слушатель.
     */
    override fun onRequestStart(request: ImageRequest, callerContext: Any?, requestId: String?, isPrefetch: Boolean) =
        requestListener.onRequestStart(request, callerContext, requestId, isPrefetch)

    /**
     * Использовать текущий слушатель.
     */
    override fun onProducerEvent(requestId: String?, producerName: String?, producerEventName: String?) =
        requestListener.onProducerEvent(requestId, producerName, producerEventName)

    /**
     * Использовать текущий слушатель.
     */
    override fun onProducerFinishWithSuccess(
        requestId: String?,
        producerName: String?,
        extraMap: MutableMap<String, String>?
    ) = requestListener.onProducerFinishWithSuccess(requestId, producerName, extraMap)

    /**
     * Использовать текущий слушатель.
     */
    override fun onProducerFinishWithFailure(
        requestId: String?,
        producerName: String?,
        throwable: Throwable?,
        extraMap: MutableMap<String, String>?
    ) = requestListener.onProducerFinishWithFailure(requestId, producerName, throwable, extraMap)

    /**
     * Использовать текущий слушатель.
     */
    override fun onProducerFinishWithCancellation(
        requestId: String?,
        producerName: String?,
        extraMap: MutableMap<String, String>?
    ) = requestListener.onProducerFinishWithCancellation(requestId, producerName, extraMap)

    /**
     * Использовать текущий слушатель.
     */
    override fun onUltimateProducerReached(requestId: String?, producerName: String?, success: Boolean) =
        requestListener.onUltimateProducerReached(requestId, producerName, success)

    /**
     * Использовать текущий слушатель.
     */
    override fun requiresExtraMap(requestId: String?) = requestListener.requiresExtraMap(requestId)

    /**
     * Использовать текущий слушатель.
     */
    override fun onRequestCancellation(requestId: String?) = requestListener.onRequestCancellation(requestId)

    /**
     * Использовать текущий слушатель.
     */
    override fun onProducerStart(requestId: String?, producerName: String?) =
        requestListener.onProducerStart(requestId, producerName)
}

/** Размер миниатюры локального видео. */
val localVideoMiniKindThumbnailSize = PreviewSize(384, 384)
