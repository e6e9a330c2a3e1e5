/*
 * Shows a list of bottom-sheet options in a selection window and reports which one the user
 * tapped. `newInstance` wraps the options in a parcelable `Creator` and hands it to a
 * `ContainerBottomSheet`. The container calls `Creator.createFragment`, which puts the options
 * into the fragment's arguments. `onViewCreated` reads them back and binds them to a RecyclerView.
 * A tap goes through `onOptionClick` to the enclosing host and then closes the window.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogFragmentSelectionOptionBinding
import ru.gardetra.sbis.commonstorekeeper.getDataFromAttr
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.bottomsheet.BaseBottomSheetOptionHolder
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.OptionSheetItemViewProvider
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

internal class SelectionOptionCatalogFragment : SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>(),
    BottomSheetOptionsAdapter.Listener<BottomSheetOption> {

    /**
     * Set in `inflateContentView` and cleared in `onDestroyView`, so the `!!` reads below are
     * valid only while the view exists.
     */
    private var viewBinding: CatalogFragmentSelectionOptionBinding? = null

    /**
     * The anonymous adapter accepts only view type 0. Any other type throws, so every option is
     * drawn with the catalog-specific item layout.
     */
    private fun createAdapter(list: ArrayList<BottomSheetOption>): RecyclerView.Adapter<*> =
        object : BottomSheetOptionsAdapter<BottomSheetOption>(list, this@SelectionOptionCatalogFragment) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    0 -> BaseBottomSheetOptionHolder(parent, this, CatalogOptionItemViewProvider)
                    else -> throw IllegalArgumentException("unsupported view type")
                }
            }
        }

    /**
     * Requires `inflateContentView` to have run first; before that the binding is null and this
     * throws.
     */
    override fun getContentViewId(): Int = viewBinding!!.catalogRecyclerView.id

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        viewBinding = CatalogFragmentSelectionOptionBinding.inflate(inflater, container, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the theme from the `catalogTheme` attribute of the current context. It falls back
        // to `CatalogDefaultTheme` when the attribute is absent or the fragment has no context.
        val themeId = context?.let { ThemeUtil.getDataFromAttrOrNull(it, R.attr.catalogTheme, false) }
            ?: R.style.CatalogDefaultTheme
        // The cloned inflater carries the themed wrapper, so every view the base class inflates
        // through it picks up the resolved theme.
        val localInflater = inflater.cloneInContext(ContextThemeWrapper(context, themeId))
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The binding is dropped when the view is destroyed because it holds the view hierarchy;
        // it is re-created on the next `inflateContentView`.
        viewBinding = null
        super.onDestroyView()
    }

    override fun inject() {}

    override fun onOptionClick(option: BottomSheetOption, position: Int, type: Int) {
        // Searches the containers around this fragment for one implementing
        // `SelectionOptionCatalogHostContract`. If none is found, the click ends in an
        // `IllegalStateException`.
        val container = ContentFragmentUtils.anyContainerAs(this, SelectionOptionCatalogHostContract::class.java)
        container ?: throw IllegalStateException(
            "Any container must be an instance of ${SelectionOptionCatalogHostContract::class.java.canonicalName}"
        )
        // The host is notified before `closeWindow`, so it receives the option while this window
        // is still open.
        container.onClickOptionMenu(option)
        closeWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The options arrive only through the arguments that `createFragmentWithOptions` sets.
        val options: ArrayList<BottomSheetOption>? = requireArguments().getParcelableArrayList(OPTIONS_KEY)

        // A missing or empty list is rejected, so the sheet never opens with no rows.
        if (options.isNullOrEmpty()) {
            throw IllegalArgumentException("options must not be null or empty")
        }

        viewBinding!!.catalogRecyclerView.apply {
            adapter = createAdapter(options)
            layoutManager = LinearLayoutManager(context)
            // The divider drawable is read from the `catalogItemDivider` theme attribute, and its
            // end inset is set to 1 before it is added.
            SimpleDividerItemDecoration(
                context,
                context.getDataFromAttr(R.attr.catalogItemDivider, false)
            ).apply {
                setEndInset(1)
            }.also {
                addItemDecoration(it)
            }
        }
    }

    override fun getShadowVisibilityDispatcher() = RecyclerViewVisibilityDispatcher()

    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> =
        SelectionOptionPresenter()

    override fun getPresenterView(): SelectionWindowContract.View = this

    override fun hasHeaderDivider(): Boolean = false

    override fun isAcceptButtonVisible(): Boolean = false

    override fun hasHeader(): Boolean = false

    /**
     * Needs no cleanup, so `onDestroy` is left empty.
     */
    internal class SelectionOptionPresenter : SelectionWindowPresenter<SelectionWindowContract.View>() {
        override fun onDestroy() {}
    }

    /**
     * Maps the generic option holder onto the icon and text views of
     * `catalog_item_selection_option`.
     */
    object CatalogOptionItemViewProvider : OptionSheetItemViewProvider {
        override fun provideIconView(optionLayout: View): TextView = optionLayout.findViewById(R.id.catalog_icon)
        override fun provideTitleView(optionLayout: View): TextView = optionLayout.findViewById(R.id.catalog_item_text)
        override fun provideOptionLayoutRes() = R.layout.catalog_item_selection_option
    }

    /**
     * Parcelable so the bottom-sheet container can save it and rebuild the content fragment later
     * from just the options array.
     */
    internal class Creator(private val options: Array<BottomSheetOption>) : ContentCreatorParcelable,
        DefaultParcelable {

        /**
         * Reads the array in the same form `writeToParcel` writes it. A null array becomes an
         * empty one, which `onViewCreated` then rejects.
         */
        constructor(source: Parcel) : this(source.readParcelableArray(BottomSheetOption::class.java.classLoader)
            ?.map { it as BottomSheetOption }
            ?.toTypedArray() ?: arrayOf())

        override fun createFragment() =
            createFragmentWithOptions(options.toCollection(ArrayList<BottomSheetOption>()))

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelableArray(options, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {
                override fun createFromParcel(source: Parcel): Creator = Creator(source)
                override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val OPTIONS_KEY = "OPTIONS_KEY"

        /**
         * Builds a cancelable, instant bottom sheet that is not full screen in landscape. The
         * fragment itself is created later by the container through `Creator`.
         */
        fun newInstance(options: ArrayList<BottomSheetOption>): DialogFragment {
            return ContainerBottomSheet()
                .cancelable(true)
                .fullScreenInLandscape(false)
                .instant(true)
                .setContentCreator(Creator(options.toTypedArray()))
        }

        /**
         * Copies the options into a new arguments bundle under `OPTIONS_KEY`, the same key
         * `onViewCreated` reads.
         */
        private fun createFragmentWithOptions(options: ArrayList<BottomSheetOption>): Fragment {
            val fragment = SelectionOptionCatalogFragment()
            fragment.arguments = Bundle().apply { putParcelableArrayList(OPTIONS_KEY, options) }
            return fragment
        }
    }
}
