/*
 * Shows the registry type settings as a grid that the user can reorder by dragging and mark as
 * available or excluded, with progress, stub and error toasts driven by view model LiveData.
 * onViewCreated builds the adapter from view model method references, attaches drag and span
 * helpers and decorations, then observes the view model. Leaving is a two-step handshake: the
 * first back press calls applyChanges and is intercepted, and a CloseScreen event sets
 * closeAfterSave and repeats the back press, which then passes through. closeAfterSave survives
 * recreation through the instance state bundle.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentRegistryTypeSettingsListBinding
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.adapter.RegistryTypeAdapter

class RegistryTypeSettingsFragment : AbstractFragment<RegistryTypeSettingsContact.ViewModel>(), FragmentBackPress {

    companion object {
        /**
         * Bundle key for closeAfterSave, written in onSaveInstanceState and read in
         * onViewStateRestored.
         */
        private const val CLOSE_AFTER_SAVE_KEY = "CLOSE_AFTER_SAVE_KEY"

        /**
         * Maps a boolean to show or hide on the progress bar, so observers need not branch.
         */
        fun setProgressVisible(progressBar: DelayProgressBar, visible: Boolean) {
            if (visible) {
                progressBar.show()
            } else {
                progressBar.hide()
            }
        }
    }

    private var binding: WrhdocFragmentRegistryTypeSettingsListBinding? = null
    private var adapter: RegistryTypeAdapter? = null
    /**
     * Set only by a CloseScreen event; while true, back presses are no longer intercepted, so
     * applyChanges is not requested again.
     */
    private var closeAfterSave = false
    /**
     * Last shown toast, kept so a new error can replace it and so it is cancelled when the view is
     * destroyed.
     */
    private var toast: Toast? = null

    override fun injectDi() {
        WrhDocumentPlugin.getDocumentsSingletonComponent()
            .registryTypeSettingsComponentFactory()
            .create(viewModelStoreOwner = this)
            .inject(fragment = this)
    }

    /**
     * Returns true to intercept the press and ask the view model to save; returns false once the
     * view model has asked to close.
     */
    override fun onBackPressed(): Boolean {
        // когда закрываем вью, то просим сохранить настройки, в этом случае не нужно вызывать перехват
        return if (closeAfterSave) {
            false
        } else {
            viewModel.applyChanges()
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WrhdocFragmentRegistryTypeSettingsListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Drops every view-bound reference; the binding!! and adapter!! calls elsewhere would throw if
     * reached after this.
     */
    override fun onDestroyView() {
        toast?.cancel()
        binding = null
        adapter = null
        toast = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(CLOSE_AFTER_SAVE_KEY, closeAfterSave)
        super.onSaveInstanceState(outState)
    }

    /**
     * closeAfterSave is restored before super, and only when a bundle exists; otherwise it keeps
     * its default false.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            super.onViewStateRestored(savedInstanceState)
        } else {
            closeAfterSave = savedInstanceState.getBoolean(CLOSE_AFTER_SAVE_KEY)
            super.onViewStateRestored(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter callbacks go straight to the view model through these method references.
        val markAsAvailable = viewModel::markAsAvailable
        val markAsExcluded = viewModel::markAsExcluded
        val orderChanged = viewModel::changeOrderItems

        adapter = RegistryTypeAdapter(markAsAvailable, markAsExcluded, orderChanged)

        // Only holders of the document type view type can be dragged; for any other type
        // getDragDirs returns 0.
        val stickyHeadersItemTouchHelper: RegistryTypeItemTouchHelper<RegistryTypeAdapter> =
            RegistryTypeItemTouchHelper<RegistryTypeAdapter>(adapter!!.documentTypeViewType)
        val registryTypeSpanSizeLookup: RegistryTypeSpanSizeLookup<RegistryTypeAdapter> =
            RegistryTypeSpanSizeLookup<RegistryTypeAdapter>(adapter!!)

        // The grid has MAX_SPAN_SIZE = 4 columns; an item the adapter marks full width takes 4
        // spans, any other takes 1, so four such items share a row.
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(context, RegistryTypeSpanSizeLookup.MAX_SPAN_SIZE)
        gridLayoutManager.setSpanSizeLookup(registryTypeSpanSizeLookup)

        binding!!.wrhdocRecyclerView.layoutManager = gridLayoutManager
        binding!!.wrhdocRecyclerView.adapter = adapter
        binding!!.wrhdocRecyclerView.setHasFixedSize(true)
        stickyHeadersItemTouchHelper.attachToRecyclerView(binding!!.wrhdocRecyclerView)
        (binding!!.wrhdocRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Margins are read in pixels for the offset providers below.
        val smallMargin = binding!!.wrhdocRecyclerView.resources
            .getDimensionPixelOffset(R.dimen.wrhdoc_document_type_small_margin)
        val tinyMargin = binding!!.wrhdocRecyclerView.resources
            .getDimensionPixelOffset(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_very_tiny)
        val defaultMargin = binding!!.wrhdocRecyclerView.resources
            .getDimensionPixelOffset(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_middle)
        // Document type cells get small side margins and tiny top and bottom margins.
        binding!!.wrhdocRecyclerView.addItemDecoration(
            Decoration().apply {
                setOffsets(
                    BaseOffsetProvider().apply {
                        left = smallMargin
                        top = tinyMargin
                        right = smallMargin
                        bottom = tinyMargin
                    }
                )
                When(viewTypeIn(adapter!!.documentTypeViewType))
            }
        )

        // The footer gets twice the middle margin above it and no bottom margin.
        binding!!.wrhdocRecyclerView.addItemDecoration(
            Decoration().apply {
                setOffsets(
                    BaseOffsetProvider().apply {
                        left = smallMargin
                        top = defaultMargin * 2
                        right = smallMargin
                    }
                )
                When(viewTypeIn(adapter!!.documentTypeFooterViewType))
            }
        )

        // The toolbar arrow goes through the activity back press, so it follows the same
        // save-then-close path.
        binding!!.wrhdocToolbar.setNavigationIconClickListener { activity?.onBackPressed() }

        // A null progress value is ignored and leaves the bar as it is.
        viewModel.progress.observe(viewLifecycleOwner) { progress: Boolean? ->
            progress?.let { it ->
                setProgressVisible(binding!!.wrhdocTypeSettingsProgressBar, it)
            }
        }
        // The stub is visible exactly when its content is non-null.
        viewModel.stubViewContent.observe(viewLifecycleOwner) { stubViewContent ->
            binding!!.wrhdocStubView.isVisible = stubViewContent != null
            stubViewContent?.let {
                binding!!.wrhdocStubView.setContent(it)
            }
        }
        viewModel.items.observe(viewLifecycleOwner) { list ->
            list?.let { adapter!!.reload(it) }
        }
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            event?.let { handleNavigationEvent(event) }
        }
    }

    /**
     * Handles one-off navigation events from the view model.
     */
    private fun handleNavigationEvent(event: RegistryTypeSettingsContact.ModuleNavigationEvent) {
        when (event) {
            RegistryTypeSettingsContact.ModuleNavigationEvent.CloseScreen -> {
                // Set before the back press so that onBackPressed returns false and the screen
                // closes instead of saving again.
                closeAfterSave = true
                activity?.onBackPressed()
            }

            is RegistryTypeSettingsContact.ModuleNavigationEvent.ShowError -> event.message?.let { message ->
                toast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).also {
                    // Inside also, toast still holds the previous toast, because the assignment
                    // happens after also returns, so the old toast is cancelled before the new one
                    // shows.
                    toast?.cancel()
                    it.show()
                }
            }
        }
    }

}
