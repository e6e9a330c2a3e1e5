/*
 * Displays one attachment inside a fragment: when the file type can be previewed and preview
 * sources exist, the sources go to a preview view whose image loading reports back through the
 * controller callbacks; otherwise an icon stub with an open action is shown. The private viewState
 * starts as LoadingState and becomes ImagePreviewState on an intermediate or final image,
 * ErrorState on a failure with no image yet, or LoadingOrEmptyState on the stub path. The button
 * panel is built once in onActivityCreated. Network-state and bottom-inset subscriptions are added
 * in onViewCreated and cleared in onDestroyView before the binding is dropped. updatePreview runs
 * on view creation, on argument updates while a view exists, and on reconnect after a host-lookup
 * failure.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo

import io.reactivex.disposables.CompositeDisposable

import java.net.UnknownHostException
import java.util.EnumSet

import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsFilePreviewerFragmentBinding
import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.ui.utils.buildAttachmentExtensionIconParams
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewer
import ru.gardetra.sbis.attachments.viewer.presentation.applyTopBarsPadding
import ru.gardetra.sbis.attachments.viewer.presentation.noInternetViewerStub
import ru.gardetra.sbis.attachments.viewer.presentation.serviceUnavailableStub
import ru.gardetra.sbis.common.exceptions.ServiceUnavailableException
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.stubview.DrawableImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderInsetParams
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderInsetsProvider

import unnamed.ErrorState
import unnamed.ImagePreviewState
import unnamed.LoadingOrEmptyState
import unnamed.LoadingState
import unnamed.PreviewState

/**
 * Фрагмент для просмотра файлов.
 */
open class FilePreviewerFragment<T : FilePreviewerArgs> : AttachmentPreviewerFragment<T>(), ControllerListener<ImageInfo> {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !! below.
     */
    private var _binding: AttachmentsFilePreviewerFragmentBinding? = null
    protected val binding get() = _binding!!

    /** @SelfDocumented */
    protected val openBtnId: Int = 1
    /**
     * BaseControllerListener has empty methods, so the callbacks forwarded to it do nothing.
     */
    private val imageListener = BaseControllerListener<ImageInfo>()
    /**
     * Emptied with clear rather than dispose, so the same container can take new subscriptions
     * when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Lazy because resources are only reachable once the fragment is attached.
     */
    private val stubIconSize by lazy { resources.getDimensionPixelSize(R.dimen.attachments_file_previewer_stub_icon_size) }
    private val iconTextSizeGetter: (String) -> Int by lazy { PreviewerExtIconTextSizeGetter(resources) }

    /**
     * updatePreview writes to the binding, so arguments that change while there is no view are
     * only picked up by the next onViewCreated.
     */
    override fun onArgsUpdated() {
        super.onArgsUpdated()
        if (view != null) updatePreview()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AttachmentsFilePreviewerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    protected open fun openBtnText(): String {
        // URL attachments get their own button label; every other type uses the generic open text.
        return if(args.type == FileType.URL){
           getString(R.string.attachments_file_previewer_open_url_btn_text)
        }else {
            getString(R.string.attachments_file_previewer_open_btn_text)
        }
    }

    /**
     * Возвращает признак, что пользователь может возвращаться к проигрованию видеофаилов, используя
     * кнока "Открыть файл".
     */
    protected open fun canOpenVideoByBtn(): Boolean = false

    /**
     * Read by the image callbacks and the reconnect check to decide whether an image is already on
     * screen or which error was last seen.
     */
    private var viewState: PreviewState = LoadingState

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configBtnsBar()
    }

    /**
     * Позволяет настроить кнокпи.
     * При расширении, необходимо обязательность сохранить переопределение к предку для корректного отображения/неотображения кнокпи на поддерживаемых типах файаов [supportedPreviewTypes]
     */
    @CallSuper
    protected open fun configBtnsBar() {
        with(binding.attachmentsButtonPanel) {
            // The open button is added only for previewable types other than IMAGE, and for VIDEO
            // only when canOpenVideoByBtn is true. With the default false, a VIDEO attachment gets
            // no button and the panel keeps its layout visibility.
            if (args.type != FileType.IMAGE
                    && (args.type != FileType.VIDEO || canOpenVideoByBtn())
                    && supportedPreviewTypes.contains(args.type)
            ) {
                addView(SbisButton(context).also {
                    // Fixed id so subclasses can look up the open button inside the panel.
                    it.id = openBtnId
                    it.style = primaryButtonStyle
                    it.updateTitle(openBtnText())
                    it.setOnClickListener { openFile() }
                })
                align = SbisButtonAlign.CENTER_HORIZONTAL
                visibility = View.VISIBLE
            }
        }
    }

    protected fun createIconParams(): DocumentIconParams {
        val iconType = FileUiUtil.getNewFileIconByType(args.type)
        // Types without a dedicated icon fall back to an icon built from the text after the last
        // dot in the file name, e.g. "report.xyz" gives "xyz" and "README" gives an empty
        // extension.
        return if (iconType == FileUiUtil.getNewUnknownFileIcon()) {
            buildAttachmentExtensionIconParams(requireContext(), args.attachmentFileName.substringAfterLast('.', ""), 8, iconTextSizeGetter)
        } else {
            DocumentIconParamsBuilder.buildDefaultParams(requireContext(), iconType, stubIconSize,
                    FileUiUtil.getNewFileIconColorResByType(args.type))
        }
    }

    /** Функция, которая возвращает [StubViewContent] для состояния ошибки */
    private fun createErrorStub(e: Throwable?): StubViewContent {
        // Error stubs hide the open button panel; updatePreview shows it again on retry when it
        // holds any buttons.
        binding.attachmentsButtonPanel.visibility = View.GONE
        return when (e) {
            //может быть ошибка, когда нет подключения к интернету
            is UnknownHostException -> noInternetViewerStub()
            is ServiceUnavailableException -> serviceUnavailableStub()
            //Заглушка неизвестной ошибки
            else -> createUnknownErrorStub()
        }
    }

    private fun hideProgressBar() {
        // Alpha is reset because onIntermediateImageSet dims the bar to 0.5.
        binding.attachmentsProgressBar.alpha = 1f
        binding.attachmentsProgressBar.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.attachmentsProgressBar.alpha = 1f
        binding.attachmentsProgressBar.visibility = View.VISIBLE
    }

    /**
     * Возвращает текущее состояние, если это [ImagePreviewState], иначе новое [ImagePreviewState].
     */
    private fun postUpdateState(): PreviewState {
        // Reusing an existing ImagePreviewState keeps any throwable that onFailure stored on it
        // across repeated image callbacks.
        return if (viewState is ImagePreviewState) {
            viewState as ImagePreviewState
        } else {
            ImagePreviewState()
        }
    }

    /**
     * Takes the throwable from either an ErrorState or an ImagePreviewState; any other state
     * counts as having no error.
     */
    private fun PreviewState.isUnknownHostError(): Boolean {
        val throwable = if (this is ErrorState) {
            throwable
        } else {
            if (this is ImagePreviewState) {
                throwable
            } else {
                null
            }
        }
        return (throwable is UnknownHostException)
    }

    /**
     * Функция перезагрузки
     * @param isConnected подключение к сети
     */
    private fun onConnectionChanged(isConnected: Boolean) {
        // Retries only when the network comes back and the last recorded failure was
        // UnknownHostException; other errors and the stub state are left alone.
        if (isConnected && viewState.isUnknownHostError()) {
            updatePreview()
        }
    }

    private fun onBottomInsetChanged(insets: ViewerSliderInsetParams) {
        // A negative translation lifts the panel above the bottom inset, e.g. an inset of 48 moves
        // it up by 48.
        binding.attachmentsButtonPanel.translationY = -insets.actualSize
    }

    protected fun openFile(){
        // Does nothing when no container in the hierarchy implements AttachmentViewer.
        ContentFragmentUtils.anyContainerAs(this, AttachmentViewer::class.java)?.openAttachment(args.id)
    }

    private fun createUnknownErrorStub(): StubViewContent {
        return DrawableImageStubContent(
                DocumentIconDrawable(requireContext(), createIconParams()),
                R.string.attachments_file_previewer_unknown_error_title,
                R.string.attachments_file_previewer_unknown_error_desc,
                mapOf(R.string.attachments_file_previewer_unknown_error_desc to ::openFile)
        )
    }

    private fun updatePreview() {
        // Both a previewable type and at least one preview source are needed; an empty source list
        // goes to the stub branch.
        if (supportedPreviewTypes.contains(args.type) && args.previewSources.isNotEmpty()) {
            // Restores the panel hidden by createErrorStub, but only when configBtnsBar actually
            // added a button.
            if (viewState is ErrorState) binding.attachmentsButtonPanel.isVisible = binding.attachmentsButtonPanel.childCount > 0
            viewState = LoadingState
            binding.attachmentsStubView.isVisible = false
            showProgressBar()
            // A new view model is built on every call, so each retry reloads from
            // args.previewSources.
            binding.attachmentsPreviewView.setViewModel(AttachmentPreviewVM(args.id, null, args.previewSources, true))
        } else {
            viewState = LoadingOrEmptyState
            hideProgressBar()
            binding.attachmentsStubView.setContent(createUnknownErrorStub())
            binding.attachmentsStubView.isVisible = true
            // Stub states keep immersive mode off; only onFinalImageSet turns it on.
            disableImmersiveMode()
        }
    }

    /**
     * Image callbacks can arrive after the view is destroyed, when the binding is null, hence the
     * guard.
     */
    override fun onFailure(id: String?, throwable: Throwable?) {
        if (view == null) return
        hideProgressBar()
        val currentState = viewState
        // Once an image has been shown the failure is only recorded, so the shown image stays and
        // a reconnect can still trigger a retry.
        if (currentState is ImagePreviewState) {
            currentState.throwable = throwable
        } else {
            viewState = ErrorState(throwable)
            binding.attachmentsStubView.setContent(createErrorStub(throwable))
            binding.attachmentsStubView.isVisible = true
            disableImmersiveMode()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            binding.attachmentsStubView.applyTopBarsPadding()
            val networkUtils = AttachmentsFeatureFacade.diComponent.networkUtils()
            // Each network state change goes to onConnectionChanged.
            disposables.add(networkUtils.networkStateObservable().subscribe(::onConnectionChanged))
            attachmentsPreviewView.onSingleTapListener = this@FilePreviewerFragment
            // Registered before updatePreview so the first load reports to this fragment.
            attachmentsPreviewView.controllerListener = this@FilePreviewerFragment
            updatePreview()

            //Если передали [ViewerSliderInsetsProvider]
            ContentFragmentUtils.anyContainerAs(this@FilePreviewerFragment, ViewerSliderInsetsProvider::class.java)
                ?.bottomInset?.let { bottomInsetObs ->
                    val insetsObsDisposable = bottomInsetObs.subscribe(::onBottomInsetChanged)
                    // Inset updates are followed only when a container provides
                    // ViewerSliderInsetsProvider and it exposes a bottom inset stream.
                    disposables.add(insetsObsDisposable)
                }
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the binding is nulled so their handlers cannot reach a
        // null binding.
        disposables.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (view == null) return
        // The final image moves the state to ImagePreviewState, keeping an existing one.
        viewState = postUpdateState()
        hideProgressBar()
        binding.attachmentsStubView.isVisible = false
        // Immersive mode is enabled only after the full image is displayed.
        enableImmersiveMode()
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        if (view == null) return
        viewState = postUpdateState()
        // An intermediate image dims the progress bar but leaves it visible until the final image
        // or a failure.
        binding.attachmentsProgressBar.alpha = 0.5f
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        // Forwarded to the no-op listener, so intermediate failures do not change viewState.
        imageListener.onIntermediateImageFailed(id, throwable)
    }

    override fun onRelease(id: String?) {
        imageListener.onRelease(id)
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        imageListener.onSubmit(id, callerContext)
    }

    companion object {
        /**
         * Every FileType value except those listed in IGNORED_PREVIEW_FORMAT.
         */
        internal val supportedPreviewTypes: Set<FileType> = EnumSet.complementOf(IGNORED_PREVIEW_FORMAT)
        /** Инициализирует экземпляр фрагмента и его агрументы.  */
        internal fun newInstance(args: RegularFilePreviewerArgs): Fragment {
            // Arguments are passed through initArgs on the new fragment instance.
            return FilePreviewerFragment<RegularFilePreviewerArgs>().apply { initArgs(args) }
        }
    }
}
