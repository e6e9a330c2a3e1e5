/*
 * Highlights search matches in a text view, deferring each search to the next pre-draw pass so it
 * runs just before drawing. An XML attribute picks the search mode, which decides which range
 * builders the lazily created HighlightSearchHelper gets. setSearchText registers a one-shot
 * PreDrawSearchListener and keeps it in preDrawListener, so attach and detach can move a pending
 * one and a newer call can replace it.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver.OnPreDrawListener
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight.HighlightSearchHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight.SearchRangeBuilder
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight.SubstringSearchRangeBuilder
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight.WordsSearchRangeBuilder
import ru.gardetra.sbis.storekeepercommon.R

/**
 * Фильтруемый TextView с возможностью поиска/подсветки результатов фильтрации
 */
open class FilterSearchTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val highlightColor: Int
    private val searchMode: SearchMode
    private var preDrawListener: OnPreDrawListener? = null
    /**
     * Lazy because the helper needs highlightColor and searchMode, which are only set in init
     * below.
     */
    private val highlightSearchHelperLazy = lazy { HighlightSearchHelper(this, createSearchRangeBuilders(), highlightColor) }
    private val highlightSearchHelper: HighlightSearchHelper by highlightSearchHelperLazy

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FilterSearchTextView, defStyleAttr, 0)
        try {
            highlightColor = typedArray.getColor(R.styleable.FilterSearchTextView_strcommon_highlight_color, Color.WHITE)
            // The attribute value is used as an index into SearchMode.values(), so the declared
            // order must stay SUBSTRING, BY_WORDS, COMPLEX; for example 1 gives BY_WORDS, and an
            // index outside 0..2 throws.
            val searchModeIndex = typedArray.getInt(
                    R.styleable.FilterSearchTextView_strcommon_highlight_search_mode,
                    SearchMode.COMPLEX.ordinal
            )
            searchMode = SearchMode.values()[searchModeIndex]
        } finally {
            typedArray.recycle()
        }
    }

    private fun createSearchRangeBuilders(): Array<SearchRangeBuilder> {
        return when (searchMode) {
            SearchMode.SUBSTRING -> arrayOf(SubstringSearchRangeBuilder())
            SearchMode.BY_WORDS -> arrayOf(WordsSearchRangeBuilder())
            SearchMode.COMPLEX -> arrayOf(SubstringSearchRangeBuilder(), WordsSearchRangeBuilder())
        }
    }

    override fun onAttachedToWindow() {
        // A listener removed on detach and not yet run is added back here, so its search still
        // happens once the view is attached again.
        preDrawListener?.let(viewTreeObserver::addOnPreDrawListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        preDrawListener?.let(viewTreeObserver::removeOnPreDrawListener)
        super.onDetachedFromWindow()
    }

    /**
     * Установить текст поиска, который нужно подсветить.
     *
     * @param searchText   - текст, который нужно выделить
     * @param wholeWords          - флаг режима поиска, передаётся в [HighlightSearchHelper.search]
     */
    @JvmOverloads
    fun setSearchText(searchText: String?, wholeWords: Boolean = true) {
        // Drops any pending request so only the latest text is applied; a null text later resets
        // the highlighting instead of searching.
        preDrawListener?.let(viewTreeObserver::removeOnPreDrawListener)
        PreDrawSearchListener(searchText, wholeWords).also {
            viewTreeObserver.addOnPreDrawListener(it)
            preDrawListener = it
        }
    }

    private inner class PreDrawSearchListener internal constructor(
            private val searchText: String?,
            private val wholeWords: Boolean
    ) : OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            if (searchText != null) {
                highlightSearchHelper.search(searchText, wholeWords)
            } else {
                highlightSearchHelper.reset()
            }
            // Removes itself only from a live observer; otherwise preDrawListener stays set and
            // onAttachedToWindow registers it again.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver?.removeOnPreDrawListener(this)
                preDrawListener = null
            }
            // Returning true lets the current draw proceed.
            return true
        }
    }

    private enum class SearchMode {
        SUBSTRING,
        BY_WORDS,
        COMPLEX
    }
}
