/*
 * Shows the title of the current folder together with a divider, styled from theme attributes. The
 * constructor wraps the context in a theme built from defStyleAttr and a default style. The init
 * block then inflates the layout and reads the title, background colour, divider colour and
 * divider visibility. onMeasure always forces the height to the theme's inlineHeight_m, whatever
 * the parent asks for. getBaseline reports the title's text baseline, so the view lines up with
 * neighbouring text. Internal methods let code in the module change the title's end margin, hide
 * the divider or check whether it is shown.
 */
package ru.gardetra.sbis.design.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.breadcrumbs.databinding.BreadcrumbsCurrentFolderViewBinding
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Вью, отображающая текущую папку.
 *
 * <h3>Атрибуты</h3>
 *
 * @attr ref ru.gardetra.sbis.design.breadcrumbs.R.styleable#CurrentFolderView_CurrentFolderView_title
 * @attr ref ru.gardetra.sbis.design.breadcrumbs.R.styleable#CurrentFolderView_CurrentFolderView_backgroundColor
 * @attr ref ru.gardetra.sbis.design.breadcrumbs.R.styleable#CurrentFolderView_CurrentFolderView_showDivider
 * @attr ref ru.gardetra.sbis.design.breadcrumbs.R.styleable#CurrentFolderView_CurrentFolderView_dividerColor
 */
class CurrentFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.currentFolderViewTheme
) : ConstraintLayout(
    ThemeContextBuilder(context, defStyleAttr, R.style.DefaultCurrentFolderViewTheme).build(),
    attrs,
    defStyleAttr
) {

    private val viewBinding: BreadcrumbsCurrentFolderViewBinding

    /**
     * Fixed height in pixels, read once from the theme; every measure pass uses it as the exact
     * height.
     */
    @Px
    private val inlineHeight: Int

    @ColorInt
    internal val backgroundColor: Int

    @ColorInt
    internal val dividerBackgroundColor: Int

    init {
        // Passing this as the root attaches the inflated views to this layout. It must come first,
        // because setTitle and the divider setup below both use the binding.
        viewBinding = BreadcrumbsCurrentFolderViewBinding.inflate(LayoutInflater.from(getContext()), this)

        inlineHeight = ThemeUtil.getDimenPx(getContext(), ru.gardetra.sbis.design.R.attr.inlineHeight_m)

        val ta = getContext().obtainStyledAttributes(
            attrs, R.styleable.CurrentFolderView, defStyleAttr, 0
        )

        // If the title attribute is not set, the title is empty rather than null.
        val title = ta.getString(R.styleable.CurrentFolderView_CurrentFolderView_title) ?: ""
        setTitle(title)

        backgroundColor = ta.getColor(
            R.styleable.CurrentFolderView_CurrentFolderView_backgroundColor,
            ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_white1)
        )
        // The colour is also kept in the backgroundColor field so other code in the module can
        // read it after init.
        setBackgroundColor(backgroundColor)

        dividerBackgroundColor = ta.getColor(
            R.styleable.CurrentFolderView_CurrentFolderView_dividerColor,
            ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black2)
        )
        viewBinding.breadcrumbsDivider.setBackgroundColor(dividerBackgroundColor)

        // The divider is shown unless the attribute is explicitly set to false.
        val showDivider = ta.getBoolean(R.styleable.CurrentFolderView_CurrentFolderView_showDivider, true)
        viewBinding.breadcrumbsDivider.isVisible = showDivider

        // The TypedArray is recycled only after the last attribute has been read.
        ta.recycle()
    }

    /**
     * The title's baseline is relative to the title itself, so its top offset is added to place it
     * within this view.
     */
    override fun getBaseline(): Int = with(viewBinding.breadcrumbsTitle) {
        top + baseline
    }

    /**
     * Задать заголовок текущей папки со строкой.
     *
     * @param title строка с названием текущей папки.
     */
    fun setTitle(title: String) {
        viewBinding.breadcrumbsTitle.text = title
    }

    /**
     * Задать заголовок текущей папки с помощью [StringRes].
     *
     * @param titleRes строковый ресурс с названием текущей папки.
     */
    fun setTitle(@StringRes titleRes: Int) {
        viewBinding.breadcrumbsTitle.setText(titleRes)
    }

    internal fun setTitleMarginEnd(@Px marginEnd: Int) {
        with(viewBinding.breadcrumbsTitle) {
            // Margin layout params are updated in place, then set again so the change triggers a
            // new layout pass.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = marginEnd
            setLayoutParams(layoutParams)
        }
    }

    internal fun hideDivider() {
        viewBinding.breadcrumbsDivider.isVisible = false
    }

    internal fun isDividerVisible(): Boolean = viewBinding.breadcrumbsDivider.isVisible

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec passes through unchanged, but the height becomes an EXACTLY spec. For
        // example, if inlineHeight is 40 px, the view measures 40 px tall under both wrap_content
        // and match_parent.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(inlineHeight, MeasureSpec.EXACTLY)
        )
    }
}
