package ru.gardetra.sbis.design_dialogs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.design_dialogs.R

/**
 * Нижняя панель выбора опции из списка. О выбранной опции панель сообщает [OptionClickListener]
 * родительского фрагмента (иначе activity) и закрывается.
 */
open class BottomSelectionPane : BottomSheetDialogFragment() {

    /** Получатель выбора опции панели. */
    interface OptionClickListener {

        /**
         * Выбрана опция.
         *
         * @param menuId код панели ([DIALOG_CODE_STATE]).
         * @param position позиция опции в списке.
         * @param data данные опции (у панели с иконками - идентификатор строки опции).
         */
        fun onOptionClick(menuId: Int, position: Int, data: Any?)
    }

    /** Получатель выбора: родительский фрагмент, иначе activity. */
    protected val itemClickListener: OptionClickListener
        get() = parentFragment as? OptionClickListener ?: requireActivity() as OptionClickListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.design_dialogs_bottom_dialog_options_panel, container, false)
        val options = requireArguments().getIntegerArrayList(OPTIONS_STATE).orEmpty()
        val list = view.findViewById<ListView>(R.id.design_dialogs_options_list_for_add_contact)
        list.adapter = OptionWithIconAdapter(options)
        list.setOnItemClickListener { _, _, position, _ ->
            itemClickListener.onOptionClick(requireArguments().getInt(DIALOG_CODE_STATE), position, options[position])
            dismiss()
        }
        return view
    }

    /** Показать панель под тегом [tag], даже если состояние [manager] уже сохранено. */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    /** Строки опций с иконками опций [ProfileOption] (у прочих строк иконки нет). */
    private inner class OptionWithIconAdapter(private val options: List<Int>) :
        ArrayAdapter<Int>(requireContext(), R.layout.design_dialogs_bottom_dialog_option_with_icon_item, options) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.design_dialogs_bottom_dialog_option_with_icon_item, parent, false)
            val textRes = options[position]
            view.findViewById<TextView>(R.id.design_dialogs_menu_item_text).setText(textRes)
            val icon = view.findViewById<TextView>(R.id.design_dialogs_menu_icon)
            val iconRes = ProfileOption.entries.firstOrNull { it.textRes == textRes }?.iconRes
            icon.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            icon.text = iconRes?.let { context.getString(it) }.orEmpty()
            return view
        }
    }

    companion object {

        /** Ключ аргумента кода панели, с которым она сообщает о выборе. */
        const val DIALOG_CODE_STATE = "BottomSelectionPane.dialog_code_state"

        /** Ключ аргумента списка строк опций панели с иконками. */
        private const val OPTIONS_STATE = "BottomSelectionPane.options_state"

        /**
         * Показать панель [menuId] с опциями [options] (идентификаторы строк опций), если панели с тем же
         * тегом ещё нет.
         */
        @JvmStatic
        fun showMenuWithIcons(menuId: Int, options: ArrayList<Int>, fragmentManager: FragmentManager) {
            val tag = BottomSelectionPane::class.java.simpleName
            if (fragmentManager.findFragmentByTag(tag) == null) {
                BottomSelectionPane().apply {
                    arguments = Bundle().apply {
                        putInt(DIALOG_CODE_STATE, menuId)
                        putIntegerArrayList(OPTIONS_STATE, options)
                    }
                }.showAllowingStateLoss(fragmentManager, tag)
            }
        }
    }
}
