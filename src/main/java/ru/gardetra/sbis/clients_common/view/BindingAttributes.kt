package ru.gardetra.sbis.clients_common.view

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.clients_common.view_model.SearchMode
import ru.gardetra.sbis.common_views.HighlightedTextView

/**
 * Слой свойств представлений для связывания данных.
 */

/**
 * Перевести значение из dp в пиксели.
 */
fun dpToPx(dp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

/**
 * Установить текст c подсвеченными фрагментами.
 */
@BindingAdapter("bind_highlight_text", "bind_highlight_search_ranges")
fun HighlightedTextView.setHighlightText(text: String?, highlightRanges: List<Int>?) =
    setTextWithHighlightPositions(text.orEmpty(), highlightRanges)

/**
 * Установить эффект приподнятости представления в зависимости от режима поиска:
 * режимы 0 и 2 - поднимаем на 2dp, режим 1 - опускаем до 0dp.
 */
@BindingAdapter("bind_search_name_translation_z")
fun setSearchNameElevation(view: View, @SearchMode searchMode: Int) {
    // Only modes 0, 1 and 2 are accepted. Any other value throws, so a new search mode must be
    // added here as well.
    view.translationZ = when (searchMode) {
        0 -> dpToPx(2f, view.context)
        1 -> dpToPx(0f, view.context)
        2 -> dpToPx(2f, view.context)
        else -> throw IllegalArgumentException("invalid search mode")
    }
}

/**
 * Установить эффект приподнятости представления в зависимости от режима поиска:
 * режим 1 - поднимаем на 2dp, режимы 0 и 2 - опускаем до 0dp.
 */
@BindingAdapter("bind_search_phone_translation_z")
fun setSearchPhoneElevation(view: View, @SearchMode searchMode: Int) {
    // This is the reverse of the name elevation. The phone line is raised only in mode 1, the mode
    // for queries that start with a digit.
    view.translationZ = when (searchMode) {
        0 -> dpToPx(0f, view.context)
        1 -> dpToPx(2f, view.context)
        2 -> dpToPx(0f, view.context)
        else -> throw IllegalArgumentException("invalid search mode")
    }
}

@BindingAdapter("visible_is_not_empty")
fun visibleIsNotEmpty(view: View, text: String?) {
    // Blank text counts as empty, so null or whitespace hides the view. isVisible = false makes it
    // GONE.
    view.isVisible = !text.isNullOrBlank()
}
