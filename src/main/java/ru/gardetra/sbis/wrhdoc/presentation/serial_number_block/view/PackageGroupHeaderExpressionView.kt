/*
 * Draws a one-line packaging header from up to three text children in a row: a quantity in
 * parentheses, a separator glyph set in an icon typeface, and a package count. setCounter fills
 * the texts and switches to count-only mode when the quantity is null. onMeasure then picks one of
 * three layouts and hides the unused children with isGone, and onLayout places the visible
 * children left to right, centred vertically. When the full row does not fit the width, only the
 * quantity is kept and an ellipsis character is appended to its editable text; the next onMeasure
 * strips it again before measuring.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.wrhdoc.R

/**
 * Children are created in init and added in the fixed order quantity, separator, count; onLayout
 * relies on that order because it walks the children with forEach.
 */
class PackageGroupHeaderExpressionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes style: Int = R.style.Widget_Wrhdoc_PackageGroupHeaderExpression_Default
) : ViewGroup(context, attrs, defStyleAttr, style) {

    companion object {
        /**
         * The horizontal ellipsis character that measureQuantityLayout appends to the quantity
         * text and onMeasure removes; only a trailing one is ever checked.
         */
        private const val ELLIPSIS_CHAR = '\u2026'
    }

    /**
     * True when the current quantity is null; it selects the count-only branch in onMeasure and
     * drops the separator's leading margin in onLayout.
     */
    private var showCountOnly: Boolean = false

    /**
     * Pixel gap on each side of the separator in the full row; in count-only mode only the gap
     * after it is used, since nothing precedes it.
     */
    private val separatorMargin: Int

    private val quantityInPackView: TextView
    private val packageCountView: TextView
    private val separatorView: TextView


    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PackageGroupHeaderExpressionView,
            defStyleAttr,
            style
        )

        val separatorTextStyle =
            typedArray.getResourceId(R.styleable.PackageGroupHeaderExpressionView_separator_text_appearance, 0)
        val multiplierTextStyle =
            typedArray.getResourceId(R.styleable.PackageGroupHeaderExpressionView_multiplier_text_appearance, 0)

        val separatorText =
            typedArray.getString(R.styleable.PackageGroupHeaderExpressionView_separator_icon)
        separatorMargin = typedArray.getDimensionPixelOffset(
            R.styleable.PackageGroupHeaderExpressionView_separator_horizontal_margin,
            0
        )

        // A missing quantity_in_pack attribute yields -1, which becomes null, so a view declared
        // without it starts in count-only mode.
        val quantityPack = typedArray.getInteger(R.styleable.PackageGroupHeaderExpressionView_quantity_in_pack, -1)
            .let { if (it == -1) null else it }
        val packageCount = typedArray.getInteger(R.styleable.PackageGroupHeaderExpressionView_package_count, 0)
        // All attribute values are read before recycle; the typed array must not be touched after
        // this call.
        typedArray.recycle()

        quantityInPackView = createSingleLineView(context, multiplierTextStyle)
        packageCountView = createEllipsizedView(context, multiplierTextStyle)
        separatorView = createIconView(context, separatorTextStyle)

        // Without a separator_icon attribute the separator keeps empty text, and
        // measureCountLayout adds the margin only when the separator's measured width is positive.
        if (null != separatorText) {
            separatorView.text = separatorText
        }

        // Called before the children are added, so the first measure already sees the texts and
        // the showCountOnly flag.
        setCounter(quantityPack, packageCount)

        addView(quantityInPackView)
        addView(separatorView)
        addView(packageCountView)
    }

    /**
     * Установить счётчик
     * @param quantityInPack количество в упаковке
     * @param packageCount количество пачек
     */
    fun setCounter(quantityInPack: Int?, packageCount: Int) {
        setQuantityInPack(quantityInPack)
        setPackageCount(packageCount)

        // Only a change of mode triggers invalidate; new texts are handled by the TextViews
        // themselves.
        val newShowCountOnly = quantityInPack == null
        if (showCountOnly != newShowCountOnly) {
            showCountOnly = newShowCountOnly
            invalidate()
        }
    }

    /**
     * Установить количество пачек
     */
    private fun setPackageCount(packageCount: Int) {
        packageCountView.text = packageCount.toString()
    }

    /**
     * Установить количество в упаковке
     */
    private fun setQuantityInPack(quantityInPack: Int?) {
        // The EDITABLE buffer type lets onMeasure read editableText and add or strip the ellipsis
        // in place; a null quantity leaves this view with no visible text.
        quantityInPackView.setText(quantityInPack?.let { "($it)" }, TextView.BufferType.EDITABLE)
    }

    // region Обработка макетных свойств
    /**
     * Разместить все дочерние вью только исходя из их прямоугольников.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Clamped at zero so a view shorter than its vertical padding does not get a negative
        // centring space.
        val innerHeight = (height - paddingTop - paddingBottom).coerceAtLeast(0)
        var nextChildLeft = paddingLeft
        val initTop = paddingTop
        // Gone children take no space and do not advance nextChildLeft, so in the quantity-only
        // layout just the quantity view is placed.
        forEach { child ->
            if (child.isGone) return@forEach
            // In count-only mode the separator is the first visible child, so it starts flush at
            // the left padding.
            val before = if (child == separatorView) {
                if (showCountOnly) 0 else separatorMargin
            } else {
                0
            }
            // The trailing gap is applied in both modes, matching the sv + separatorMargin
            // reserved in measureCountLayout and the 2 * separatorMargin from getSeparatorSpace.
            val after = if (child == separatorView) separatorMargin else 0
            // Centres each child in the padded height; a child taller than innerHeight gets a
            // negative offset and overflows above and below.
            val childTop = initTop + (innerHeight - child.measuredHeight) / 2
            val childLeft = nextChildLeft + before
            val childRight = childLeft + child.measuredWidth
            val childBottom = childTop + child.measuredHeight
            child.layout(childLeft, childTop, childRight, childBottom)
            nextChildLeft = childRight + after
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // удалить троеточие из текста с количеством в упаковке и попробовать разместить все элементы в одну строку,
        // если места не хватит, будет показано только количество в упаковке с троеточием
        quantityInPackView.editableText.removeEllipsis()

        // All three children are measured first, whatever their visibility, so fitsWidth and
        // getContentWidth see the widths of the full row.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)

        var heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)

        // Example with no padding, a small suggested minimum, widths 40, 10 and 30 and
        // separatorMargin 4: the content width is 40 + 10 + 8 + 30 = 88. Under AT_MOST 80,
        // calculatedWidth is 80, fitsWidth fails and the quantity-only layout is used. Under
        // AT_MOST 100 it is 88 and the full row is kept.
        val calculatedWidth = if (widthMode != MeasureSpec.EXACTLY) {
            val minimalWidth = suggestedMinimumWidth.coerceAtLeast(getContentWidth())
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize.coerceAtMost(minimalWidth)
            } else {
                minimalWidth
            }
        } else widthSize

        // Height follows the same rule using the tallest child; only the full-row branch uses this
        // result, and the other two branches compute their own height.
        if (heightMode != MeasureSpec.EXACTLY) {
            val minimumHeight = suggestedMinimumHeight.coerceAtLeast(getContentHeight())
            heightSize = if (heightMode == MeasureSpec.AT_MOST) {
                minimumHeight.coerceAtMost(heightSize)
            } else minimumHeight
        }

        // если количество в упаковке не задано, показываем только количество пачек
        if (showCountOnly) {
            // Count-only mode is checked first, so it applies even when the row would not fit; its
            // width is recomputed from the separator and count alone.
            measureCountLayout(widthMeasureSpec, heightMeasureSpec)
        } else if (!fitsWidth(calculatedWidth)) {
            // Under an UNSPECIFIED width, calculatedWidth is at least the content width, so this
            // branch is reached only with an EXACTLY or AT_MOST limit smaller than the full row.
            measureQuantityLayout(widthMeasureSpec, heightMeasureSpec)
        } else {
            setMeasuredSizes(widthMeasureSpec, heightMeasureSpec, calculatedWidth, heightSize)
        }
    }

    /**
     * Значения width и height в скорректированных ограничениях.
     */
    private fun resolveSize(measureSpec: Int, measuredSize: Int, layoutSize: Int): Int {
        // A fixed pixel size in this view's layoutParams wins in every mode. MATCH_PARENT and
        // WRAP_CONTENT take the exact spec size, the measured size capped by an at-most limit,
        // or the measured size when unspecified.
        return when (MeasureSpec.getMode(measureSpec)) {
            // Example: AT_MOST 80 with a measured 88 and WRAP_CONTENT gives 80; with a layout
            // width of 50 px it gives 50 even though the limit is 80.
            MeasureSpec.AT_MOST -> if (layoutSize != LayoutParams.MATCH_PARENT && layoutSize != LayoutParams.WRAP_CONTENT) {
                layoutSize
            } else measuredSize.coerceAtMost(MeasureSpec.getSize(measureSpec))
            MeasureSpec.EXACTLY -> if (layoutSize != LayoutParams.MATCH_PARENT && layoutSize != LayoutParams.WRAP_CONTENT) {
                layoutSize
            } else MeasureSpec.getSize(measureSpec)
            else -> if (layoutSize != LayoutParams.MATCH_PARENT && layoutSize != LayoutParams.WRAP_CONTENT) {
                layoutSize
            } else measuredSize
        }
    }

    /**
     * Unlike the ViewGroup version, gone children are measured too, and the separator's width spec
     * reserves both margins in addition to the padding.
     */
    override fun measureChildren(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        forEach {
            val separatorSpace = getSeparatorSpace(it)
            // Children were added without explicit params, so ViewGroup gives them WRAP_CONTENT in
            // both directions.
            val childLayoutParams = it.layoutParams
            it.measure(
                getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingLeft + paddingRight + separatorSpace,
                    childLayoutParams.width
                ),
                getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, childLayoutParams.height)
            )
        }
    }

    private fun measureCountLayout(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Visibility is reset on every measure because an earlier pass may have hidden the
        // separator and the count.
        quantityInPackView.isGone = true
        separatorView.isVisible = true
        packageCountView.isVisible = true

        val separatorLayoutParams = separatorView.layoutParams
        // Here the separator reserves only one margin, the one after it.
        separatorView.measure(
            getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight + separatorMargin,
                separatorLayoutParams.width
            ),
            getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, separatorLayoutParams.height)
        )

        var sv = separatorView.measuredWidth
        val sh = separatorView.measuredHeight
        // sv becomes the width taken by the separator plus its trailing gap; it is reserved when
        // measuring the count, so the count ellipsizes within what remains.
        if (sv > 0) {
            sv += separatorMargin
        }

        val countLayoutParams = packageCountView.layoutParams
        packageCountView.measure(
            getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight + sv, countLayoutParams.width),
            getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, countLayoutParams.height)
        )

        val pcw = packageCountView.measuredWidth
        val pch = packageCountView.measuredHeight

        val contentWidth = paddingLeft + paddingRight + sv + pcw
        val contentHeight = paddingTop + paddingBottom + max(sh, pch)

        // Uses this view's own layoutParams, so a fixed pixel size overrides the content width.
        val calculatedWidth = resolveSize(widthMeasureSpec, contentWidth, layoutParams.width)
        val calculatedHeight = resolveSize(heightMeasureSpec, contentHeight, layoutParams.height)

        setMeasuredDimension(calculatedWidth, calculatedHeight)
    }

    private fun measureQuantityLayout(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // добавим троеточие в строку с количеством в упаковке
        quantityInPackView.editableText.appendEllipsis()

        quantityInPackView.isVisible = true
        separatorView.isGone = true
        packageCountView.isGone = true

        val quantityLayoutParams = quantityInPackView.layoutParams
        // The quantity is measured again because the appended ellipsis changed its text; it gets
        // the whole width less padding, and its END ellipsize truncates anything wider.
        quantityInPackView.measure(
            getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, quantityLayoutParams.width),
            getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, quantityLayoutParams.height)
        )

        val mv = quantityInPackView.measuredWidth
        val mh = quantityInPackView.measuredHeight

        val contentWidth = paddingLeft + paddingRight + mv
        val contentHeight = paddingTop + paddingBottom + mh

        val calculatedWidth = resolveSize(widthMeasureSpec, contentWidth, layoutParams.width)
        val calculatedHeight = resolveSize(heightMeasureSpec, contentHeight, layoutParams.height)

        setMeasuredDimension(calculatedWidth, calculatedHeight)
    }

    /**
     * Full-row result: all children are visible, and the sizes from onMeasure go through
     * resolveSize so a fixed layout size still wins.
     */
    private fun setMeasuredSizes(widthMeasureSpec: Int, heightMeasureSpec: Int, calculatedWidth: Int, heightSize: Int) {
        quantityInPackView.isVisible = true
        separatorView.isVisible = true
        packageCountView.isVisible = true

        val calculatedHeight = resolveSize(heightMeasureSpec, heightSize, layoutParams.height)
        setMeasuredDimension(resolveSize(widthMeasureSpec, calculatedWidth, layoutParams.width), calculatedHeight)
    }

    private fun getSeparatorSpace(it: View): Int {
        // Twice the margin because the separator has a gap on both sides in the full row.
        if (it == separatorView) return separatorMargin * 2
        return 0
    }

    private fun getContentHeight(): Int {
        // With no children the result is the vertical padding alone.
        return paddingTop + paddingBottom + (children.maxOfOrNull { it.measuredHeight } ?: 0)
    }

    private fun getContentWidth(): Int {
        // Counts every child, gone or not, which is correct here because onMeasure calls this only
        // after measureChildren has measured all three.
        return paddingLeft + children
            .fold(0) { acc, view -> acc + view.measuredWidth + getSeparatorSpace(view) } + paddingRight
    }

    /**
     * Sums the child widths, both separator margins and the horizontal padding.
     */
    private fun fitsWidth(calculatedWidth: Int): Boolean {
        // True exactly when the full row's width is no larger than calculatedWidth; with no
        // padding, widths 40, 10 and 30 and margin 4, it needs at least 88.
        return paddingLeft + paddingRight + children.fold(0) { acc, view ->
            acc + view.measuredWidth + getSeparatorSpace(view)
        } <= calculatedWidth
    }
    // endregion

    // region Обработка сивола троеточия
    /**
     * Получить флаг того, что редактируемый текст заканчивается символом троеточия.
     */
    private fun Editable.endsWithEllipsis() = this.lastIndex.takeIf { it != -1 }?.let { this[it] == ELLIPSIS_CHAR }
        ?: false

    /**
     * Удалить символ троеточия.
     */
    private fun Editable.removeEllipsis() {
        // An empty text has lastIndex -1, so endsWithEllipsis is false and nothing is deleted.
        if (endsWithEllipsis()) {
            delete(lastIndex, lastIndex + 1)
        }
    }

    /**
     * Добавить в конец символ троеточия.
     */
    private fun Editable.appendEllipsis() {
        // The check keeps repeated quantity-only measures from stacking several ellipses before
        // the next onMeasure strips one.
        if (!endsWithEllipsis()) {
            append(ELLIPSIS_CHAR)
        }
    }
    // endregion

    // region Создание вью

    private fun createSingleLineView(context: Context, @StyleRes styleId: Int): TextView {
        return TextView(context).apply {
            // Single line with end ellipsize, so a quantity wider than its spec is truncated
            // rather than wrapped.
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            TextViewCompat.setTextAppearance(this, styleId)
        }
    }

    private fun createEllipsizedView(context: Context, @StyleRes styleId: Int): TextView {
        return TextView(context).apply {
            // maxLines 1 with end ellipsize keeps a long package count on one line.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            TextViewCompat.setTextAppearance(this, styleId)
        }
    }

    private fun createIconView(context: Context, @StyleRes styleId: Int): TextView {
        return TextView(context).apply {
            maxLines = 1
            // Dropping the font padding removes the extra space above and below the glyph, so its
            // measured height is closer to its visible bounds when onLayout centres it.
            includeFontPadding = false
            TextViewCompat.setTextAppearance(this, styleId)
            // Set after the text appearance so the icon typeface replaces any typeface the
            // appearance applied, which makes the separator text render as a glyph.
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        }
    }
    // endregion
}
