/*
 * Shows a dialog for choosing a boolean field value from three options: true, false and undefined.
 * The factory `newInstance` wraps a content creator that stores the title, the selected value and
 * a single-choice flag in the fragment's arguments. It places that content in an anchored tablet
 * dialog or in a bottom sheet. The fragment turns each `BooleanValue` into a list item, marks the
 * items found in `selectedValues` and sends clicks to the inherited `clickAction`. Reset produces
 * `UNDEFINED`, and the result wraps the chosen value in a one-element list.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue

/**
 * Фрагмент выбора логического значения.
 */
internal class BooleanPickerFragment : ValuePickerFragment() {

    // region ViewModelAdapter Support
    /**
     * Элемент списка выбора логического значения.
     */
    data class Item(
        @StringRes
        val title: Int,
        @StringRes
        val icon: Int,
        @ColorRes
        val iconColor: Int,
        val iconVisible: Boolean
    ) {

        /**
         * Declared in the class body rather than the constructor, so neither this nor
         * `clickAction` takes part in the data class `equals`, `hashCode` or `copy`.
         * `ObservableBoolean` lets the bound layout react when `set` is called.
         */
        var selected: ObservableBoolean = ObservableBoolean()
        /**
         * Stays null until `prepareItems` assigns it.
         */
        var clickAction: (() -> Unit)? = null
    }

    override fun initializeAdapter(): ViewModelAdapter =
        object : ViewModelAdapter() {

            init {
                // Binds every `Item` cell to the item layout through the `viewModel` binding
                // variable.
                cell<Item>(R.layout.edoaddfields_fragment_boolean_picker_item, BR.viewModel)
            }
        }
    // endregion

    class BooleanPickerContentCreator(
        private val title: String,
        private val selectedValue: BooleanValue
    ) : ContentCreator {
        /**
         * Each call builds a new fragment that carries its arguments in a fresh `Bundle`.
         */
        override fun createFragment(): BooleanPickerFragment = BooleanPickerFragment().apply {
            arguments = Bundle().apply {
                putString("TITLE", this@BooleanPickerContentCreator.title)
                putParcelable("SELECTED_VALUES", selectedValue)
                // Always true, since only one boolean value can be picked.
                putBoolean("SINGLE_CHOICE", true)
            }
        }
    }

    /**
     * Yields one item per `BooleanValue` constant, in declaration order. The `when` has no `else`,
     * so adding a constant won't compile until it gets a branch.
     */
    override fun prepareItems() = BooleanValue.values().map { value ->
        val title: Int
        val icon: Int
        val color: Int
        when (value) {
            BooleanValue.TRUE -> {
                title = R.string.edoaddfields_boolean_true
                icon = ru.gardetra.sbis.design.R.string.design_mobile_icon_successful
                color = ru.gardetra.sbis.design.R.color.text_color_success
            }
            BooleanValue.FALSE -> {
                title = R.string.edoaddfields_boolean_false
                icon = ru.gardetra.sbis.design.R.string.design_mobile_icon_no
                color = ru.gardetra.sbis.design.R.color.text_color_error
            }
            // Reuses the icon and color of `FALSE`, but the icon is hidden because `iconVisible`
            // is false for this value.
            BooleanValue.UNDEFINED -> {
                title = R.string.edoaddfields_boolean_undefined
                icon = ru.gardetra.sbis.design.R.string.design_mobile_icon_no
                color = ru.gardetra.sbis.design.R.color.text_color_error
            }
        }
        // `iconVisible` is false only for `UNDEFINED`.
        Item(title, icon, color, !value.isUndefined).apply {
            selected.set(selectedValues.contains(value))
            // The `this@BooleanPickerFragment` label is needed because inside `apply` the bare
            // name would resolve to the item's own `clickAction` property.
            clickAction = { this@BooleanPickerFragment.clickAction(value) }
        }
    }

    /**
     * Resetting selects `UNDEFINED`, the one option without an icon.
     */
    override fun prepareReset(): Parcelable = BooleanValue.UNDEFINED

    /**
     * Casts to `BooleanValue`, so any other `Parcelable` throws `ClassCastException`.
     */
    override fun prepareResult(data: Parcelable) = Result(mutableListOf<Parcelable>(data as BooleanValue), isSingleChoice())

    override fun prepareActionId(): String = ACTION_ID

    companion object {

        const val ACTION_ID = "BOOLEAN_VALUE_SELECTION_FRAGMENT"

        /**
         * Фабричный метод создания фрагмента.
         *
         * @param title             заголовок.
         * @param selectedValue     выбранное значение.
         * @param rectViewIdAnchor  идентификатор якоря.
         * @return созданный фрагмент.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            selectedValue: BooleanValue,
            rectViewIdAnchor: String? = null
        ): BaseContainerDialogFragment {
            val contentCreator = BooleanPickerContentCreator(title, selectedValue)
            // A non-null anchor id gives a fixed-width tablet dialog anchored to the start of that
            // view. A null anchor id falls through to the bottom sheet.
            return if (rectViewIdAnchor != null) {
                TabletContainerDialogFragment().setVisualParams(
                    VisualParamsBuilder()
                        .horizontalMargin()
                        .setBoundingRectFromParentFragment()
                        .autoAnchor(rectViewIdAnchor, AnchorGravity.START)
                        .fixedWidth()
                        .listenAnchorLayoutAlways(true)
                        .softInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                        )
                        .build()
                ).setInstant(true).setContentCreator(contentCreator)

            } else {
                // Only the adjust-nothing soft input mode is set here, without the state-unchanged
                // flag the tablet branch adds.
                ContainerBottomSheet().softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .setContentCreator(contentCreator)
            }
        }
    }
}
