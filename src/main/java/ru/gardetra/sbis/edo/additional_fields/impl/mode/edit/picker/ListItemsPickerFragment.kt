/*
 * Shows a list picker of ListItem values inside a dialog container, which is either a tablet popup
 * tied to an anchor or a bottom sheet. newInstance wraps the arguments in PickerContentCreator,
 * which packs them into the fragment's Bundle under string keys. The fragment reads
 * AVAILABLE_VALUES back and builds one Item per value, marking those found in selectedValues. Item
 * clicks go to the base class clickAction, and in multi-choice mode they also flip the item's own
 * flag. The reset and result hooks wrap lists in ListTextValue so they can travel as a Parcelable.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem

/**
 * Фрагмент выбора значений типа "Текстовое значение".
 */
internal class ListItemsPickerFragment : ValuePickerFragment() {

    /**
     * Read again from the arguments on every access rather than cached; the !! throws if the
     * fragment was created without the AVAILABLE_VALUES key that PickerContentCreator sets.
     */
    private val availableValues get() = requireArguments().getParcelable<ListTextValue>("AVAILABLE_VALUES")!!

    override fun prepareItems() = buildItems()

    /**
     * Builds new Item objects on each call, so selection flags come from selectedValues at that
     * moment, not from any earlier Item's toggled state. Membership relies on ListItem equality.
     */
    private fun buildItems() = availableValues.wrapped.map {
        Item(it.id, it.title).apply {
            selected.set(selectedValues.contains(it))
            // Inside this lambda, selected belongs to the Item receiver of apply, while it still
            // refers to the source ListItem.
            clickAction = {
                this@ListItemsPickerFragment.clickAction(it)
                if (!isSingleChoice()) {
                    selected.set(!selected.get())
                }
            }
        }
    }

    /**
     * Reset reuses the apply path instead of a separate flow.
     */
    override fun onResetClick() {
        onApplyClick()
    }

    /**
     * An empty list is the reset payload, so clearing all choices yields ListTextValue([]).
     */
    override fun prepareReset(): Parcelable = ListTextValue(emptyList())

    /**
     * Expects data of the type this fragment produces; any other Parcelable fails the cast with
     * ClassCastException. The list is copied into a mutable list before being passed on.
     */
    override fun prepareResult(data: Parcelable): Result = Result(
        (data as ListTextValue).wrapped.toMutableList(),
        isSingleChoice()
    )

    override fun initializeItemDecoration() = SimpleDividerItemDecoration(
        requireContext(),
        R.drawable.edoaddfields_shared_list_divider
    )

    override fun prepareActionId() = ACTION_ID

    /**
     * Row model bound to the item layout. Only id and text take part in equals and hashCode,
     * because selected and clickAction are declared in the body.
     */
    data class Item(
        val id: String,
        val text: CharSequence
    ) {
        val selected = ObservableBoolean()
        var clickAction: (() -> Unit)? = null
    }

    /**
     * Case-insensitive substring match on item text; an empty query matches every item.
     */
    override fun filterItems(text: String): List<Item> =
        buildItems().filter { it.text.contains(text, ignoreCase = true) }

    override fun initializeAdapter() = object : ViewModelAdapter() {
        init {
            // Registers Item as the cell type, bound to its layout through the viewModel binding
            // variable.
            cell<Item>(
                R.layout.edoaddfields_fragment_list_items_picker_item,
                BR.viewModel
            )
        }
    }

    /**
     * Тип для хранения состояния фрагмента.
     */
    @Parcelize
    data class ListTextValue(val wrapped: List<ListItem>) : Parcelable

    /**
     * Создание ленивого создателя контента списочного пикера.
     *
     * @param title           заголовок пикера.
     * @param selectedValue   выбранные значения.
     * @param availableValue  все доступные значения для выбора.
     * @param singleChoice    выбор одного значения.
     * @param withSearch      отображение поиска по списку.
     */
    class PickerContentCreator(
        val title: String,
        val selectedValue: ArrayList<ListItem>,
        val availableValue: ArrayList<ListItem>,
        val singleChoice: Boolean,
        val withSearch: Boolean
    ) : ContentCreator {
        /**
         * These key names must match the ones the fragment reads back, such as AVAILABLE_VALUES
         * above.
         */
        override fun createFragment(): ListItemsPickerFragment {
            return ListItemsPickerFragment().apply {
                arguments = Bundle().apply {
                    putString("TITLE", this@PickerContentCreator.title)
                    putParcelable("SELECTED_VALUES", ListTextValue(selectedValue))
                    putParcelable("AVAILABLE_VALUES", ListTextValue(availableValue))
                    putBoolean("SINGLE_CHOICE", singleChoice)
                    putBoolean("WITH_SEARCH", this@PickerContentCreator.withSearch)
                }
            }
        }
    }

    companion object {
        const val ACTION_ID = "TEXT_VALUE_SELECTION_FRAGMENT"

        /**
         * Создание контейнера со списочным пикером.
         *
         * @param anchor якорь в виде строки; если задан, открывается планшетный контейнер,
         * иначе нижняя шторка.
         */
        fun newInstance(
            title: String,
            selectedValue: ArrayList<ListItem>,
            availableValue: ArrayList<ListItem>,
            singleChoice: Boolean,
            withSearch: Boolean,
            anchor: String? = null
        ): BaseContainerDialogFragment {
            val creator = PickerContentCreator(title, selectedValue, availableValue, singleChoice, withSearch)
            // A non-null anchor selects the tablet container, placed at the anchor's start side
            // with a fixed width; a null anchor falls back to a bottom sheet.
            return if (anchor != null) {
                TabletContainerDialogFragment()
                    .setVisualParams(
                        VisualParamsBuilder()
                            .horizontalMargin()
                            .setBoundingRectFromParentFragment()
                            .autoAnchor(anchor, AnchorGravity.START)
                            .fixedWidth()
                            .listenAnchorLayoutAlways(true)
                            .softInputMode(49)
                            .build()
                    )
                    .setInstant(true)
                    .setContentCreator(creator)
            } else {
                ContainerBottomSheet()
                    .softInputMode(if (withSearch) 16 else 48)
                    .setContentCreator(creator)
            }
        }
    }
}
