/*
 * Extends the Material collapsing toolbar with two single-line subtitle views that sit as parallax
 * children at the bottom start and the bottom end. Each view stays GONE until its setter receives
 * non-empty text. calculateParallaxViewOffset turns a fraction from 1 (expanded) to 0 (collapsed)
 * into the vertical shift that a child's collapse mode gives it. It uses the parent AppBarLayout's
 * scroll range when there is one. CollapsingLayoutChildToolbar lists the title margins, the title
 * and a hook for an extra view that a hosted toolbar must provide.
 */
package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout as MaterialCollapsingToolbarLayout

/**
 * Сворачиваемая шапка с заголовком и подзаголовком [subtitle] под ним.
 */
class CollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.collapsingToolbarLayoutStyle
) : MaterialCollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private val subtitleView = TextView(context).apply {
        visibility = View.GONE
        maxLines = 1
    }

    /** Подзаголовок; пустой не показывается. */
    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            // Null and empty text both hide the view as GONE, so it takes no space at the bottom.
            subtitleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    private val rightSubtitleView = TextView(context).apply {
        visibility = View.GONE
        maxLines = 1
    }

    /** Подзаголовок справа (комментарий); пустой не показывается. */
    var rightSubtitle: CharSequence?
        get() = rightSubtitleView.text
        set(value) {
            rightSubtitleView.text = value
            rightSubtitleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        addView(subtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START).apply {
            collapseMode = LayoutParams.COLLAPSE_MODE_PARALLAX
            marginStart = expandedTitleMarginStart
        })
        // The right subtitle gets no margin and keeps to the end edge.
        addView(rightSubtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
            collapseMode = LayoutParams.COLLAPSE_MODE_PARALLAX
        })
    }

    /**
     * Сдвиг дочерней [view] по вертикали, который даёт ей режим сворачивания, когда шапка раскрыта на
     * долю [offset] (1 - раскрыта, 0 - свёрнута): параллакс - доля пройденного пути по множителю,
     * закреплённая - весь пройденный путь, иначе 0.
     */
    fun calculateParallaxViewOffset(view: View, offset: Float): Float {
        // Children whose params are not this layout's LayoutParams are never shifted.
        val params = view.layoutParams as? LayoutParams ?: return 0f
        // Example: with a totalScrollRange of 200 and an offset of 0.25, scrolled = 0.75 * 200 =
        // 150. A parallax child with a multiplier of 0.5 then moves 75, and a pinned child moves
        // 150. Without an AppBarLayout parent, height minus minimumHeight is used as the range.
        val scrolled = (1f - offset) * ((parent as? AppBarLayout)?.totalScrollRange ?: (height - minimumHeight))
        return when (params.collapseMode) {
            LayoutParams.COLLAPSE_MODE_PARALLAX -> scrolled * params.parallaxMultiplier
            LayoutParams.COLLAPSE_MODE_PIN -> scrolled
            else -> 0f
        }
    }

    /**
     * Only the left subtitle takes the style, and rightSubtitleView keeps its default appearance.
     */
    fun setSubtitleTextAppearance(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(subtitleView, style)
    }
}

/** Toolbar внутри сворачиваемой шапки: отступы заголовка и место для служебной view. */
interface CollapsingLayoutChildToolbar {
    val view: Toolbar
    val titleMarginStart: Int
    val titleMarginTop: Int
    val titleMarginEnd: Int
    val titleMarginBottom: Int
    val title: CharSequence?
    fun addDummyView(view: View)
}
