/*
 * Lays out a quantity field, a packing label and a balance counter, either on one row or with the
 * packing label moved to a second row when they do not fit. The four children are built in init
 * and measured by hand: onMeasure sizes them and sets the wrapped flag, and onLayout reads that
 * flag to place them. The quantity is shown in an InputTextBox or, when not editable in
 * WITHOUT_FRAME mode, in a plain text view; getBaseline, measuring and layout all follow that same
 * choice. An outside helper may fix the input width through setCountViewWidth.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.text_span.text.InputTextBox
import ru.gardetra.sbis.storekeepercommon.R
import kotlin.math.min

/**
 * Вью отображает поле количества и упаковки в нескольких режимах
 */
class NomenclatureCountPacksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Режим рисовки для неактивного состояния (не изменяемое)
     */
    private val disableMode: FrameMode

    /**
     * Промежуток по x и y между вью
     */
    private val spacing: Int

    /**
     * Текст количества
     */
    val countTextView: InputTextBox

    /**
     * Текст, когда поле не изменяемое
     */
    private val notEditableCountView: TextView

    /**
     * Текст упковки
     */
    private val packColumn: TextView

    /**
     * Текст счетчика
     */
    private val balanceView: TextView

    /**
     * Флаг переноса элментов
     * true - расположение под полем иначе справа
     */
    private var wrapped = false

    /**
     * Флаг редактируемости поля количества
     */
    private var editable = false
        set(value) {
            // Only the not-editable case in WITHOUT_FRAME mode swaps to the plain text view;
            // otherwise the input stays shown and is just enabled or disabled, so WITH_FRAME keeps
            // the frame in both states.
            if (!value && disableMode == FrameMode.WITHOUT_FRAME) {
                visible(countTextView, false)
                visible(notEditableCountView, true)
            } else {
                visible(notEditableCountView, false)
                visible(countTextView, true)
                countTextView.isEnabled = value
            }

            // Stored last; isWithoutFrame, and through it getBaseline, onMeasure and onLayout,
            // read this field, so measuring follows the view this setter made visible.
            field = value
        }

    /**
     * Устанавливает listener для текста упоковки
     */
    fun setOnClickListenerPacking(listener: OnClickListener?) {
        packColumn.setOnClickListener(listener)
    }

    fun setCountEditable(enabled: Boolean) {
        editable = enabled
    }

    /**
     * Устанавливает ширину поле количеств
     */
    fun setCountViewWidth(width: Int) {
        // An equal width is skipped because updateLayoutParams reassigns layoutParams, which
        // requests a new layout; the constraint helper calls this after every layout, so without
        // the check each pass would schedule another.
        if (countTextView.layoutParams.width != width) {
            countTextView.updateLayoutParams {
                this.width = width
            }
        }
    }

    /**
     * Обновление состояния вью
     */
    fun setErrorState(isError: Boolean) {
        countTextView.setErrorState(isError)
    }

    /**
     * Устанавливает подпись для кнопки ввода
     */
    fun setImeActionLabel(charSequence: CharSequence, actionId: Int) {
        countTextView.editText.setImeActionLabel(charSequence,actionId)
    }

    /**
     * Устанавливает текст упоковки
     */
    fun setTextPack(text: CharSequence?, clickable: Boolean, isError: Boolean = false) {
        packColumn.text = text
        if (clickable) {
            packColumn.setBackgroundResource(R.drawable.strcommon_bg_ripple)
        } else {
            packColumn.background = null
        }
        // The colour is the same for clickable and non-clickable text; only the ripple background
        // and clickability change.
        packColumn.setTextColor(
            ContextCompat.getColor(
                context,
                ru.gardetra.sbis.design.R.color.palette_color_blue4
            )
        )
        packColumn.isClickable = clickable
    }

    fun setVisibleBalance(isVisible: Boolean) {
        visible(balanceView, isVisible)
    }

    /**
     * Устанавливает счетчик
     */
    fun setTextBaseCount(text: CharSequence?) {
        balanceView.text = text
    }

    /**
     * Устанавливает текст количества
     */
    fun setTextCount(value: CharSequence?) {
        // Both quantity views get the value, so toggling editability never shows stale text.
        countTextView.bindText(value)
        notEditableCountView.text = value
    }

    /**
     * Режим отображения поля количества
     */
    enum class FrameMode {
        WITH_FRAME,
        WITHOUT_FRAME
    }

    /**
     * Устанавливает watcher [TextWatcher] для поля количеств
     */
    fun addCountTextChangedListener(watcher: TextWatcher) {
        countTextView.editText.addTextChangedListener(watcher)
    }

    /**
     * Удаляет watcher [TextWatcher] поля количеств
     */
    fun removeCountTextChangedListener(watcher: TextWatcher) {
        countTextView.editText.removeTextChangedListener(watcher)
    }

    /**
     * Возвращает горизонтальный отсуп от начало и до конца [View]
     */
    private fun View.getHorizontalMargins(): Int {
        // The cast holds for the four children built in init, since each is given
        // MarginLayoutParams there.
        val layoutParams = layoutParams as MarginLayoutParams
        return layoutParams.leftMargin + layoutParams.rightMargin
    }

    /**
     * [View] с отступом от начало и до конца
     */
    private fun View.getOuterWidth(): Int {
        return measuredWidth + getHorizontalMargins()
    }

    /**
     * Измеряет поле для ввода количеств [InputTextBox]
     */
    private fun measureCountView(parentWidth: Int, heightMeasureSpec: Int) {
        // Only shrinks: the natural width from the unconstrained first pass is kept unless it
        // exceeds the parent width less the field's margins. Example: parent 200, margins 4 and
        // natural width 250 give an exact width of 196; a natural width of 120 stays 120.
        val width = min(parentWidth - countTextView.getHorizontalMargins(), countTextView.measuredWidth)
        countTextView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED)
        )
    }

    /**
     * Изиеряет поле текста если поле ввода является не расчитываемым
     */
    private fun measurePackView(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Re-measures the plain quantity text under an AT_MOST spec built from the incoming width
        // spec, so long text ellipsizes on its single line.
        measureChildWithMargins(
            notEditableCountView, MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.AT_MOST),
            0, MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED), 0
        )
    }

    /**
     * Возвращает true если текст отображения количества
     * не является полем ввода
     */
    private fun isWithoutFrame() =
        !editable && (disableMode == FrameMode.WITHOUT_FRAME)

    /**
     * Возвращет baseline
     */
    override fun getBaseline(): Int {
        // Reports the baseline of whichever quantity view is shown, so baseline constraints in the
        // parent align to the visible text.
        return if (isWithoutFrame()) {
            notEditableCountView.baseline
        } else {
            countTextView.baseline
        }
    }

    /**
     * Measures only the four known children, skipping GONE ones, with their margins taken into
     * account.
     */
    override fun measureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        listOf(
            countTextView,
            notEditableCountView,
            packColumn,
            balanceView
        )
            .filter { it.visibility != View.GONE }
            .forEach {
                measureChildWithMargins(
                    it,
                    widthMeasureSpec,
                    0,
                    heightMeasureSpec,
                    0
                )
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass with UNSPECIFIED specs gives every visible child its natural size, which
        // the steps below start from.
        measureChildren(
            (MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED)),
            (MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED))
        )

        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        // An INVISIBLE counter still counts here, because only GONE views are filtered out.
        val textContentWidth = listOf(packColumn, balanceView)
            .filter { it.visibility != View.GONE }
            .sumBy { it.getOuterWidth() }

        // Must follow the first pass, since measureCountView uses the quantity field's natural
        // measured width as its upper bound.
        measureCountView(availableWidth, heightMeasureSpec)
        measurePackView(widthMeasureSpec, heightMeasureSpec)

        val countViewWidth = if (isWithoutFrame()) {
            notEditableCountView.measuredWidth
        } else {
            countTextView.measuredWidth
        }
        val countViewHeight = if (isWithoutFrame()) {
            notEditableCountView.measuredHeight
        } else {
            countTextView.measuredHeight
        }

        // Margins of the quantity view are not included. Example: available width 300, packing and
        // counter outer widths 80 and 60, and a quantity width of 180 give 320, so the row wraps;
        // a quantity width of 150 gives 290 and stays on one row.
        wrapped = availableWidth < textContentWidth + countViewWidth

        if (wrapped) {
            // When wrapped, the counter stays on the quantity row and its spec is capped at 70
            // percent of the width, e.g. 210 of 300 px.
            measureChildWithMargins(
                balanceView, MeasureSpec.makeMeasureSpec((availableWidth * 0.7F).toInt(), MeasureSpec.AT_MOST), 0,
                MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED), 0
            )
            // Unlike textContentWidth, only a VISIBLE counter takes space from the packing label.
            val balanceViewWidth = if (balanceView.visibility == View.VISIBLE) {
                balanceView.getOuterWidth()
            } else {
                0
            }
            // The packing label moves to the second row and gets what the counter leaves: with a
            // 300 px row and a counter of 90 px including margins, it may use up to 210.
            measureChildWithMargins(
                packColumn, MeasureSpec.makeMeasureSpec(availableWidth - balanceViewWidth, MeasureSpec.AT_MOST),
                0, MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED), 0
            )

            setMeasuredDimension(
                widthMeasureSpec,
                (countViewHeight + packColumn.measuredHeight + spacing)
            )
        } else {
            // On a single row the height is that of the quantity view alone, and the packing label
            // and counter keep their first-pass sizes.
            setMeasuredDimension(widthMeasureSpec, countViewHeight)
        }
    }

    /**
     * Располагает поле количеств, упаковку и счетчик
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val availableWidth = width

        val countView: View = if (isWithoutFrame()) {
            notEditableCountView
        } else {
            countTextView
        }
        // Only the selected quantity view is positioned, at the top-left corner with no margin
        // offset.
        countView.layout(
            0, 0,
            countView.measuredWidth, countView.measuredHeight
        )

        if (wrapped) {
            // нижняя граница счетчика, выровненного по baseline поля количества
            val balanceViewBottom =
                countView.measuredHeight -
                        (countView.baseline - balanceView.baseline).let {
                            // This reduces to a bottom of the counter height plus the baseline
                            // difference, so the top equals countView.baseline minus
                            // balanceView.baseline. Example: a quantity baseline of 30, a counter
                            // baseline of 12 and a counter height of 16 give top 18 and bottom 34,
                            // so the counter's baseline lands at 30.
                            countView.measuredHeight - balanceView.measuredHeight - it
                        }

            balanceView.layout(
                availableWidth - balanceView.measuredWidth, balanceViewBottom - balanceView.measuredHeight,
                availableWidth, balanceViewBottom
            )

            // The packing row starts below the quantity view plus spacing and at x 0, so its left
            // margin is not applied in this mode.
            val columnOffset = countView.measuredHeight + spacing

            packColumn.layout(
                0, columnOffset,
                packColumn.measuredWidth, columnOffset + packColumn.measuredHeight
            )
        } else {

            // счетчик количества
            val balanceHeight = (height - balanceView.measuredHeight) / 2
            // The outer width includes the quantity view's margins: the input's right margin or
            // the plain text's left margin.
            val countViewHorizontalMargin = countView.getOuterWidth()
            balanceView.layout(
                availableWidth - balanceView.measuredWidth,
                balanceHeight,
                availableWidth,
                balanceHeight + balanceView.measuredHeight
            )

            // упаковка количества
            val packingLeft =
                countViewHorizontalMargin + packColumn.layoutParams.let { it as MarginLayoutParams }.leftMargin
            // The packing label starts after the quantity view's outer width plus its own left
            // margin and, like the counter, is centred on the row height. Example: a quantity
            // width of 180 with a 4 px margin and a 4 px packing margin give left 188.
            val packingTop = (height - packColumn.measuredHeight) / 2
            packColumn.layout(
                packingLeft,
                packingTop,
                packingLeft + packColumn.measuredWidth,
                packingTop + packColumn.measuredHeight
            )
        }
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            ru.gardetra.sbis.wrhdoc.R.styleable.NomenclatureCountPacksView, 0, 0
        )
        val value = typedArray.getInteger(ru.gardetra.sbis.wrhdoc.R.styleable.NomenclatureCountPacksView_disableMode, 0)
        // The attribute indexes FrameMode.values(): 0, the default, is WITH_FRAME and 1 is
        // WITHOUT_FRAME; no other value maps to a mode.
        disableMode =
            FrameMode.values()[value]
        typedArray.recycle()

        val textSize = resources
            .getDimension(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff)
        spacing = resources
            .getDimensionPixelSize(R.dimen.strcommon_margin_very_tiny)
        countTextView = LayoutInflater.from(context)
            .inflate(
                ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_layout_input_text_box_with_frame,
                this,
                false
            ) as InputTextBox

        countTextView.id = ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_count_text_view

        // The inflated params are rebuilt as MarginLayoutParams so that measureChildWithMargins
        // and getHorizontalMargins can cast them; only width and height carry over, and the right
        // margin separates the input from the packing label.
        countTextView.layoutParams =
            MarginLayoutParams(countTextView.layoutParams).apply {
                rightMargin = spacing
            }
        countTextView.editText.imeOptions = EditorInfo.IME_ACTION_DONE

        // A single ellipsized line set in the larger title text size, unlike the packing and
        // counter labels.
        notEditableCountView = AppCompatTextView(context).apply {
            id = ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_not_editable_count_text_view
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextColor(ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_color_black_1))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff))
            layoutParams = (ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)).also {
                it.leftMargin = spacing
            }
        }

        packColumn = AppCompatTextView(context).apply {
            id = ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_pack_text_view
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            isClickable = true
            isFocusable = true
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            layoutParams = (ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                .also {
                    it.leftMargin = spacing
                }
        }

        balanceView = AppCompatTextView(context).apply {
            id = ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_base_count_text_view
            setTextColor(
                ContextCompat.getColor(
                    context,
                    ru.gardetra.sbis.design.R.color.palette_alpha_color_black4
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            layoutParams = (ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                .also {
                    it.leftMargin = resources.getDimensionPixelSize(R.dimen.strcommon_margin_small)
                }
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        addView(countTextView)
        addView(notEditableCountView)
        addView(packColumn)
        addView(balanceView)
    }
}
