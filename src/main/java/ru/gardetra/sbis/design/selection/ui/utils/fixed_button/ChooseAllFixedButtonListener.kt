package ru.gardetra.sbis.design.selection.ui.utils.fixed_button

import androidx.fragment.app.FragmentActivity

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Реализация [FixedButtonListener] для "Выбрать все".
 *
 * @param action произведённое после клика действие.
 */
internal class ChooseAllFixedButtonListener(
    private val action: (SelectorItemModel) -> Unit
) : FixedButtonListener<SelectorItemModel, FragmentActivity> {
    /**
     * The activity is ignored; only the clicked model is passed on to the action.
     */
    override fun onButtonClicked(activity: FragmentActivity, result: SelectorItemModel) {
        action(result)
    }
}
