/*
 * Renders a list of option strings inside a dialog and reports the tapped option back to it.
 * newInstance packs the dialog code, the options and an optional selected visibility value into
 * arguments. onViewCreated builds the list adapter from those arguments: a checkable visibility
 * row when a selected value is present, and a plain colored text row otherwise. A tap calls
 * onOptionClick on the listener found above the dialog container, then dismisses this fragment's
 * parent.
 */
package ru.gardetra.sbis.my_profile.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileItemContactVisibilityBinding

/**
 * Фрагмент, отображающий список действий(опций). Используется в качестве instance для [MyProfileBottomSelectionPane]
 *
 */
class MyProfileSelectionFragment : androidx.fragment.app.Fragment(), Content {

    companion object {

        /**
         * Имя поля dialogCode, в который помещается значение извне
         */
        private const val DIALOG_CODE = "dialog_code"

        /**
         * Имя поля строковыхГенерируемыхЗначений, в который помещается значение извне
         */
        const val CUSTOM_STRING_VALUES = "custom_string_values"

        /**
         * Текущее выбранное значение видимости
         */
        const val SELECTED_VISIBILITY_ITEM = "selected_visibility_item"

        /**
         * Создание нового фрагмента [MyProfileSelectionFragment]
         *
         * @param dialogCode код
         * @param values     список пунктов меню
         * @return [MyProfileSelectionFragment]
         */
        fun newInstance(dialogCode: Int,
                        values: List<String>,
                        selectedVisibilityItem: String?): androidx.fragment.app.Fragment =
                MyProfileSelectionFragment().apply {
                    arguments = Bundle().apply {
                        putInt(DIALOG_CODE, dialogCode)
                        putStringArrayList(CUSTOM_STRING_VALUES, ArrayList(values))
                        putString(SELECTED_VISIBILITY_ITEM, selectedVisibilityItem)
                    }
                }
    }

    /**
     * Колбек для обратной связи с [MyProfileBottomSelectionPane]
     */
    private val itemClickListener: BottomSelectionPane.OptionClickListener?
        get() {
            // Returns null only when there is no activity, parent fragment or target fragment.
            // Otherwise a listener must be found, or a ClassCastException is thrown.
            val activity = activity

            if (activity == null && parentFragment == null && targetFragment == null) {
                return null
            }

            // The listener is the parentFragment of the DialogFragment returned by containerAs,
            // one level above the dialog, not this fragment's direct parent.
            val parentFragment = ContentFragmentUtils.containerAs(this, DialogFragment::class.java)?.parentFragment

            return if (parentFragment != null && parentFragment is BottomSelectionPane.OptionClickListener) {
                parentFragment
            } else {
                throw ClassCastException(activity.toString() + " must implement " + BottomSelectionPane.OptionClickListener::class.java.simpleName)
            }
        }

    override fun onCloseContent() {
        super.onCloseContent()
    }

    override fun onBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.my_profile_bottom_dialog_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listView  = view.findViewById<ListView>(R.id.my_profile_options_list_for_add_contact)
        listView.adapter = createAdapter()
        // The click runs inside DebounceActionHandler.INSTANCE. The callback receives the stored
        // dialog code, the position and the adapter's item at that position. The parent fragment,
        // which must be a DialogFragment, is then dismissed.
        listView.setOnItemClickListener { parent, view, position, id ->
            DebounceActionHandler.INSTANCE.handle {
                itemClickListener!!
                        .onOptionClick(requireArguments().getInt(DIALOG_CODE), position, listView.adapter.getItem(position))
                (parentFragment as DialogFragment).dismiss()
            }
        }
    }

    private fun createAdapter(): ListAdapter {
        // The options list is written by newInstance, so the non-null assertion depends on the
        // fragment being created through it.
        val stringList = requireArguments().getStringArrayList(CUSTOM_STRING_VALUES)!!
        val visibilityOption = requireArguments().getString(SELECTED_VISIBILITY_ITEM)
        // Example: with options ["All", "Nobody"] and selected "Nobody", VisibilityOptionAdapter
        // is used and only the second row is checked. With a null selected value,
        // OptionArrayAdapter is used instead.
        return if (visibilityOption != null) {
            requireContext().let { VisibilityOptionAdapter(it, stringList, visibilityOption) }
        } else {
            requireContext().let {
                OptionArrayAdapter(it, ru.gardetra.sbis.design.design_dialogs.R.layout.design_dialogs_bottom_dialog_option_item, stringList) }
        }
    }

    /**
     * Список с опциями для попапа
     */
    private class OptionArrayAdapter(context: Context, resource: Int, private val optionList: List<String>) :
            ArrayAdapter<String>(context, resource, optionList) {

        /**
         * Reuses convertView when one is given; otherwise ArrayAdapter inflates the item layout,
         * whose root is cast to TextView. Text and color are set on every call, because a recycled
         * view still holds the previous row's values.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: super.getView(position, convertView, parent)
            val textView = view as TextView
            val optionName = optionList[position]

            textView.text = optionName
            // Only an option whose text equals the localized delete label is drawn red; all others
            // are blue.
            val isDeleteIconNeeded = optionName == deleteLabel
            val textColor = if (isDeleteIconNeeded) {
                ContextCompat.getColor(textView.context, ru.gardetra.sbis.design.R.color.red_color_for_delete_icon)
            } else {
                ContextCompat.getColor(textView.context, ru.gardetra.sbis.design.R.color.blue_text_color)
            }
            textView.setTextColor(textColor)

            return textView
        }

        /**
         * Resolved once, at construction, from the adapter's context.
         */
        private val deleteLabel = context.getString(R.string.my_profile_edit_delete_item)
    }

    /**
     * Checkable rows for picking a visibility value. The row whose text equals selectedVisibility
     * is checked.
     */
    private class VisibilityOptionAdapter(
            private val context: Context,
            private val optionList: List<String>,
            private val selectedVisibility: String) : BaseAdapter() {

        override fun getCount(): Int = optionList.size

        override fun getItemId(position: Int): Long = 0

        override fun getItem(position: Int): Any = optionList[position]

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The binding is stored in the root view's tag, so a recycled convertView reuses it. A
            // view without that tag leads to a fresh inflate with no parent.
            val binding = (convertView?.tag as? MyProfileItemContactVisibilityBinding)
                ?: MyProfileItemContactVisibilityBinding.inflate(LayoutInflater.from(context))
            return binding.apply {
                root.tag = this
                itemText = optionList[position]
                isChecked = optionList[position] == selectedVisibility
            }.root
        }
    }
}
