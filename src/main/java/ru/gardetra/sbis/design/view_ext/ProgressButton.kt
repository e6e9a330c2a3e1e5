/*
 * Wraps one inner button, either text or image, and an indeterminate SbisProgressBar, both
 * centered in this layout, and switches between a normal state and a loading state. Each
 * constructor calls init, which reads the styled attributes once, builds the button, then builds
 * the progress bar and applies the initial state by calling showProgress or hideProgress.
 * showProgress replaces the button's text color or image with the palette_color_transparent color
 * and shows the bar, while hideProgress restores the saved color or drawable and hides the bar.
 * The two methods share isProgressVisible, originalTextColor and originalDrawable.
 */
package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.BindingAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

/**
 * The button with ability show progress.
 * Container of a button and a [SbisProgressBar]
 */
class ProgressButton : RelativeLayout {

    private lateinit var button: View
    /**
     * Set only when the image variant is built, and put back on the image button by hideProgress;
     * it stays null for a text button.
     */
    private var originalDrawable: Drawable? = null
    /**
     * Color that hideProgress restores, captured after the text button is styled from XML.
     */
    private var originalTextColor: Int = 0
    private lateinit var progressBar: SbisProgressBar

    //отслеживаем видимость прогресс бара, поскольку у прогресс-бара нет метода определяющего видимость
    var isProgressVisible: Boolean = false
        private set

    /**
     * The inner button is a separate child and does not inherit enabled state, so it is forwarded;
     * button is lateinit and must already be created.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Initialize this view.
     * Creates and adds the button and [SbisProgressBar].
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // Read once and recycled after both setup steps, so neither step may keep the TypedArray.
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton)
        setPadding(0, 0, 0, 0)
        // Must run before setupProgressBar, whose final showProgress or hideProgress call reads
        // button.
        setupButton(attributes)
        setupProgressBar(attributes)
        attributes.recycle()
    }

    /**
     * Setup and add in the button.
     * If the button has drawable then create [AppCompatImageButton].
     * Else create [AppCompatButton].
     */
    private fun setupButton(attributes: TypedArray) {
        val buttonStyle = attributes.getResourceId(
                R.styleable.ProgressButton_customButtonStyle,
                ru.gardetra.sbis.design.R.style.ProgressCircledButton
        )

        // The presence of android:src alone decides the variant: with a drawable an
        // AppCompatImageButton is built, otherwise an AppCompatButton.
        val buttonDrawable = if (attributes.hasValue(R.styleable.ProgressButton_android_src)) {
            attributes.getDrawable(R.styleable.ProgressButton_android_src)
        } else {
            null
        }

        button = if (buttonDrawable == null) {
            // The style resource, defaulting to ProgressCircledButton, is applied as a theme
            // overlay through ContextThemeWrapper.
            AppCompatButton(ContextThemeWrapper(context, buttonStyle)).apply {
                text = attributes.getString(R.styleable.ProgressButton_android_text)
                if (attributes.hasValue(R.styleable.ProgressButton_android_textColor)) {
                    setTextColor(
                            attributes.getColor(
                                    R.styleable.ProgressButton_android_textColor,
                                    ContextCompat.getColor(context, android.R.color.black)
                            )
                    )
                }
                if (attributes.hasValue(R.styleable.ProgressButton_android_textSize)) {
                    // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the value
                    // without scaling it again.
                    setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            attributes.getDimension(
                                    R.styleable.ProgressButton_android_textSize,
                                    context.resources.getDimension(ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff)
                            )
                    )
                }
            }.also {
                originalTextColor = it.currentTextColor
            }
        } else {
            AppCompatImageButton(context).apply {
                setImageDrawable(buttonDrawable)
            }.also {
                originalDrawable = buttonDrawable
            }
        }

        // The inner button draws no background and is not clickable, so taps fall through to this
        // container, whose clickable flag show and hide toggle.
        button.background = null
        button.isClickable = false
        val buttonLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        buttonLp.addRule(CENTER_IN_PARENT)
        addView(button, buttonLp)
    }

    /**
     * Setup and add in the [SbisProgressBar].
     */
    private fun setupProgressBar(attributes: TypedArray) {
        // A style id of 0 wraps the context without any overlay.
        val progressBarStyle = attributes.getResourceId(R.styleable.ProgressButton_progressBarStyle, 0)
        progressBar = SbisProgressBar(ContextThemeWrapper(context, progressBarStyle))

        with(context.resources) {
            // Truncated to whole pixels for the layout size, for example 24.6 becomes 24.
            val progressSize = attributes.getDimension(
                    R.styleable.ProgressButton_progressSize,
                    this.getDimension(ru.gardetra.sbis.design.R.dimen.progress_bar_size)
            ).toInt()

            val progressLp = LayoutParams(progressSize, progressSize)
            progressLp.addRule(CENTER_IN_PARENT)
            addView(progressBar, progressLp)

            progressBar.setIndeterminateColor(
                    attributes.getColor(
                            R.styleable.ProgressButton_progressBarColor,
                            ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_color_accent_5)
                    )
            )
            isProgressVisible = attributes.getBoolean(R.styleable.ProgressButton_progressVisible, false)
        }

        // Both branches run during construction, so a button that is not loading starts clickable
        // through hideProgress.
        if (isProgressVisible) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * Use this to show progress bar.
     */
    fun showProgress() {
        isProgressVisible = true
        // The container stops treating taps as clicks while loading.
        isClickable = false
        button.let {
            val progressColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_transparent)
            if (it is AppCompatImageButton) {
                it.setImageDrawable(ColorDrawable(progressColor))
            } else if (it is AppCompatButton) {
                // Skipping the save when the current color already equals the progress color keeps
                // a second showProgress call from overwriting the real color with the progress
                // color.
                if (it.currentTextColor != progressColor) originalTextColor = it.currentTextColor
                it.setTextColor(progressColor)
            } else {
                // Only the two types created in setupButton are handled; any other view fails
                // here.
                throw ClassCastException("button is not AppCompatButton or AppCompatImageButton")
            }
        }
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Use this to hide progress bar.
     */
    fun hideProgress() {
        isProgressVisible = false
        isClickable = true
        button.let {
            if (it is AppCompatImageButton) {
                it.setImageDrawable(originalDrawable)
            } else if (it is AppCompatButton) {
                // Restores the color saved by setupButton or by the last showProgress.
                it.setTextColor(originalTextColor)
            } else {
                throw ClassCastException("button is not AppCompatButton or AppCompatImageButton")
            }
        }
        // GONE rather than INVISIBLE, and isProgressVisible tracks this because the bar itself is
        // not queried.
        progressBar.visibility = View.GONE
    }
}

/**
 * Показать или скрыть прогресс кнопки по признаку [isVisible] (адаптер привязки данных).
 */
@BindingAdapter("progressVisibility")
fun ProgressButton.changeProgressVisibility(isVisible: Boolean) = if (isVisible) showProgress() else hideProgress()
