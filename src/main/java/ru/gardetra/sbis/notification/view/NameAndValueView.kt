/*
 * Vertical LinearLayout that inflates a name label and a value label into itself and, when created
 * from XML, takes the name, the value's line count and the value colour from styled attributes.
 * After construction, callers fill it through setName and setValue or through setNameAndValue,
 * which hides the whole view for a null model. setValueWithVisibility ties visibility to whether
 * the value has text.
 */
package ru.gardetra.sbis.notification.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.notification.R

/**
 * Класс, описывающий view с именем и значением.
 *
 */
class NameAndValueView : LinearLayout {

    private lateinit var mNameView: TextView
    private lateinit var mValueView: TextView

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Every constructor calls this. Inflating with attachToRoot true returns this view, so
     * findViewById looks through the children just added.
     */
    private fun init(attrs: AttributeSet?) {
        val rootView =
            LayoutInflater.from(getContext()).inflate(R.layout.notification_view_name_and_value, this, true)
        mNameView = rootView.findViewById(R.id.notification_name_and_value_view_name)
        mValueView = rootView.findViewById(R.id.notification_name_and_value_view_value)

        // Attributes are read only when an AttributeSet is present, so the one-argument
        // constructor keeps the layout's defaults.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.NameAndValueView)
            val name = a.getString(R.styleable.NameAndValueView_name)
            // A missing lineCount gives 0, and the check below leaves the line count unchanged for
            // any value of 0 or less.
            val valueMaxLines = a.getInt(R.styleable.NameAndValueView_lineCount, 0)
            val baseColor = ContextCompat.getColor(context, R.color.notification_text_dark_gray_color)
            val valueColor: Int = a.getColor(
                R.styleable.NameAndValueView_valueColor,
                baseColor
            )
            // Every value is read before the TypedArray is recycled, because it must not be used
            // afterwards.
            a.recycle()
            if (!TextUtils.isEmpty(name)) {
                mNameView.text = name
            }

            if (valueMaxLines > 0) {
                mValueView.setLines(valueMaxLines)
            }

            // A colour equal to the default gray looks the same as an absent attribute, so the
            // layout's own value colour stays.
            if (valueColor != baseColor) {
                mValueView.setTextColor(valueColor)
            }
        }

        orientation = VERTICAL
    }

    /**
     * Установить наименование.
     *
     * @param name наименование
     */
    fun setName(name: CharSequence?) {
        mNameView.text = name
    }

    /**
     * Установить данные.
     *
     * @param data данные
     */
    fun setNameAndValue(data: NameAndValueModel?) {
        // A null model hides the view. A non-null model never sets it back to VISIBLE.
        data?.let {
            setName(it.name)
            setValue(it.value)
        } ?: run { visibility = GONE }
    }

    /**
     * Установить значение.
     *
     * @param value значение
     */
    fun setValue(value: CharSequence?) {
        mValueView.text = value
    }

    /**
     * Установить значение с измененим видимости.
     *
     * @param value значение
     */
    fun setValueWithVisibility(value: CharSequence?) {
        setValue(value)
        // Both null and empty text give GONE.
        visibility = if (TextUtils.isEmpty(value)) GONE else VISIBLE
    }
}
