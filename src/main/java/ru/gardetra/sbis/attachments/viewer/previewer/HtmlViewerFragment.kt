/*
 * Shows an attachment print form as html in a web view. onViewCreated sets up single-tap detection
 * and zoom and leaves only the progress bar visible. It then loads args.localPath directly, or
 * downloads the print form through the attachments loading manager and loads the file's path on
 * DownloadCompleted. When the page finishes, the web view appears and immersive mode is enabled.
 * Every failure path goes through showError, which notifies a parent HtmlViewerErrorListener,
 * shows the error stub and turns immersive mode off in a HasImmersiveMode container. Rx
 * subscriptions live in disposables until onDestroy, so UI updates are guarded with binding?.let.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import im.delight.android.webview.AdvancedWebView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.databinding.AttachmentsHtmlPreviewerFragmentBinding
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadPrintFormRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.viewer.data.CorruptedPrintForms
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

/**
 * Фрагмент предпросмотра вложений в виде html.
 */
class HtmlViewerFragment : AttachmentPreviewerFragment<AdaptivePrintFormViewerArgs>() {

    /**
     * Null outside the onCreateView to onDestroyView span; every use goes through binding?.let, so
     * callbacks that arrive after the view is gone skip all UI work.
     */
    private var binding: AttachmentsHtmlPreviewerFragmentBinding? = null
    /**
     * Collects both the request subscription and the download-state subscription; it is disposed
     * in onDestroy, not onDestroyView, so a running download stays observed across view recreation
     * while the fragment lives.
     */
    private var disposables = CompositeDisposable()

    companion object {
        /**
         * Метод для получения экземпляра [HtmlViewerFragment].
         *
         * @param args параметры предпросмотра.
         */
        fun newInstance(args: AdaptivePrintFormViewerArgs): Fragment {
            return HtmlViewerFragment().apply {
                initArgs(args)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = AttachmentsHtmlPreviewerFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val gestureDetector = GestureDetector(
                    context, object : GestureDetector.SimpleOnGestureListener() {
                // Hands the web view to the base class's onSingleTap and returns false, so the tap
                // is not reported as consumed.
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    onSingleTap(binding.attachmentsWebView)
                    return false
                }
            })
            // The listener returns the detector's result, so the web view's own touch handling
            // still runs whenever the detector leaves an event unconsumed.
            binding.attachmentsWebView.setOnTouchListener(
                    { _, event -> gestureDetector.onTouchEvent(event) }
            )
            // With the wide viewport off and zoom supported, the page is laid out to the web
            // view's width and the user can still zoom.
            binding.attachmentsWebView.settings.useWideViewPort = false
            binding.attachmentsWebView.settings.setSupportZoom(true)

            // Start state: only the progress bar is visible until onPageFinished or showError
            // switches it.
            binding.attachmentsWebView.visibility = View.GONE
            binding.attachmentsStubView.visibility = View.GONE
            binding.attachmentsProgressBar.visibility = View.VISIBLE
        }

        // A non-null localPath skips the download entirely; a null one starts loadFile.
        args.localPath
            ?.let { loadLocalFile(it) }
            ?: loadFile()
    }

    private fun loadLocalFile(path: String) {
        // Removes this attachment's local id from CorruptedPrintForms.localIds before the file is
        // shown.
        if (CorruptedPrintForms.localIds.contains(args.id.localId)) {
            CorruptedPrintForms.localIds.remove(args.id.localId)
        }

        binding?.let { binding ->
            binding.attachmentsWebView.setListener(
                requireActivity(),
                object : AdvancedWebView.Listener {
                    override fun onPageStarted(url: String?, favicon: Bitmap?) = Unit
                    // The first finished page swaps the progress bar for the web view and enables
                    // immersive mode.
                    override fun onPageFinished(url: String?) {
                        binding.attachmentsWebView.visibility = View.VISIBLE
                        binding.attachmentsStubView.visibility = View.GONE
                        binding.attachmentsProgressBar.visibility = View.GONE
                        enableImmersiveMode()
                    }

                    // description may be null, which gives an exception without a message;
                    // createErrorContent ignores the error anyway.
                    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                        showError(Exception(description))
                    }

                    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) = Unit
                    override fun onExternalPageRequest(url: String?) = Unit
                }
            )
            // Skips loadUrl when the web view's current url already equals path.
            if (binding.attachmentsWebView.url != path) {
                binding.attachmentsWebView.loadUrl(path)
            }
        }
    }

    private fun loadFile() {
        val loadingManager = AttachmentsPlugin.attachmentsLoadingManager.get()
        val request = DownloadPrintFormRequest(
            blObjectName = args.blObjectName,
            docSubType = args.docSubType,
            documentId = args.documentId,
            attachmentId = args.id,
            fileName = args.attachmentFileName
        )
        // The request subscription yields a Download object; its state events are then observed
        // separately, and a request error goes straight to showError.
        disposables.add(loadingManager.download(request)
            .subscribe(
                {
                    subscribeToDownload(it)
                },
                {
                    showError(it)
                }
            ))
    }

    private fun subscribeToDownload(download: Download) {
        disposables.add(download.stateChangedEvents
            .subscribe(
                {
                    // Only DownloadCompleted and DownloadFailure are acted on; every other state
                    // is ignored and the progress bar stays visible.
                    when (it) {
                        is DownloadCompleted -> loadLocalFile(it.path)
                        is DownloadFailure -> showError(it.cause)
                        else -> Unit
                    }
                },
                { showError(it) }
            ))
    }

    private fun showError(error: Throwable) {
        // The parent listener is notified even when the view is gone; only the visibility and stub
        // changes need the binding.
        getErrorListener()?.onHtmlViewerError(error)
        binding?.let { binding ->
            binding.attachmentsWebView.visibility = View.GONE
            binding.attachmentsStubView.visibility = View.VISIBLE
            binding.attachmentsProgressBar.visibility = View.GONE
            // createErrorContent ignores its argument, so every failure shows the same SBIS_ERROR
            // stub content.
            binding.attachmentsStubView.content = createErrorContent(error)

            // Looks for any container of this fragment that implements HasImmersiveMode; if none
            // is found, the immersive state is left unchanged.
            val dialogContainer =
                ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)
            dialogContainer?.changeImmersiveModeState(false)
        }
    }

    private fun createErrorContent(error: Throwable): StubViewContent =
            StubViewCase.SBIS_ERROR.content

    /**
     * Checks only the direct parent fragment; the result is null when there is no parent or the
     * parent does not implement the interface.
     */
    private fun getErrorListener(): HtmlViewerErrorListener? =
            (parentFragment as? HtmlViewerErrorListener)
}
