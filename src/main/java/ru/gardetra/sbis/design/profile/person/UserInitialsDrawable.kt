package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.personcollagelist.util.FontSizeForBoundsSize
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize

/**
 * Drawable, рисующий инициалы [initials], или первый символ инициалов, в зависимости от размера, на цвете фона [backgroundColor].
 *
 * @param color Цвет текста
 * @param fixedTextSize Опциональный параметр фиксированного размера шрифта. Если null, то используется динамический размер.
 * @param backgroundColor цвет фона
 * @param initials строка - инициалы
 * @param initialsEnabled флаг отображения инициалов. По умолчанию = true. [initialsEnabled] предусмотрен для кейсов, когда фоном будет выступать другой drawable.
 */
internal class UserInitialsDrawable(
        context: Context,
        @ColorInt color: Int,
        @Px private val fixedTextSize: Float?,
        @ColorInt private val backgroundColor: Int,
        private val initials: String,
        var initialsEnabled: Boolean = true
) : Drawable() {

    /**
     * Толщина линии обводки на границе иконки.
     * Учитывается с обеих сторон при выборе между полными инициалами и первым символом.
     */
    private val outlineSize =
            context.resources.getDimensionPixelSize(R.dimen.design_profile_person_collage_line_view_item_outline_size)

    /**
     * Таблица размеров шрифтов для соответствующих размеров drawable.
     * Таблица отсортирована по возрастанию.
     * Для каждого типа доступного размера [PhotoSize] создаем наборы значений для таблицы в виде значения размера Drawable и размера текста.
     * Для Drawable выбирается шрифт первого размера таблицы, который не меньше размера Drawable.
     */
    private val fontSizes = PhotoSize.values()
            .filter { it != PhotoSize.UNSPECIFIED }
            .map {
                // Bounds size is in whole pixels and text size in float pixels, one pair per
                // PhotoSize.
                val boundsSize = context.resources.getDimensionPixelSize(it.photoSize)
                val textSize = context.resources.getDimension(it.initialsTextSize)
                FontSizeForBoundsSize(boundsSize, textSize)
            }.sortedBy { it.boundsSize }

    /** Краска для рисования текста */
    private val paint = Paint().apply {
        this.color = color
        fixedTextSize?.let { textSize = it }
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        typeface = TypefaceManager.getRobotoRegularFont(context)
    }

    /** Текст для отображения при текущем размере Drawable. */
    private fun getDisplayText(): String {
        // Outline counts on both sides, so width 20 with outline 2 gives 24.
        val size = bounds.width().plus(2 * outlineSize)
        // Full initials appear only when this reaches the smallest table size. Otherwise only the
        // first character is drawn.
        return initials.takeIf { size >= fontSizes.first().boundsSize } ?: initials.take(1)
    }

    /**
     * Получить размер шрифта (px) для заданной ширины [boundsWidth].
     *
     * Если ширина больше всех размеров таблицы, используется шрифт наибольшего размера.
     */
    @Px
    private fun getTextSizeForBounds(boundsWidth: Int): Float =
        fontSizes.firstOrNull { boundsWidth <= it.boundsSize }?.textSize ?: fontSizes.last().textSize

    override fun draw(canvas: Canvas) {
        // The background is filled even when initials are disabled.
        canvas.drawColor(backgroundColor)
        if (!initialsEnabled) return
        // Recomputed on every draw because bounds may change. A fixed size is applied once when
        // the paint is created.
        if (fixedTextSize == null) paint.textSize = getTextSizeForBounds(bounds.width())
        // With Align.CENTER, x is the horizontal center of the text.
        val x = bounds.exactCenterX()
        // Ascent is negative and descent positive, so this centers the glyphs vertically. For
        // example, height 40, ascent -20 and descent 5 give y = 20 + 7.5 = 27.5.
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(getDisplayText(), x, y, paint)
    }

    /**
     * Alpha and color filter requests are ignored, so colors stay as given.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
