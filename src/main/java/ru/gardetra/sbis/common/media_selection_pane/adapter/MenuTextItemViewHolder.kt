package ru.gardetra.sbis.common.media_selection_pane.adapter

import android.content.res.Resources
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import ru.gardetra.sbis.common.media_selection_pane.OptionItem
import ru.gardetra.sbis.common.media_selection_pane.R

/**
 * ViewHolder текстововой опции меню выбора вложений.
 *
 * @property optionItemClickListener Слушатель выбора опции меню выбора вложений.
 * @property itemTextView Заголовок текстовой опции.
 * @property iconView Иконка, отображаемая на опциии.
 * @property dividerView Разделитель между опциями.
 * @property defaultIconColor Цвет иконки.
 */
 internal class MenuTextItemViewHolder(
    itemView: View,
    private val optionItemClickListener: MediaSelectionPane.OnMenuOptionItemClickListener
) : MenuItemViewHolder(itemView) {

    private val itemTextView: TextView = itemView.findViewById(R.id.media_selection_pane_menu_item_text)
    private val iconView: TextView = itemView.findViewById(R.id.media_selection_pane_menu_icon)
    private val dividerView: View = itemView.findViewById(R.id.media_selection_pane_divider)

    /**
     * Read once at construction, before any bind changes it, so it keeps the layout's colour. A
     * recycled holder can restore it for options without iconColor.
     */
    @ColorInt
    private val defaultIconColor: Int = iconView.currentTextColor

    /**
     * Заполнить представление данными опции меню выбора вложений.
     *
     * @param option данные опции меню выбора вложений.
     */
    fun bind(option: OptionItem) {
        itemTextView.text = option.name
        // Holders are recycled, so both branches set visibility, gravity and typeface. An empty
        // icon text gives a centred bold title with no icon.
        if (option.iconText.isEmpty()) {
            iconView.visibility = View.GONE
            itemTextView.gravity = Gravity.CENTER
            itemTextView.setTypeface(itemTextView.typeface, Typeface.BOLD)
        } else {
            iconView.visibility = View.VISIBLE
            iconView.text = option.iconText
            itemTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            itemTextView.setTypeface(Typeface.create(itemTextView.typeface, Typeface.NORMAL))
        }
        // Resources.ID_NULL (0) means no colour resource was given, so the default colour is used.
        val iconColor = if (option.iconColor != Resources.ID_NULL) {
            ContextCompat.getColor(itemView.context, option.iconColor)
        } else {
            defaultIconColor
        }
        iconView.setTextColor(iconColor)
        dividerView.visibility = if (option.hasDivider) View.VISIBLE else View.GONE
        // The listener is replaced on each bind, so a click reports the option currently bound,
        // not one from an earlier bind.
        itemView.setOnClickListener {
            optionItemClickListener.onClick(option.option)
        }
        itemView.isActivated = option.isActivated
    }
}
