/*
 * Shows a bottom sheet with a list of options and passes the value of the picked option to an
 * enclosing container. newInstance puts the options in a parcelable Creator and gives it to a
 * ContainerBottomSheet. The container later calls createFragment, which copies the options into
 * this fragment's arguments. Once the view is inflated, onViewCreated reads those arguments back
 * and fills the RecyclerView through a BottomSheetOptionsAdapter whose rows come from
 * NomenclatureOptionViewProvider. A row click reaches onOptionClick, which forwards the option
 * value to a SelectionClickOptionMenuListener container and closes the window.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardFragmentSelectionOptionNomenclatureBinding
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.commonstorekeeper.resolveColorTheme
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

/**
 * Окно выбора значений для показа в карточке номенклатуры.
 */
class SelectionOptionNomenclatureFragment :
    SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>(),
    BottomSheetOptionsAdapter.Listener<BottomSheetOption> {

    companion object {
        /**
         * createWithOptions writes the list under this key and onViewCreated reads it back, so
         * both must keep using the same key for the list to arrive.
         */
        private const val OPTIONS_KEY = "OPTIONS_KEY"

        /**
         * Создает экземпляр этого окна.
         *
         * @param options опции, которые будут показаны
         */
        fun newInstance(options: ArrayList<BottomSheetOption>) : DialogFragment {
            // The returned dialog holds no fragment yet. The options travel as an array inside the
            // Creator, which is what gets written to a parcel, and become an ArrayList again in
            // createFragment.
            return ContainerBottomSheet()
                .cancelable(true)
                .fullScreenInLandscape(false)
                .instant(true)
                .setContentCreator(
                    Creator(
                        options.toTypedArray()
                    )
                )
        }

        /**
         * Reached only through Creator.createFragment, and stores the list as a parcelable array
         * list under OPTIONS_KEY.
         */
        private fun createWithOptions(options: ArrayList<BottomSheetOption>): Fragment =
            SelectionOptionNomenclatureFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(OPTIONS_KEY, options)
                }
            }
    }

    /**
     * Non-null only between inflateContentView and onDestroyView. getContentViewId and
     * onViewCreated dereference it with !!, so they depend on the base class calling
     * inflateContentView before them.
     */
    private var binding: CatalogCardFragmentSelectionOptionNomenclatureBinding? = null

    override fun getContentViewId(): Int =
        binding!!.catalogCardRecyclerView.id

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        binding = CatalogCardFragmentSelectionOptionNomenclatureBinding.inflate(inflater, container, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates with the inflater returned by cloneInThemeWrapper, so the views
        // it creates get that wrapped context rather than the plain one.
        val inflaterWithTheme = inflater.cloneInThemeWrapper(requireContext())
        return super.onCreateView(inflaterWithTheme, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the fragment keeps no reference to destroyed views.
        // Any later !! on binding throws a NullPointerException.
        binding = null
        super.onDestroyView()
    }

    override fun onOptionClick(option: BottomSheetOption, index: Int, buttonId: Int) {
        // The listener is looked up among the containers around this fragment. If none implements
        // SelectionClickOptionMenuListener the value is dropped, but the window still closes.
        ContentFragmentUtils.anyContainerAs(this, SelectionClickOptionMenuListener::class.java)
            ?.onClickOptionMenu(option.optionValue)
        closeWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val options = requireArguments().getParcelableArrayList<BottomSheetOption>(OPTIONS_KEY)
        // A missing key and an empty list both fail here with IllegalArgumentException. A Creator
        // restored from a parcel holding no array produces exactly such an empty list.
        require(!options.isNullOrEmpty()) { "options must not be null or empty" }
        binding!!.catalogCardRecyclerView.apply {
            adapter = createAdapter(options)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // For a vertical list DividerItemDecoration uses only the drawable's height,
                    // which is taken here from the common separator dimension and filled with the
                    // themed divider color.
                    val dividerDrawable = GradientDrawable()
                    dividerDrawable.setColor(context.resolveColorTheme(R.attr.catalogNomDividerColor))
                    dividerDrawable.setSize(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size)
                    )
                    setDrawable(dividerDrawable)
                }
            )
        }
    }

    /**
     * Создает адаптер.
     *
     * @param options опции, которые будут показаны
     */
    private fun createAdapter(options: ArrayList<BottomSheetOption>): RecyclerView.Adapter<*> =
        object : BottomSheetOptionsAdapter<BottomSheetOption>(options, this) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    // Only view type 0 is handled, so this relies on the base adapter reporting 0
                    // for every option. Any other type throws.
                    0 -> BaseBottomSheetOptionHolder(parent, this, NomenclatureOptionViewProvider)
                    else -> throw IllegalArgumentException("unsupported view type")
                }
            }
        }

    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> {
        return NomenclaturePresenter()
    }

    override fun getShadowVisibilityDispatcher(): RecyclerViewVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }

    override fun getPresenterView(): SelectionWindowContract.View {
        return this
    }

    override fun hasHeader() = false

    override fun hasHeaderDivider() = false

    override fun isAcceptButtonVisible() = false

    override fun inject() {}

    /**
     * Adds nothing to SelectionWindowPresenter except an empty onDestroy override.
     */
    private class NomenclaturePresenter : SelectionWindowPresenter<SelectionWindowContract.View>() {

        override fun onDestroy() {
            // Заглушка.
        }
    }

    /**
     * Gives BaseBottomSheetOptionHolder this module's row layout and the icon and title views
     * inside it for every row.
     */
    object NomenclatureOptionViewProvider : OptionSheetItemViewProvider {

        override fun provideIconView(root: View): TextView {
            return root.findViewById(ru.gardetra.sbis.catalog_card.R.id.catalog_card_icon)
        }

        override fun provideOptionLayoutRes(): Int {
            return ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_selection_option_nomenclature
        }

        override fun provideTitleView(root: View): TextView {
            return root.findViewById(ru.gardetra.sbis.catalog_card.R.id.catalog_card_item_text)
        }
    }

    /**
     * Carries the options through the parcel of the dialog container. writeToParcel and the Parcel
     * constructor read and write the same single array, in the same form.
     */
    private class Creator(private val options: Array<BottomSheetOption>) : ContentCreatorParcelable, DefaultParcelable {

        /**
         * Each element is cast back to BottomSheetOption. A null array becomes an empty one, which
         * later fails the require in onViewCreated.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelableArray(BottomSheetOption::class.java.classLoader)
                ?.let { parcelables -> Array(parcelables.size) { parcelables[it] as BottomSheetOption } }
                ?: arrayOf()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelableArray(options, flags)
        }

        /**
         * Each call builds a new fragment from a fresh ArrayList copy of the array.
         */
        override fun createFragment() = createWithOptions(options.toCollection(ArrayList()))

        companion object {
            // @JvmField exposes CREATOR as a static field, which is the name the Android
            // Parcelable mechanism looks up.
            @JvmField
            val CREATOR = object : Parcelable.Creator<Creator> {
                override fun newArray(size: Int) = arrayOfNulls<Creator>(size)

                override fun createFromParcel(parcel: Parcel) = Creator(parcel)
            }
        }
    }
}
