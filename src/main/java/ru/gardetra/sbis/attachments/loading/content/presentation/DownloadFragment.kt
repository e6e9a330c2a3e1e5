/*
 * Shows the download progress screen and acts as the View for DownloadPresenter. It builds the
 * presenter through a Dagger component from the DownloadRequest stored in its arguments, and it
 * binds each view model the presenter sends. It also forwards download state changes to a listener
 * found on its host. For the presenter, it runs the write-external-storage permission flow and
 * closes its dialog container on finish.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingFeatureFacade
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin
import ru.gardetra.sbis.attachments.loading.content.di.DaggerDownloadFragmentDIComponent
import ru.gardetra.sbis.attachments.loading.databinding.DownloadFragmentBinding
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.PermissionUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Контент экрана прогресса загрузки файла.
 */
internal class DownloadFragment : BasePresenterFragment<DownloadView, DownloadPresenter>(),
    DownloadView, Content, DownloadUIBehaviour {

    /**
     * The listener is resolved in onAttach and cleared in onDetach. While it is null, the
     * forwarding callbacks below do nothing.
     */
    var stateListener: DownloadStateChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so it wins if both implement the
        // listener. If neither implements it, the field stays null.
        stateListener = (activity as? DownloadStateChangedListener)
            ?: parentFragment as? DownloadStateChangedListener
    }

    override fun onDetach() {
        stateListener = null
        super.onDetach()
    }

    override fun getPresenterView(): DownloadView = this

    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
        stateListener?.onDownloadStateChanged(downloadRequest, state)
    }

    override fun onDownloadProcessed(downloadRequest: DownloadRequest) {
        stateListener?.onDownloadProcessed(downloadRequest)
    }

    override fun onStopBtnClick() {
        presenter.onStopBtnClick()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                presenter.onWriteExternalStoragePermissionsGranted()
            } else {
                // After a denial, a false rationale flag usually means the user chose not to be
                // asked again, and in that case the presenter receives true.
                val showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                presenter.onWriteExternalStoragePermissionsRejected(!showRationale)
            }
        }
    }

    override fun requestWriteExternalStoragePermissions() {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // If the permission is already held, the presenter is told at once and no system dialog
        // appears. Otherwise the answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            presenter.onWriteExternalStoragePermissionsGranted()
        } else {
            requestPermissions(arrayOf(permission), REQUEST_CODE_STORAGE_PERMISSION)
        }
    }

    override fun showToast(message: String?) = showToast(message, Toast.LENGTH_LONG)

    /**
     * The request must be in the arguments, where newInstance puts it, or creation throws. The
     * open-link controller is null when the plugin has no provider.
     */
    override fun createPresenter(): DownloadPresenter = DaggerDownloadFragmentDIComponent.builder()
            .openLinkController(AttachmentsLoadingPlugin.openLinkControllerProvider?.get()?.openLinkController)
            .loadingDIComponent(AttachmentsLoadingFeatureFacade.diComponent)
            .downloadRequest(requireArguments().getParcelable(DOWNLOAD_REQUEST_ARG)
                ?: throw IllegalArgumentException("Required value was null."))
            .build()
            .downloadPresenter()

    /**
     * Nothing is injected here, because every dependency comes from the component built in
     * createPresenter.
     */
    override fun inject() = Unit

    /**
     * This is non-null only between onCreateView and onDestroyView. displayDownloadVM dereferences
     * it with !!, so it must run only within that window.
     */
    private var binding: DownloadFragmentBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = DownloadFragmentBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun displayDownloadVM(attachmentDownloadVM: AttachmentDownloadVM) {
        binding!!.viewModel = attachmentDownloadVM
    }

    override fun finish() {
        // If no Closeable container is found, the error goes to handleException rather than being
        // thrown, and the screen stays open.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
                ?: CommonUtils.handleException(IllegalStateException("Container should be closeable"))
    }

    companion object {

        private const val REQUEST_CODE_STORAGE_PERMISSION = 1
        private const val DOWNLOAD_REQUEST_ARG = "download_request_arg"

        fun newInstance(
                downloadRequest: DownloadRequest
        ): Fragment = DownloadFragment().also {
            // The request is stored under DOWNLOAD_REQUEST_ARG, where createPresenter reads it
            // back.
            it.arguments = Bundle()
                    .apply {
                        putParcelable(DOWNLOAD_REQUEST_ARG, downloadRequest)
                    }
        }
    }
}
