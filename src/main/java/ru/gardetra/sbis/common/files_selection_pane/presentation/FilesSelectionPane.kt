/*
 * Hosts a pane that lists file sources, inflates it with a theme and wires the view model's
 * LiveData to the list, permission prompts, toasts, closing and the launching of picker
 * activities. The view model is scoped to this fragment, while the feature object lives in the
 * parent's parent fragment or the activity, so its state is shared with the hosting screen. A
 * click launches the provider's activity, and picker results and permission outcomes flow back
 * into the view model. The list view must be set up before the view model is bound, because the
 * observers push items straight into it.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.data.PermissionRequestEvent
import ru.gardetra.sbis.common.files_selection_pane.feature.FilesSelectionPaneFeatureImpl
import ru.gardetra.sbis.common.files_selection_pane.feature.FilesSelectionPaneFeatureInternal
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneListView
import ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel.FilesSelectionPaneViewModel
import ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel.FilesSelectionPaneViewModelFactory
import ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel.FilesSelectionPaneViewModelImpl
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.toastcompat.createToastIfPossible
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

class FilesSelectionPane : Fragment(), Content {

    /**
     * The owner comes from resolveOwner, so this pane and the surrounding screen share the same
     * feature instance.
     */
    private val featureLazy = viewModels<FilesSelectionPaneFeatureImpl>(ownerProducer = { resolveOwner() })
    private val viewModelLazy = viewModels<FilesSelectionPaneViewModelImpl> {
        FilesSelectionPaneViewModelFactory(
            ResourceProvider(requireContext()),
            this@FilesSelectionPane
        )
    }

    /**
     * Фича панели.
     */
    private val feature: FilesSelectionPaneFeatureInternal
        get() = featureLazy.value

    private val viewModel: FilesSelectionPaneViewModel
        get() = viewModelLazy.value

    private var listView: FilesSelectionPaneListView? = null

    private var toast: Toast? = null

    /**
     * A Closeable container parent is preferred; otherwise the parent must be a DialogFragment,
     * and the non-null assertion throws if it is neither.
     */
    fun close() {
        (parentFragment as? Container.Closeable)?.closeContainer()
            ?: (parentFragment as? DialogFragment)!!.dismiss()
    }

    /**
     * requireParentFragment throws when the pane has no parent fragment; when the parent has no
     * parent of its own, the activity becomes the owner.
     */
    private fun resolveOwner(): ViewModelStoreOwner = requireParentFragment().let {
        return@let it.parentFragment ?: it.requireActivity()
    }

    private fun <DATA> LiveData<DATA>.observeData(function: (DATA) -> Unit) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so handlers
        // do not touch the cleared listView.
        observe(viewLifecycleOwner) { function(it) }
    }

    private fun bindViewModel() {
        viewModel.apply {
            items.observeData(::setItems)
            permissionRequest.observeData(::requestPermissions)
            messageEvent.observeData(::showToast)
            // The event's value is ignored; any emission closes the pane.
            closeEvent.observeData { close() }
            clickedItem.observeData(::onItemClicked)
            selectedFiles.observeData(feature::onFilesSelected)
            expandedPreviewItemId.observeData(::setExpandedPreview)
        }
    }

    private fun setExpandedPreview(id: FilesSelectionSource?) {
        listView?.setExpandedPreviewItemId(id)
    }

    /**
     * The feature is told first. The launcher then receives the already selected files and the
     * limit, and the ordinal of the provider id becomes the request code that onActivityResult
     * passes back to the view model.
     */
    private fun onItemClicked(provider: FilesSelectionDataProvider) {
        feature.onItemClicked(provider)
        provider.createActivityLauncher(
            requireContext(),
            viewModel.alreadySelectedFiles,
            viewModel.selectionLimit
        ).startActivityForResult(this, provider.id.ordinal)
    }

    fun initViews(rootView: View) {
        listView = rootView.findViewById<FilesSelectionPaneListView>(R.id.options_list).apply {
            // The view model fills both init arguments.
            init(viewModel, viewModel)
        }
    }

    /**
     * If every permission is already granted, the system prompt is skipped and the full list is
     * reported as granted. Otherwise the whole list is requested, not just the missing entries.
     */
    private fun requestPermissions(event: PermissionRequestEvent) {
        if (getNotGrantedPermissions(event.permissions).isNotEmpty()) {
            requestPermissions(
                event.permissions.toTypedArray(),
                event.requestCode
            )
        } else {
            viewModel.onPermissionsGranted(event.permissions)
        }
    }

    /**
     * An empty input gives an empty result.
     */
    fun getNotGrantedPermissions(permissions: List<String>): List<String> {
        return permissions.filterNot {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The container is asked to show its content each time items arrive, not only the first time.
     */
    private fun setItems(items: List<FilesSelectionPaneItem>) {
        listView?.setItems(items)
        (parentFragment as? Container.Showable)?.showContent()
    }

    /**
     * Returning false leaves back-press handling to the container.
     */
    override fun onBackPressed() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(
            ThemeContextBuilder(
                requireContext(),
                this,
                R.attr.filesSelectionPaneTheme,
                R.style.FilesSelectionPaneDefaultTheme
            ).build()
        ).inflate(R.layout.files_selection_pane_content, container, false)
            .also(::initViews)
            .also { bindViewModel() }
    }

    /**
     * Both references belong to the view's lifetime and are dropped before the view goes away.
     */
    override fun onDestroyView() {
        listView = null
        toast = null
        super.onDestroyView()
    }

    /**
     * Each permission is matched to the grant result at the same index, and only the granted ones
     * are forwarded. For example, [CAMERA, STORAGE] with [GRANTED, DENIED] yields [CAMERA]. The
     * request code is not passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onPermissionsGranted(
            permissions.filterIndexed { index, _ ->
                grantResults[index] == PackageManager.PERMISSION_GRANTED
            }
        )
    }

    /**
     * The previous toast is cancelled so messages do not pile up. If createToastIfPossible returns
     * null, nothing is shown and toast becomes null.
     */
    fun showToast(text: String) {
        toast?.cancel()
        toast = createToastIfPossible(text)
            ?.also(Toast::show)
    }
}
