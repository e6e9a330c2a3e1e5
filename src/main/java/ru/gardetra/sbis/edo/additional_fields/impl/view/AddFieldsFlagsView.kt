/*
 * Shows a vertical column of checkboxes, one for each flag value. Each setFlags call reuses
 * existing children by position and removes any extras. Each checkbox carries its flag id as its
 * tag. A shared listener uses that tag to find the flag in the stored list, updates the flag's
 * isSelected and notifies flagValueChangedListener. The editable setter enables or disables all
 * checkbox children.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagValueChangedListener

/**
 * Представление списка флагов.
 */
internal class AddFieldsFlagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Copy of the last list passed to setFlags. The listener changes the items of this list in
     * place.
     */
    private val flags = mutableListOf<FlagValue>()

    /**
     * Слушатель изменения значений флага.
     */
    var flagValueChangedListener: FlagValueChangedListener? = null

    /**
     * Возможность редактирования.
     */
    var editable: Boolean = false
    set(value) {
        field = value
        for (i in 0 until childCount) {
            // Only checkbox children are changed. Any other child keeps its enabled state.
            getChildAt(i).takeIf { it is AddFieldCheckbox }?.run { isEnabled = value }
        }
    }

    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        with(flags) {
            val flagIndex = indexOfFirst {
                val tag = buttonView.tag
                // A tag that is not a String is reported through safeThrow and counts as no match,
                // so the search continues.
                if (tag is String) {
                    it.id == tag
                } else {
                    safeThrow(IllegalStateException("Unexpected checkbox tag - $tag"))
                    false
                }
            }
            // An index of -1 means no stored flag has this checkbox's id, so nothing is changed or
            // reported.
            if (flagIndex != -1) {
                get(flagIndex).isSelected = isChecked
                flagValueChangedListener?.onFlagValueChanged(flags[flagIndex])
            } else safeThrow(IllegalStateException("Flag not found"))
        }
    }

    init {
        orientation = VERTICAL
    }

    fun setFlags(newFlags: List<FlagValue>) {
        // An equal list leaves the existing children untouched.
        if (this.flags == newFlags) return
        newFlags.forEachIndexed { index, flagValue ->
            var checkBox = getChildAt(index) as? AddFieldCheckbox
            if (checkBox == null) {
                checkBox = AddFieldCheckbox(context)
                // The new checkbox is inserted at the same index as its flag, without requesting a
                // layout pass.
                addViewInLayout(checkBox, index, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            // The listener is detached first so that setting isChecked below does not report a
            // change the user did not make.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.tag = flagValue.id
            checkBox.text = flagValue.title
            checkBox.isEnabled = editable
            checkBox.isChecked = flagValue.isSelected
            checkBox.setOnCheckedChangeListener(checkedChangeListener)
            checkBox.setPadding(
                checkBox.resources.getDimensionPixelSize(R.dimen.edoaddfields_padding_sm),
                checkBox.paddingTop,
                checkBox.paddingRight,
                checkBox.paddingBottom
            )
        }

        if (this.flags.size > newFlags.size) {
            // Children are removed from the end so the indices still to be removed stay valid. For
            // example, 5 stored flags and 3 new ones remove child 4, then child 3.
            for (i in this.flags.size - 1 downTo newFlags.size) {
                getChildAt(i)?.let {
                    super.removeViewAt(i)
                }
            }
        }

        // The list is replaced only after the views are updated, so the removal step above still
        // sees the old size.
        this.flags.clear()
        this.flags.addAll(newFlags)
    }
}
