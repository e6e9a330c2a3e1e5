/*
 * Shows the results of a scan search in a selection window, hosted in a centred tablet dialog or
 * in a bottom sheet. Its list's adapter forwards nomenclature and document clicks to an injected
 * view model. That view model is taken from a component built on the third ancestor fragment, so
 * the screen that opened the window can share it. Once the view exists, the fragment observes the
 * view model's items and navigation events. Back press and closeWindow both report the closing to
 * the view model, and destroying the fragment closes its enclosing container.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.previousViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.previousViewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract.ModuleNavigationEvent
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.storekeepercommon.R as RStorekeeper

/**
 * Фрагмент со списком результатов поиска по сканированию.
 *
 */
internal class SearchResultWindowContentFragment :
    SelectionWindowContent<SearchResultWindowContentFragment, SearchResultWindowContentFragment.Presenter>() {

    /**
     * Set through the setter during inject(); inflateContentView takes bound method references on
     * it, so it must already be injected by then.
     */
    @set:Inject
    lateinit var viewModel: ScanSearchContract.ViewModel

    /**
     * Both are nullable and cleared in onDestroyView, so the fragment holds no views or adapter
     * once its view is destroyed.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: SearchResultAdapter? = null

    override fun createPresenter(): Presenter = Presenter()

    override fun getPresenterView(): SearchResultWindowContentFragment = this

    /**
     * Same id that inflateContentView assigns to the RecyclerView it creates.
     */
    override fun getContentViewId(): Int = R.id.wrhdoc_recycler_view

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // A new adapter is made on each inflation, and its click callbacks go straight to the view
        // model.
        adapter = SearchResultAdapter(
            viewModel::onClickNomenclature,
            viewModel::onClickDocument
        )
        recyclerView = RecyclerView(container.context).apply {
            id = R.id.wrhdoc_recycler_view
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchResultWindowContentFragment.adapter
            setBackgroundResource(RDesign.color.palette_color_white6)
            addItemDecoration(
                Decoration().apply {
                    drawer = SolidDividerDrawer(
                        ContextCompat.getColor(context, RDesign.color.palette_alpha_color_black1),
                        false,
                        resources.getDimensionPixelSize(RDesign.dimen.common_separator_size)
                    )
                    // Dividers are drawn only under catalog nomenclature rows; the adapter was
                    // assigned just above, so the !! reads the new instance.
                    When(viewTypeIn(*this@SearchResultWindowContentFragment.adapter!!.catalogNomenclaturesViewTypes))
                }
            )
            // Read once and shared by the three decorations below, which together space the
            // document rows.
            val docViewTypes = this@SearchResultWindowContentFragment.adapter!!.docViewTypes
            addItemDecoration(
                Decoration().apply {
                    // Every document row gets the same small left and right margin.
                    offsets = BaseOffsetProvider().apply {
                        val horizontalMargins =
                            resources.getDimensionPixelOffset(RStorekeeper.dimen.strcommon_margin_small)
                        setLeft(horizontalMargins)
                        setRight(horizontalMargins)
                    }
                    When(viewTypeIn(*docViewTypes))
                }
            )
            addItemDecoration(
                Decoration().apply {
                    // Applies to a document row whose previous row is not a document, i.e. the
                    // first row of a run of documents: middle top offset and very tiny bottom
                    // offset.
                    offsets = BaseOffsetProvider().apply {
                        setTop(resources.getDimensionPixelOffset(RStorekeeper.dimen.strcommon_margin_middle))
                        setBottom(resources.getDimensionPixelOffset(RStorekeeper.dimen.strcommon_margin_very_tiny))
                    }
                    When(viewTypeIn(*docViewTypes))
                    And(previousViewTypeNotIn(*docViewTypes, include = false))
                }
            )
            // Applies to a document row that follows another document, so two adjacent documents
            // are separated by a very tiny bottom offset plus a very tiny top offset.
            addItemDecoration(
                Decoration().apply {
                    offsets = BaseOffsetProvider().apply {
                        val verticalMargins =
                            resources.getDimensionPixelOffset(RStorekeeper.dimen.strcommon_margin_very_tiny)
                        setTop(verticalMargins)
                        setBottom(verticalMargins)
                    }
                    When(viewTypeIn(*docViewTypes))
                    And(previousViewTypeIn(*docViewTypes))
                }
            )
        }
        // The list is added to the container supplied by the base class rather than returned.
        container.addView(recyclerView)
    }

    /**
     * Each requireParentFragment call throws if that level has no parent, so this fragment must
     * sit three fragments deep.
     */
    override fun inject() {
        WrhDocumentsComponent.get(requireContext())
            .searchComponentFactory()
            .create(requireParentFragment().requireParentFragment().requireParentFragment(), this)
            .inject(this)
    }

    /**
     * The view model is notified before the base class handles the back press.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onClosedSelectionWindow()
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeader()
        // A null list is shown as an empty one.
        viewModel.items.observe(viewLifecycleOwner) { adapter!!.refresh(it.orEmpty()) }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Only CloseScreen is handled here; other navigation events are ignored by this
            // fragment.
            if (it == ModuleNavigationEvent.CloseScreen) {
                closeWindow()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        adapter = null
    }

    /**
     * Looks at the parent's parent fragment first and falls back to the activity; if neither
     * implements Container.Closeable, an IllegalStateException is thrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(requireParentFragment()) {
            (parentFragment as? Container.Closeable
                ?: activity as? Container.Closeable
                ?: throw IllegalStateException(
                    "Parent fragment or activity should implement ${Container.Closeable::class.java.canonicalName}."
                )).closeContainer()
        }
    }

    /**
     * Sets the window header to the search list title.
     */
    private fun updateHeader() = updateHeaderViewModel {
        FilterWindowHeaderItem(R.string.wrhdoc_search_list_title)
    }

    /**
     * Called for the close button, the apply button and the CloseScreen event, so each of these
     * reports the closing before the window closes.
     */
    override fun closeWindow() {
        viewModel.onClosedSelectionWindow()
        super.closeWindow()
    }

    companion object {

        /**
         * Получить новый экземпляр [SearchResultWindowContentFragment].
         *
         * @param isTablet признак того, что метод вызван на планшете.
         *
         * @return объект [DialogFragment] с окном [SearchResultWindowContentFragment].
         */
        fun newInstance(isTablet: Boolean): DialogFragment {
            // One creator serves both hosts; it builds the fragment when the container asks for
            // its content.
            val creator = Creator()
            return if (isTablet) {
                // On tablets the dialog opens instantly, can be cancelled, and is centred within
                // the parent fragment's bounds with horizontal margins.
                TabletContainerDialogFragment()
                    .setInstant(true)
                    .setCancelableContainer(true)
                    .setVisualParams(
                        VisualParamsBuilder()
                            .gravity(Gravity.CENTER)
                            .setBoundingRectFromParentFragment()
                            .horizontalMargin()
                            .build()
                    )
                    .setContentCreator(creator)
            } else {
                // On phones the bottom sheet is not cancelable, so it is closed through the
                // window's own actions.
                ContainerBottomSheet()
                    .cancelable(false)
                    .instant(true)
                    .setContentCreator(creator)
            }
        }

        /**
         * Parcelable via Parcelize, so the container can hold the creator in a Bundle and recreate
         * the content fragment later.
         */
        @Parcelize
        class Creator : ContentCreatorParcelable {

            override fun createFragment(): Fragment = SearchResultWindowContentFragment()
        }
    }

    /**
     * An inner class, so it can call the fragment's closeWindow directly; close and apply both
     * just close the window.
     */
    inner class Presenter : SelectionWindowPresenter<SearchResultWindowContentFragment>(),
        SelectionWindowContract.OnApplyClickListener {

        override fun onCloseClick() {
            closeWindow()
        }

        override fun onApplyClick() {
            closeWindow()
        }

        /**
         * Left empty: the presenter has nothing of its own to release.
         */
        override fun onDestroy() {}
    }
}
