package ru.gardetra.sbis.catalog_screens.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mikepenz.iconics.typeface.IIcon

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.catalog_screens.R

/**
 * Тулбар с заголовком и кнопкой закрытия.
 */
class CatalogScreensItemToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val title: TextView
    private val closeButton: TextView

    init {
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.catalog_screens_item_toolbar, this, true)
        // The ids belong to the toolbar layout inflated into this view.
        title = view.findViewById(R.id.title)
        closeButton = view.findViewById(R.id.btn_close)
    }

    /**
     * Установить обработчик событий закрытия для кнопки.
     */
    fun setCloseClickListener(listener: View.OnClickListener?) {
        closeButton.setOnClickListener(listener)
    }

    /**
     * Назначить иконку на кнопку для закрытия окна каталога.
     * @param icon - иконка для кнопки закрытия.
     */
    fun setCloseIcon(icon: IIcon) {
        // The close icon is drawn as a text glyph. The icon font typeface and the icon character
        // are both needed, because the character alone shows in the default font.
        closeButton.typeface = icon.typeface.rawTypeface
        closeButton.text = icon.character.toString()
    }

    /**
     * Задать заголовок.
     * @param text - Текст заголовка.
     */
    fun setTitle(text: String?) {
        // Null clears the title.
        title.text = text
    }
}
