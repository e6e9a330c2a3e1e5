/*
 * Shows a list of document items in a selection dialog, where the user checks items and then
 * either fixes their minimum retail prices or continues without fixing them. State lives in a view
 * model held by the host container. Its LiveData drives the list, the empty-state stub and the
 * button visibility, and clicks are passed back to it. The view model answers with navigation
 * events, which the fragment forwards to the host contract before closing the container. The
 * isClosing flag keeps every close path from reporting a close-without-choice twice.
 */
package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.anyContainerAs
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocNomMinRetailPriceBinding
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.contract.DocNomMinRetailPriceContract
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.contract.DocNomMinRetailPriceHostContract
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view.adapter.DocNomMinRetailPriceAdapter
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceItem
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceViewModel

internal class DocNomMinRetailPriceFragment :
    SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>() {

    /**
     * The view model is stored in the host container rather than in this fragment. If no container
     * implements the host contract, checkNotNull throws IllegalStateException. If the container is
     * not a ViewModelStoreOwner, the cast throws ClassCastException.
     */
    private val viewModel: DocNomMinRetailPriceContract.ViewModel by viewModels<DocNomMinRetailPriceViewModel>({
        checkNotNull(anyContainerAs<DocNomMinRetailPriceHostContract>()) {
            "Any container must be an instance of ${DocNomMinRetailPriceHostContract::class.java.canonicalName}"
        } as ViewModelStoreOwner
    })
    /**
     * These view references are created in the view callbacks and cleared in onDestroyView. The
     * `!!` uses below assume the view currently exists.
     */
    private var adapter: DocNomMinRetailPriceAdapter? = null
    private var binding: WrhdocFragmentDocNomMinRetailPriceBinding? = null
    private var headerView: View? = null
    /**
     * Set by closeWindow, onCloseContent and handleNavigation. onCloseContent reads it so that
     * closeWithoutChoice is not requested again once a close is already under way.
     */
    private var isClosing: Boolean = false

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher =
        RecyclerViewVisibilityDispatcher()

    /**
     * The flag is set before the request, so a later onCloseContent caused by this close does not
     * repeat it.
     */
    override fun closeWindow() {
        isClosing = true
        viewModel.closeWithoutChoice()
    }

    /**
     * Valid only after inflateContentView has set binding.
     */
    override fun getContentViewId(): Int = binding!!.root.id

    override fun inject() = Unit

    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> =
        DocNomMinRetailPricePresenter()

    override fun getPresenterView(): SelectionWindowContract.View = this

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // attachToRoot is true, so the content is added to the container directly.
        binding = WrhdocFragmentDocNomMinRetailPriceBinding.inflate(inflater, container, true)
    }

    override fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        headerView = inflater.inflate(R.layout.wrhdoc_header_doc_nom_min_retail_price, container, true)
    }

    /**
     * Emits true once, as soon as non-empty items or a non-hidden empty state arrive.
     */
    private fun isDataReady(): LiveData<Boolean> {
        // Each call builds a new mediator. After the first trigger, both sources are removed, so
        // later list or state changes never emit again. For example, an empty list with a Hidden
        // state emits nothing, and a later list of 3 items emits true. A null emptyData value also
        // triggers, because null is not Hidden.
        return MediatorLiveData<Boolean>().also { data ->
            var isReadyToShow = false
            // This local function closes over isReadyToShow, and the guards in both observers
            // check that flag.
            fun showWhenReady() {
                isReadyToShow = true
                data.removeSource(viewModel.items)
                data.removeSource(viewModel.emptyData)
                data.value = true
            }
            data.addSource(viewModel.items) { list ->
                if (!isReadyToShow && !list.isNullOrEmpty()) {
                    showWhenReady()
                }
            }
            data.addSource(viewModel.emptyData) { emptyData ->
                if (!isReadyToShow && emptyData !is ViewModelArch.EmptyData.Hidden) {
                    showWhenReady()
                }
            }
        }
    }

    /**
     * Covers closes that start from the container side. The close is reported to the view model
     * only if no close is already in progress.
     */
    override fun onCloseContent() {
        super.onCloseContent()
        if (!isClosing) {
            isClosing = true
            viewModel.closeWithoutChoice()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
        headerView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking is handled through the view model: the adapter calls changeChecked on toggles
        // and reads selectedIds to render the checked state.
        adapter = DocNomMinRetailPriceAdapter(
            viewModel::changeChecked,
            viewModel::selectedIds
        )

        binding!!.run {
            wrhdocButtonFix.setOnClickListener(::onFixPricesClick)
            wrhdocButtonSkip.setOnClickListener(::onSkipClick)

            wrhdocRecyclerView.also {
                it.adapter = adapter!!
                it.layoutManager = LinearLayoutManager(it.context)

                // Adds a solid divider between rows, using the design palette colour and the
                // common separator size.
                with(Decoration()) {
                    drawer = (
                        SolidDividerDrawer(
                            ContextCompat.getColor(it.context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1),
                            false,
                            it.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size)
                        )
                    )
                    it.addItemDecoration(this)
                }
            }
        }

        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // matching the cleared binding.
        viewModel.run {
            isDataReady().observe(viewLifecycleOwner, ::showContentIfTrue)
            items.observe(viewLifecycleOwner, ::bindItems)
            navigation.observe(viewLifecycleOwner, ::handleNavigation)
            emptyData.observe(viewLifecycleOwner, ::bindEmptyData)
            showFixPricesButton.observe(viewLifecycleOwner, ::bindFixButton)
            showWithoutFixButton.observe(viewLifecycleOwner, ::bindSkipButton)
        }
    }

    /**
     * The stub is shown only when the conversion produces a case, and detailsRes is overridden to
     * null. The floating buttons and header are shown only for the Hidden state, when the list
     * itself is meant to be visible.
     */
    private fun bindEmptyData(emptyData: ViewModelArch.EmptyData?) {
        val stubCase = emptyData?.let {
            it.toStorekeeperStubCase(requireContext(), StorekeeperOverrideStubCaseData(detailsRes = null))
        }
        binding!!.wrhdocStubView.also {
            stubCase?.let(it::setContent)
            it.isVisible = stubCase != null
        }
        val isVisible = emptyData is ViewModelArch.EmptyData.Hidden
        // bindItems also sets this visibility, so the value from whichever observer ran last stays
        // in effect.
        binding!!.wrhdocFloatingButtons.isVisible = isVisible
        headerView!!.isVisible = isVisible
    }

    private fun bindItems(items: List<DocNomMinRetailPriceItem>?) {
        binding!!.wrhdocFloatingButtons.isVisible = !items.isNullOrEmpty()
        // A null items value throws here, even though the visibility line above tolerates null.
        adapter!!.setData(items!!)
    }

    /**
     * Marking the fragment as closing first stops the onCloseContent triggered by
     * requestCloseContainer from sending a second closeWithoutChoice. Each branch notifies the
     * host, then closes the container.
     */
    private fun handleNavigation(event: DocNomMinRetailPriceContract.ModuleNavigationEvent) {
        if (!isClosing) {
            isClosing = true
        }
        when (event) {
            DocNomMinRetailPriceContract.ModuleNavigationEvent.CloseWithoutChoice -> {
                checkNotNull(anyContainerAs<DocNomMinRetailPriceHostContract>()) {
                    "Any container must be an instance of ${DocNomMinRetailPriceHostContract::class.java.canonicalName}"
                }.onCloseWithoutChoice()
                requestCloseContainer()
            }
            DocNomMinRetailPriceContract.ModuleNavigationEvent.ContinueWithoutPrices -> {
                checkNotNull(anyContainerAs<DocNomMinRetailPriceHostContract>()) {
                    "Any container must be an instance of ${DocNomMinRetailPriceHostContract::class.java.canonicalName}"
                }.onClickContinueWithoutFixPrices()
                requestCloseContainer()
            }
            is DocNomMinRetailPriceContract.ModuleNavigationEvent.FixPrices -> {
                checkNotNull(anyContainerAs<DocNomMinRetailPriceHostContract>()) {
                    "Any container must be an instance of ${DocNomMinRetailPriceHostContract::class.java.canonicalName}"
                }.onClickFixPrices(event.selectedIds)
                requestCloseContainer()
            }
        }
    }

    private fun showContentIfTrue(value: Boolean?) {
        if (value == true) {
            // Does nothing when the container does not implement Showable, and for a null or false
            // value.
            anyContainerAs<Container.Showable>()?.showContent()
        }
    }

    private fun bindFixButton(visible: Boolean?) {
        // A null value leaves the current visibility unchanged, and bindSkipButton below does the
        // same.
        visible?.let { binding!!.wrhdocButtonFix.isVisible = it }
    }

    private fun bindSkipButton(visible: Boolean?) {
        visible?.let { binding!!.wrhdocButtonSkip.isVisible = it }
    }

    private fun onFixPricesClick(v: View) {
        viewModel.fixPrices()
    }

    private fun onSkipClick(v: View) {
        viewModel.continueWithoutFixPrices()
    }

    /**
     * The presenter only satisfies the selection-window base, and its onDestroy does nothing.
     */
    class DocNomMinRetailPricePresenter : SelectionWindowPresenter<SelectionWindowContract.View>() {
        override fun onDestroy() = Unit
    }
}
