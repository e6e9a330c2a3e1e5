/*
 * Shows the document options as a vertical list with dividers inside a selection window and passes
 * the tapped option to the host. Creator carries the options through parcelling and, in
 * createFragment, stores them in the fragment arguments under a private key. onViewCreated reads
 * them back, builds the adapter and sets up the RecyclerView. A tap resolves the container
 * implementing DocOptionsHostContract, calls onClickItem and then closes the window. Binding and
 * adapter exist only from view creation until onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_options.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocViewDocOptionsBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.contract.DocOptionsHostContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.view.adapter.DocOptionListAdapter

/**
 * Окно выбора опций документа.
 */
internal class DocOptionListFragment :
    SelectionWindowContent<SelectionWindowContract.View,
            SelectionWindowContract.Presenter<SelectionWindowContract.View>>() {

    /**
     * Set in inflateContentView and cleared in onDestroyView; onViewCreated dereferences it with
     * !!, so inflation must happen first.
     */
    private var binding: WrhdocViewDocOptionsBinding? = null

    private var adapter: DocOptionListAdapter? = null

    override fun getContentViewId(): Int = R.id.wrhdoc_recycler_view

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher =
        RecyclerViewVisibilityDispatcher()

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Passing true attaches the inflated layout straight to container, so the view does not
        // have to be added later.
        binding = WrhdocViewDocOptionsBinding.inflate(inflater, container, true)
    }

    /**
     * Drops the view and adapter references before the superclass teardown, because the fragment
     * instance can outlive its view.
     */
    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is unchecked; the value is the ArrayList that Creator.createFragment stored,
        // and a fragment built without those arguments makes requireArguments throw.
        val items =
            requireArguments().getSerializable(DOC_NOMENCLATURE_OPTIONS_KEY) as ArrayList<DocOption>

        adapter = DocOptionListAdapter(items) {
            val client =
                ContentFragmentUtils.anyContainerAs(this, DocOptionsHostContract::class.java)
            // The !! throws NullPointerException if no container implements
            // DocOptionsHostContract; the host is notified first, and only then is the window
            // closed.
            client!!.onClickItem(it)
            closeWindow()
        }

        binding!!.wrhdocRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DocOptionListFragment.adapter!!
            setHasFixedSize(false)

            val decoration = Decoration().apply {
                // The divider uses the design palette colour and the shared separator thickness in
                // pixels.
                drawer =
                    SolidDividerDrawer(
                        ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1),
                        false,
                        resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size)
                    )
            }

            addItemDecoration(decoration)
        }
    }

    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> =
        DocOptionListPresenter()

    override fun getPresenterView(): SelectionWindowContract.View = this

    override fun inject() = Unit

    override fun hasHeader(): Boolean = false

    override fun hasHeaderDivider(): Boolean = false

    /**
     * Overrides onDestroy with an empty body, so destroying this presenter releases nothing.
     */
    private class DocOptionListPresenter :
        SelectionWindowPresenter<SelectionWindowContract.View>() {

        override fun onDestroy() = Unit
    }

    /**
     * A parcelable recipe that is handed to the bottom sheet to build this fragment; the items
     * survive parcelling as one serialized ArrayList.
     */
    class Creator(private val items: List<DocOption>) :
        ContentCreatorParcelable,
        DefaultParcelable {

        /**
         * Reads back the single serializable value written by writeToParcel; the cast back to List
         * is unchecked.
         */
        constructor(p: Parcel) : this(
            p.readSerializable() as List<DocOption>
        )

        override fun createFragment(): DocOptionListFragment =
            DocOptionListFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The items are copied into an ArrayList because putSerializable needs a
                        // Serializable value, and a List is not guaranteed to be one.
                        putSerializable(DOC_NOMENCLATURE_OPTIONS_KEY, ArrayList(items))
                    }
                }

        override fun writeToParcel(dest: Parcel, flags: Int) =
            dest.writeSerializable(ArrayList(items))

        companion object {
            // @JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
            // looks up by reflection.
            @JvmField
            val CREATOR = object : Parcelable.Creator<Creator> {
                override fun createFromParcel(source: Parcel) = Creator(source)
                override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * The argument key shared by Creator.createFragment and onViewCreated.
         */
        private const val DOC_NOMENCLATURE_OPTIONS_KEY = "DOC_NOMENCLATURE_OPTIONS_KEY"
    }
}
