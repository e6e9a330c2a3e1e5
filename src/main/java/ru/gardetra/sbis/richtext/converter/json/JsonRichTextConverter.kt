package ru.gardetra.sbis.richtext.converter.json

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration

/**
 * Текст из разметки JSON: узел - массив `["тег", {атрибуты}?, дети...]`, строка - текст. Абзацы (`p`) и переводы строк
 * (`br`) дают новую строку, `strong`/`b` - жирный, `em`/`i` - курсив, `u` - подчёркнутый; прочие теги - их текст.
 * Разметка не JSON - null.
 */
class JsonRichTextConverter(@Suppress("UNUSED_PARAMETER") context: Context) : TextConverter {

    /** Оформленных ссылок и картинок разметка этого вида не несёт: [configuration] их и настраивает. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") configuration: Configuration) : this(context)

    override fun convert(markup: String): CharSequence? {
        val root = try {
            JSONArray(markup)
        } catch (e: JSONException) {
            return null
        }
        return SpannableStringBuilder().also { append(it, root) }.trimEnd('\n')
    }

    private fun append(out: SpannableStringBuilder, node: Any?) {
        if (node !is JSONArray) {
            if (node is String) out.append(node)
            return
        }
        val tag = node.optString(0)
        val start = out.length
        for (i in 1 until node.length()) {
            val child = node.get(i)
            if (child !is JSONObject) append(out, child)
        }
        val style = when (tag) {
            "strong", "b" -> StyleSpan(Typeface.BOLD)
            "em", "i" -> StyleSpan(Typeface.ITALIC)
            "u" -> UnderlineSpan()
            else -> null
        }
        style?.let { out.setSpan(it, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        if (tag == "p" || tag == "br") out.append('\n')
    }
}
