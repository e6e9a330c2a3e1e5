package ru.gardetra.sbis.settings_screen_common.content.button.spannable

import android.content.res.Resources
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenButtonBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Настраеваемая кнопка.
 *
 * @property title         Заголовок.
 * @property summary       Подзаголовок.
 * @property extra         Дополнительный текст.
 * @property icon          Иконка.
 * @property colorRes      Цвет иконки.
 * @property dimenRes      Размер иконки.
 * @property action        Метод выполнения при клике.
 */
class SpannableButton(
    title: SpannableString = SpannableString(""),
    summary: SpannableString = SpannableString(""),
    extra: SpannableString = SpannableString(""),
    icon: String? = null,
    @ColorRes colorRes: Int = R.color.palette_color_black1,
    @DimenRes dimenRes: Int = ru.gardetra.sbis.settings_screen_decl.R.dimen.settings_screen_item_icon_size,
    val action: ((Resources, Delegate, ButtonView) -> Unit)? = null
) : Item {

    /**
     * The view model is both the bound state and the ButtonView that the action receives.
     */
    override val viewModel: ButtonVM = ButtonVM(title, summary, extra)

    init {
        with(viewModel) {
            // The icon is shown only when one is given; colorRes applies only to it (the view has no icon size).
            icon?.let { showIcon(it, colorRes) }
            // Without an action the arrow is hidden, in line with clickable() returning false.
            if (action == null) {
                hideArrow()
            }
        }
    }

    override fun clickable(): Boolean = action != null

    override fun onClick(resources: Resources, delegate: Delegate) {
        // Does nothing when there is no action.
        action?.invoke(resources, delegate, viewModel)
    }

    /**
     * The binding is inflated without a parent.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenButtonBinding.inflate(inflater).root
}
