package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation

import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisTitlePosition
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.link.api.SbisLinkButtonController
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize
import ru.gardetra.sbis.design.utils.errorSafe

/**
 * Дизайн-кнопка, визуально представляющая собой текстовую ссылку.
 */
open class SbisLinkButton(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: SbisLinkButtonController
) : AbstractSbisIconAndTextButton<SbisLinkButtonSize, SbisLinkButtonController>(
    context, attrs, defStyleAttr, defStyleRes, controller
) {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = SbisButtonStyle.DEFAULT.linkButtonStyle,
        @StyleRes defStyleRes: Int = SbisButtonStyle.DEFAULT.defaultLinkButtonStyle
    ) : this(context, attrs, defStyleAttr, defStyleRes, SbisLinkButtonController())

    init {
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    // region draw

    //Метод для отрисовки отдельной компоненты кнопки в определенной координате по Х
    fun Canvas.drawComponent(componentDrawer: ButtonComponentDrawer, translationX: Float = sidePadding) {
        // Centres the component vertically. With a view 40 tall and a drawer 16 tall, it is drawn
        // 12 from the top.
        val translationY = (measuredHeight - componentDrawer.height) / 2F
        withTranslation(translationX, translationY) {
            componentDrawer.draw(this)
        }
    }

    //Метод для отрисовки кнопки когда задан и текст и иконка
    private fun Canvas.drawIconWithTitle(
        iconDrawer: ButtonComponentDrawer,
        titleDrawer: ButtonComponentDrawer,
        position: SbisTitlePosition
    ) {
        val centerVertical = measuredHeight / 2F
        // RIGHT puts the title to the right of the icon. Any other position draws the title first
        // and the icon after it.
        if (position == SbisTitlePosition.RIGHT) {
            //Отрисовываем иконку слева
            drawComponent(iconDrawer)

            // Отрисовка текстовой компоненты: текст справа от иконки
            val titleTranslationX = contentWidth - sidePadding - titleDrawer.width
            // The title is pinned to the right edge of the content. With contentWidth 100, side
            // padding 8 and title width 60, it starts at 32.
            val titleTranslationY = (measuredHeight - titleDrawer.height) / 2F
            withTranslation(titleTranslationX, titleTranslationY) {
                titleDrawer.draw(this)
            }
        } else {
            //Отрисовываем текст слева, иконку справа
            val contentVerticalCenter = centerVertical - (titleDrawer.height / 2F)
            withTranslation(x = sidePadding, y = contentVerticalCenter) {
                titleDrawer.draw(this)
            }
            // The canvas is already shifted to the icon's X here, so drawComponent gets zero
            // instead of the default side padding.
            translate(contentWidth - sidePadding - iconDrawer.width, 0F)
            drawComponent(iconDrawer, 0F)
        }
    }

    //Метод для отрисовки единого элемента кнопки (иконка или текст)
    private fun Canvas.drawSingleComponent(componentDrawer: ButtonComponentDrawer, position: SbisTitlePosition) {
        // A single component goes to the content's right edge for RIGHT and after the side padding
        // otherwise.
        val translationX = if (position == SbisTitlePosition.RIGHT) {
            contentWidth - sidePadding - componentDrawer.width
        } else {
            sidePadding
        }
        val translationY = (measuredHeight - componentDrawer.height) / 2F
        withTranslation(translationX, translationY) {
            componentDrawer.draw(this)
        }
    }

    /** Получить отступ в зависимости от выравнивания. */
    @get:Dimension
    private val alignPadding: Float
        get() {
            var padding = 0F
            // The offset applies only when the content is narrower than the view. With a view 200
            // wide and content 120 wide, CENTER_HORIZONTAL gives 40 and RIGHT gives 80.
            if (contentWidth < measuredWidth) {
                when (controller.align) {
                    SbisButtonAlign.LEFT -> return padding
                    SbisButtonAlign.CENTER_HORIZONTAL -> padding = (measuredWidth - contentWidth) / 2F
                    SbisButtonAlign.RIGHT -> padding = (measuredWidth - contentWidth).toFloat()
                }
            }
            return padding
        }

    /**
     * The alignment shift is applied to the canvas once, so every draw helper below works from the
     * content's own left edge.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //Сдвигаем контекст с учетом позиции выравнивания
        canvas.translate(alignPadding, 0F)
        val titleDrawer = controller.titleDrawer
        val iconDrawer = controller.iconDrawer
        if (iconDrawer != null && titleDrawer != null) {
            // Assumes the model has a title whenever a title drawer exists. With neither drawer,
            // nothing beyond the base drawing appears.
            canvas.drawIconWithTitle(iconDrawer, titleDrawer, controller.model.title!!.position)
        } else titleDrawer?.let { canvas.drawSingleComponent(it, controller.model.title!!.position) }
            ?: iconDrawer?.let { canvas.drawComponent(it) }
    }

    // endregion

    // region size

    //Всегда помечаем контроллер как измеренный
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!controller.isMeasured) {
            controller.isMeasured = true
        }
        // Only the width spec is read. Height is always minimumHeight, whatever heightMeasureSpec
        // asks for.
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        //Установка внутреннего отступа между всеми элементами кнопки (иконка, текст)
        innerSpacing = controller.size.getInnerSpacingDimen(context)
        //Установка внешнего отступа справа и слева
        sidePadding = controller.placement.getDimen(context)

        //Итоговая ширина контента
        var measuredWidth = sidePadding * 2F
        //Ширина иконки
        measuredWidth += controller.iconDrawer?.width ?: 0F
        if (controller.iconDrawer != null && controller.titleDrawer != null) {
            //Отступ между элементами кнопки
            measuredWidth += innerSpacing
        }
        // This is the width left for the title after padding, icon and spacing, and it is never
        // negative. With widthSize 200, padding 16 on each side, icon 24 and spacing 8, it is 200
        // - 64 = 136.
        val availableSize = (widthSize - measuredWidth).coerceAtLeast(0F)
        var titleDrawerWidth = 0F
        // contentWidth counts the title's real width, while the measured width may take the whole
        // available space. alignPadding spreads that difference.
        contentWidth = measuredWidth
        controller.titleDrawer?.let {
            //Установка в зависимости от режима MeasureSpec
            titleDrawerWidth = when (widthMode) {
                MeasureSpec.EXACTLY -> {
                    //Ширина задана точно, текст занимает все доступное место
                    it.maxWidth = availableSize
                    availableSize
                }
                // The title is capped by the available space, but the view wraps to the title's
                // actual width.
                MeasureSpec.AT_MOST -> {
                    //Задана максимальная ширина текста
                    it.maxWidth = availableSize
                    it.width
                }
                MeasureSpec.UNSPECIFIED -> {
                    //Ширина не ограничена
                    val size: Float = Float.MAX_VALUE
                    it.maxWidth = size
                    it.width
                }
                else -> 0F.also { errorSafe("Unexpected mode $widthMode") }
            }
            //Прибавляем ширину отдельной компоненты к итоговой измеренной ширине
            contentWidth += it.width
        } ?: kotlin.run {
            // Even without a title, an exact width is filled completely.
            if (widthMode == MeasureSpec.EXACTLY) {
                //Текста нет, но ширина задана точно: занимаем все доступное место
                titleDrawerWidth = availableSize
            }
        }
        //Устанавливаем итоговую ширину и высоту
        setMeasuredDimension(
            (measuredWidth + titleDrawerWidth).roundToInt().coerceAtLeast(suggestedMinimumWidth),
            minimumHeight
        )
    }

    // endregion
}
