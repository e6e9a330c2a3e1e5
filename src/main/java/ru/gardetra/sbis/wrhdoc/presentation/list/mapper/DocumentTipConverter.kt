/*
 * Turns a hint text into a Spanned where every occurrence of each action key becomes a clickable,
 * non-underlined region running that key's callback. One regex with a capturing group per key
 * finds the occurrences, and each group number maps back to the key it quotes.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.mapper

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.ranges.IntRange
import java.util.regex.Pattern

/**
 * Класс для формирования подсказки из текста и кликабельных действий над ней.
 */
class DocumentTipConverter {

    /**
     * Создать подсказку из текста и кликабельных действий над ней.
     * @param tip Текст подсказки.
     * @param actions Кликабельные действия.
     * @return Spanable подсказка.
     */
    fun createTip(tip: String, actions: Map<String, () -> Unit>): Spanned {
        val span = SpannableString(tip)
        // An empty tip has nothing to match, so it is returned before any regex is built.
        if (span.isEmpty()) return span

        // Group numbers start at 1 because group 0 is the whole match, so key order fixes its
        // group number.
        val offsets = actions.keys.toSet().withIndex().associate { (index, tag) -> tag to index + 1 }
        // Keys are quoted, so characters in them match literally; when two keys could match at the
        // same position, the one earlier in the map wins.
        val pattern = actions.keys.joinToString("|") { name -> "(${Pattern.quote(name)})" }

        // For "Tap here" with key "here", the match starts at 4, giving range 4..8, and setSpan(4,
        // 8) covers exactly "here".
        Regex(pattern)
            .findAll(tip)
            .flatMap { result ->
                offsets.asSequence().map { (name, offset) ->
                    result.groups[offset]?.let { group ->
                        NamedGroup(offset, name, group.range.first..(group.range.first + name.length))
                    }
                }.filterNotNull().filter { group -> !group.range.isEmpty() }
            }
            .forEach { group ->
                span.setClickableSpan(group.range, actions.getValue(group.name))
            }

        return span
    }

    /**
     * The range's last value is one past the key's final character and is used as an exclusive
     * end.
     */
    private data class NamedGroup(val index: Int, val name: String, val range: IntRange)

    companion object {
        private fun Spannable.setClickableSpan(range: IntRange, action: () -> Unit) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) = action()
                override fun updateDrawState(paint: TextPaint) {
                    super.updateDrawState(paint)
                    // Keeps the span's colour from the parent draw state but drops the default
                    // link underline.
                    paint.isUnderlineText = false
                }
            }

            // range.last is passed as the exclusive end, matching how NamedGroup builds its
            // ranges.
            this.setSpan(clickableSpan, range.first, range.last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
