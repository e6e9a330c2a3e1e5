package ru.gardetra.sbis.design.stubview.data_loading_error

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import kotlin.math.max

/**
 * Заглушка с иконкой, которая отображает ошибку загрузки данных.
 *
 * Позволяет переопределять стили, указанные при объявлении DataLoadingErrorStubView в разметке,
 * через атрибуты:
 *
 * * DataLoadingErrorStubView_iconStyle
 * * DataLoadingErrorStubView_messageStyle
 *
 * @param context       контекст
 * @param defStyleAttr  атрибут темы ([attr/dataLoadingErrorStubViewTheme])
 * @param defStyleRes   стиль ([style/DataLoadingErrorStubViewDefaultStyle])
 *
 * @see ru.gardetra.sbis.design.stubview
 */
class DataLoadingErrorStubView @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null,
                                                         @AttrRes defStyleAttr: Int = R.attr.dataLoadingErrorStubViewTheme,
                                                         @StyleRes defStyleRes: Int = R.style.DataLoadingErrorStubViewDefaultStyle)
                : View(ThemeContextBuilder(context, attrSet, defStyleAttr, defStyleRes).build(), attrSet, defStyleAttr, defStyleRes) {

    /**
     * Разметка, для заглушки с иконкой
     */
    private val iconLayout: TextLayout

    /**
     * Разметка, для сообщения в заглушке
     */
    private val messageLayout: TextLayout

    init {
        // this.context is the themed context built for View, not the constructor argument, so both
        // styles resolve against defStyleAttr and defStyleRes.
        iconLayout = TextLayout.createTextLayoutByStyle(this.context, StyleParams.StyleKey(R.style.DataLoadingErrorContentIcon,
                R.attr.DataLoadingErrorStubView_iconStyle))
        messageLayout = TextLayout.createTextLayoutByStyle(this.context, StyleParams.StyleKey(R.style.DataLoadingErrorContentMessage,
                R.attr.DataLoadingErrorStubView_messageStyle))

        // View skips onDraw by default, and both layouts are painted only there.
        setWillNotDraw(false)

        // The layout editor preview gets fixed text sizes of 24 and 14 dp.
        if (isInEditMode) {
            iconLayout.configure {
                paint.textSize = dp(24).toFloat()
            }
            messageLayout.configure {
                paint.textSize = dp(14).toFloat()
            }
        }

        TextLayoutAutoTestsHelper(this, iconLayout, messageLayout)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // иконка слева, сообщение справа от неё, обе разметки центрированы по вертикали
        val iconLeft = paddingStart
        val leftMostTop = paddingTop

        // Uses measuredHeight, so centering follows what onMeasure set.
        val coreHeight = measuredHeight - paddingTop - paddingBottom

        // E.g. paddingTop 8, coreHeight 40, icon height 24 gives top 8 + 8 = 16.
        iconLayout.layout(iconLeft, leftMostTop + (coreHeight - iconLayout.height) / 2)
        // The message starts right at the icon's right edge, with no gap.
        messageLayout.layout(iconLayout.right, leftMostTop + (coreHeight - messageLayout.height) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        iconLayout.draw(canvas)
        messageLayout.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val allowedWidth = MeasureSpecUtils.measureDirection(widthMeasureSpec) {
            //желаемая ширина заглушки
            paddingStart + paddingEnd + iconLayout.width + messageLayout.getDesiredWidth()
        }
        //из полученной доступной ширины вычисляем, сколько отводится под текст
        val messageWidth = allowedWidth - paddingEnd - paddingStart - iconLayout.width
        // Width must be set before the height measurement below, since the message height depends
        // on how it wraps. E.g. allowed 300, paddings 16 and 16, icon 24 give 244.
        messageLayout.configure {
            layoutWidth = messageWidth
        }

        setMeasuredDimension(allowedWidth, MeasureSpecUtils.measureDirection(heightMeasureSpec) {
            //среди двух разметок находится наибольшая необходимая высота
            paddingTop + paddingBottom + max(iconLayout.height, messageLayout.height)
        })
    }
}
