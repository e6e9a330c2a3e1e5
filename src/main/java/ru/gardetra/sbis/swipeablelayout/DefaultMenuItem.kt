package ru.gardetra.sbis.swipeablelayout

import androidx.annotation.ColorRes

/**
 * Пункт меню свайпа: иконка, подпись, цвет фона и действие.
 *
 * @property iconText текст иконки (символ шрифта иконок), null - иконка берётся из [icon].
 * @property label подпись, null - без подписи.
 * @property backgroundColorResId цвет фона пункта, 0 - по [icon] или цвет удаления для [isRemoveOption].
 * @property isRemoveOption пункт удаления.
 * @property preventCancellableDismiss строка с этим пунктом не удаляется свайпом дальше меню.
 */
class DefaultMenuItem @JvmOverloads constructor(
    val iconText: String? = null,
    val label: String? = null,
    override val action: () -> Unit = {},
    @ColorRes val backgroundColorResId: Int = 0,
    val isRemoveOption: Boolean = false,
    val icon: ColorfulMenuItemIcon? = null,
    val preventCancellableDismiss: Boolean = false,
) : MenuItem {

    /** Есть ли подпись. */
    val hasLabel: Boolean get() = !label.isNullOrEmpty()

    /** Длинная подпись переносится на вторую строку. */
    val isLongLabel: Boolean get() = (label?.length ?: 0) > LONG_LABEL_LENGTH

    /** Иконка с цветом пункта. */
    val colorfulItemIcon: ColorfulMenuItemIcon? get() = icon ?: DeleteIcon.takeIf { isRemoveOption }

    /** Атрибут цвета иконки. */
    val iconColor: Int get() = colorfulItemIcon?.colorAttr ?: 0

    companion object {
        private const val LONG_LABEL_LENGTH = 10

        /** Пункт с подписью и иконкой. */
        @JvmStatic
        fun createWithLabel(label: String, icon: ColorfulMenuItemIcon, action: () -> Unit = {}) =
            DefaultMenuItem(label = label, action = action, icon = icon)

        /** Пункт удаления. */
        @JvmStatic
        fun createRemoveOption(label: String? = null, onClicked: () -> Unit = {}) =
            DefaultMenuItem(label = label, action = onClicked, isRemoveOption = true, icon = DeleteIcon)

        /** Пункт удаления с действием [onClicked] (из Java). */
        @JvmStatic
        fun createRemoveOption(label: String?, onClicked: Runnable) =
            DefaultMenuItem(label = label, action = onClicked::run, isRemoveOption = true, icon = DeleteIcon)

        /** Пункт с подписью, иконкой и действием [action] (из Java). */
        @JvmStatic
        fun createWithLabel(label: String, icon: ColorfulMenuItemIcon, action: Runnable) =
            DefaultMenuItem(label = label, action = action::run, icon = icon)

        /** Пункт только с иконкой. */
        @JvmStatic
        fun createWithNoLabel(icon: ColorfulMenuItemIcon, onClicked: () -> Unit) =
            DefaultMenuItem(action = onClicked, icon = icon)
    }
}
