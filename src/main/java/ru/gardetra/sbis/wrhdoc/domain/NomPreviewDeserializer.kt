package ru.gardetra.sbis.wrhdoc.domain

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlin.text.Regex
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document

/**
 * Десериализатор объектов превью номенклатуры из GSON
 */
object NomPreviewDeserializer : JsonDeserializer<Document.NomPreview> {

    /**
     * Matches any run of two or more whitespace characters, including tabs and line breaks. For
     * example, "Milk   2.5%" becomes "Milk 2.5%". The case and multiline options do not change
     * what this pattern matches.
     */
    private val regexLazy by lazy {
        Regex("\\s{2,}", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE))
    }
    private val regex get() = regexLazy

    /**
     * The JSON must be an object whose "name" field is a string primitive. If "name" is absent,
     * asString is called on null and throws.
     */
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext): Document.NomPreview {
        // Номенклатура приходит в поле name объекта
        val nomStr = json.asJsonObject.getAsJsonPrimitive("name").asString
                // А нам нужно убрать дебильные двойные пробелы, которыми там пестрит
                ?.replace(regex, " ")

        return Document.NomPreview(nomStr)
    }
}
