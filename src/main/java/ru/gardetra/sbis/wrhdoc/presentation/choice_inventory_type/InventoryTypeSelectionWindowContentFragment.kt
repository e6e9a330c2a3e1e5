/*
 * Shows a selection window that lists every InventoryTypeViewState, marks the one it was opened
 * with, and passes a tapped choice to a container found as SelectionContract before closing.
 * newInstance picks a centered tablet dialog or a bottom sheet, both built with instant and
 * cancelable set to false. It hands either one a parcelable Creator that carries the current type.
 * Creator builds the fragment with that type in its arguments, and inflateContentView reads it
 * back under INVENTORY_TYPE_KEY to configure the Adapter, so the fragment must be created through
 * Creator. The Apply and Close buttons in Presenter only close the window and report nothing.
 */
package ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.commonstorekeeper.visibleOrInvisible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocInventoryTypeSelectionFragmentBinding
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemInventoryTypeBinding

class InventoryTypeSelectionWindowContentFragment : SelectionWindowContent<InventoryTypeSelectionWindowContentFragment, InventoryTypeSelectionWindowContentFragment.Presenter>() {

    /**
     * Found through ContentFragmentUtils.anyContainerAs in onClickItem. It receives the tapped
     * type, which may be the same as the current one.
     */
    interface SelectionContract {
        fun onChoiceInventoryType(type: InventoryTypeViewState)
    }

    // region view

    override fun inject() = Unit // do nothing

    override fun createPresenter(): Presenter = Presenter()

    override fun getPresenterView(): InventoryTypeSelectionWindowContentFragment = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    override fun getContentViewId(): Int = R.id.wrhdoc_recycler_view

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // The cast fails if the arguments hold no InventoryTypeViewState under this key. Only
        // Creator.createFragment puts the value there.
        val currentType = requireArguments().getSerializable(INVENTORY_TYPE_KEY) as InventoryTypeViewState

        // A single delegate binds every row and sends each tap to onClickItem.
        val adapter =
            PagingBindableAdapter()
                .apply { delegatesManager.addDelegate(Adapter(currentType, ::onClickItem)) }

        // With attachToRoot set to true, the layout is added to the container. Only its recycler
        // view is kept, which matches the id that getContentViewId returns.
        WrhdocInventoryTypeSelectionFragmentBinding
            .inflate(inflater, container, true)
            .wrhdocRecyclerView
            .apply {
                this.adapter = adapter
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SimpleDividerItemDecoration(context, ru.gardetra.sbis.storekeepercommon.R.drawable.strcommon_item_divider)
                    .apply { setEndInset(1) })
            }

        // The rows are all enum constants in declaration order, so a new constant adds a row with
        // no change needed here.
        val items = listOf(*InventoryTypeViewState.values())
        adapter.setData(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup is nullable, so the focus setting is skipped when this container view is
        // absent.
        view.findViewById<ViewGroup?>(ru.gardetra.sbis.base_components.R.id.base_components_content_container)
            ?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        setupHeader()

        // The content is shown only after the header is set. If no Showable container is found,
        // this line does nothing.
        ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()
    }

    private fun setupHeader() {
        updateHeaderViewModel {
            FilterWindowHeaderItem(R.string.wrhdoc_inventory_type)
        }
    }

    // endregion

    // region presenter

    inner class Presenter : SelectionWindowPresenter<InventoryTypeSelectionWindowContentFragment>(), SelectionWindowContract.OnApplyClickListener {
        /**
         * Neither button path calls SelectionContract, so closing this way leaves the caller's
         * type unchanged.
         */
        override fun onApplyClick() {
            closeWindow()
        }

        override fun onCloseClick() {
            closeWindow()
        }

        override fun onDestroy() = Unit

    }

    // endregion

    private fun onClickItem(value: InventoryTypeViewState) {
        // The choice is reported before the window closes. If no SelectionContract container is
        // found, the window still closes and no choice is delivered.
        ContentFragmentUtils.anyContainerAs(this, SelectionContract::class.java)?.onChoiceInventoryType(value)
        closeWindow()
    }

    internal class Adapter(
        private val currentInventoryTypeViewState: InventoryTypeViewState,
        itemClick: (InventoryTypeViewState) -> Unit
    ) : DataBindingAdapterDelegate<InventoryTypeViewState, WrhdocItemInventoryTypeBinding>(
        R.layout.wrhdoc_item_inventory_type,
        BR.viewState,
        itemClick
    ) {
        override fun onBindViewHolder(item: InventoryTypeViewState, holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemInventoryTypeBinding>) {
            super.onBindViewHolder(item, holder)
            // Only the row equal to the type passed at creation shows the mark. The mark never
            // follows a tap, because a tap closes the window.
            holder.binding.wrhdocSelectionMark.visibleOrInvisible(item == currentInventoryTypeViewState)
        }
    }

    companion object {
        private const val INVENTORY_TYPE_KEY = "INVENTORY_TYPE_KEY"

        /**
         * isTablet picks the container. Both containers get the same Creator, so the fragment
         * inside is built the same way either way.
         */
        fun newInstance(inventoryTypeViewState: InventoryTypeViewState, isTablet: Boolean): DialogFragment {
            val dialogCreator = Creator(inventoryTypeViewState)
            return if (isTablet) {
                TabletContainerDialogFragment()
                    .setInstant(false)
                    .setCancelableContainer(false)
                    .setVisualParams(VisualParamsBuilder().gravity(Gravity.CENTER).setBoundingRectFromTargetFragment().build())
                    .setContentCreator(dialogCreator)
            } else {
                ContainerBottomSheet()
                    .instant(false)
                    .cancelable(false)
                    .setContentCreator(dialogCreator)
            }
        }

        internal class Creator(val inventoryTypeViewState: InventoryTypeViewState) : ContentCreatorParcelable, DefaultParcelable {
            /**
             * This must read exactly what writeToParcel writes, which is one serializable value,
             * or the restored type will be wrong.
             */
            constructor(source: Parcel) : this(source.readSerializable() as InventoryTypeViewState)

            override fun createFragment(): Fragment {
                return InventoryTypeSelectionWindowContentFragment()
                    .apply {
                        arguments = Bundle().apply { putSerializable(INVENTORY_TYPE_KEY, inventoryTypeViewState) }
                    }
            }

            override  fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(inventoryTypeViewState)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {
                    override fun createFromParcel(source: Parcel): Creator = Creator(source)
                    override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
                }
            }
        }
    }
}
