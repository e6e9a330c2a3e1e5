package ru.gardetra.sbis.my_profile.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane

/**
 * Экран панели действий. Использует кастомный фрагмент для выбора actionSelection
 *
 */
class MyProfileBottomSelectionPane : BottomSelectionPane() {

    companion object {

        /**
         * Создание нового фрагмента [MyProfileBottomSelectionPane]
         *
         * @param dialogCode код
         * @param values     список пунктов меню
         * @return [MyProfileBottomSelectionPane]
         */
        private fun newInstance(dialogCode: Int, values: List<String>, selectedVisibilityItem: String?): BottomSelectionPane =
                MyProfileBottomSelectionPane().apply {
                    // The code, items and selected value are kept in arguments so they survive
                    // recreation. addSelectionFragment reads them back for the child fragment.
                    arguments = Bundle().apply {
                        putInt(BottomSelectionPane.DIALOG_CODE_STATE, dialogCode)
                        putStringArrayList(MyProfileSelectionFragment.CUSTOM_STRING_VALUES, ArrayList(values))
                        putString(MyProfileSelectionFragment.SELECTED_VISIBILITY_ITEM, selectedVisibilityItem)
                    }
                }

        /**
         * Метод для отображения sheet.
         *
         * @param dialogCode        код
         * @param values            список пунктов меню
         * @param fragmentManager   FragmentManager для отображения sheet
         * @param selectedVisibilityItem  если не null, то используем необычный item, с возможностью выбора. Передаем
         * в качестве этого аргумента выбранное значение видимости.
         *
         */
        fun showAllowingStateLoss(dialogCode: Int, values: List<String>, fragmentManager: FragmentManager,
                                  selectedVisibilityItem: String? = null) {
            // The class simple name is the tag, so only one pane is shown at a time. A call while
            // one is already attached does nothing.
            val simpleTag = MyProfileBottomSelectionPane::class.java.simpleName
            if (fragmentManager.findFragmentByTag(simpleTag) == null) {
                val dialog = newInstance(dialogCode, values, selectedVisibilityItem)
                // Showing may happen after state is saved. In that case the transaction is not
                // restored with the activity.
                dialog.showAllowingStateLoss(fragmentManager, simpleTag)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The child is added before the container is inflated. commit only schedules the
        // transaction, so it runs once the container view exists.
        addSelectionFragment()
        return inflater.inflate(R.layout.design_dialogs_simple_container, container)
    }

    private fun addSelectionFragment() {
        val tag = MyProfileSelectionFragment::class.java.simpleName
        // The tag check keeps a recreated pane from adding a second selection fragment beside the
        // one the child manager restores.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            arguments?.let {
                val fragment = MyProfileSelectionFragment.newInstance(
                        it.getInt(BottomSelectionPane.DIALOG_CODE_STATE),
                        it.getStringArrayList(MyProfileSelectionFragment.CUSTOM_STRING_VALUES)!!.toList(),
                        it.getString(MyProfileSelectionFragment.SELECTED_VISIBILITY_ITEM))
                childFragmentManager
                        .beginTransaction()
                        .add(R.id.design_dialogs_container_view, fragment, tag)
                        .commit()
            }
        }
    }
}
