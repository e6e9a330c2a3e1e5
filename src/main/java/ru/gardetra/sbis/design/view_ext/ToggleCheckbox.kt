package ru.gardetra.sbis.design.view_ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.R as DesignR

/**
 * Кнопка переключателя чекбокса, использовать там, где чекбок не уместен
 * @see Button
 */
@SuppressLint("AppCompatCustomView")
class ToggleCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Button(context, attrs, defStyleAttr) {

    /**
     * Установить цвет галочки, если требуется отличный от стандартного
     */
    var iconColor = DesignR.color.color_accent
        set(value) {
            field = value
            setTextColor(ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)),
                    intArrayOf(value, ContextCompat.getColor(context, DesignR.color.palette_color_white4))))
        }

    /**
     * Текущее состояние чекбокса
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            // Checked state shows the check glyph string, drawn by the icon typeface set in init.
            // Unchecked shows no text, so the button stays blank.
            text = if (field) resources.getString(DesignR.string.design_mobile_icon_check) else ""
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleCheckbox)
        isChecked = typedArray.getBoolean(R.styleable.ToggleCheckbox_isChecked, false)
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        iconColor = typedArray.getColor(
                R.styleable.ToggleCheckbox_checkIconColor,
                ContextCompat.getColor(this.context, DesignR.color.text_color_accent_3)
        )
        // Enabled buttons use iconColor and disabled ones use the white palette color. The list is
        // rebuilt whenever iconColor is assigned, so the glyph follows later color changes.
        val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(iconColor, ContextCompat.getColor(this.context, DesignR.color.palette_color_white4)))
        setTextColor(colorStateList)
        // Recycle only after every attribute has been read from the array.
        typedArray.recycle()
        gravity = Gravity.CENTER
    }

    /**
     * Устанавливает состояние чекбокса
     */
    fun setIsChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    /**
     * Переключает состояние чекбокса на противоположное
     */
    fun switchChecked(){
        isChecked = !isChecked
    }
}
