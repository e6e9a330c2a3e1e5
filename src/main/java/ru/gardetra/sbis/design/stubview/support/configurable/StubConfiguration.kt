package ru.gardetra.sbis.design.stubview.support.configurable

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Какую заглушку показать вместо пустого списка по содержимому информационного вида
 * ([SimpleInformationView.Content]): заглушки по случаям (ключ - ресурс заголовка), иначе заглушка
 * с заголовком и комментарием содержимого, иначе заглушка неизвестного случая.
 */
class StubConfiguration private constructor(
    private val cases: Map<Int, () -> StubViewContent>,
    private val defaultAction: (() -> Unit)?,
    private val unknownStub: StubViewContent
) {

    /** Заглушка для [content]. */
    fun getStubContentByInformationContent(content: SimpleInformationView.Content?): StubViewContent {
        val titleRes = content?.titleRes ?: 0
        cases[titleRes]?.let { return it() }
        if (content == null || titleRes == 0) return unknownStub
        val actions = if (defaultAction != null && content.commentRes != 0) {
            mapOf(content.commentRes to defaultAction)
        } else {
            emptyMap()
        }
        return ResourceImageStubContent(content.imageRes, titleRes, content.commentRes, actions)
    }

    class Builder {
        private val cases = HashMap<Int, () -> StubViewContent>()
        private var defaultAction: (() -> Unit)? = null
        private var unknownStub: StubViewContent = StubViewCase.EMPTY.content

        /** Заглушка по умолчанию; [withClick] - нажатие на комментарий выполняет [action]. */
        fun default(withClick: Boolean = false, action: (() -> Unit)? = null): Builder = apply {
            defaultAction = action.takeIf { withClick }
        }

        /** Заглушка для содержимого с заголовком [titleRes]. */
        fun configureByCase(@StringRes titleRes: Int, content: () -> StubViewContent): Builder = apply {
            cases[titleRes] = content
        }

        /** Заглушка для содержимого без заголовка. */
        fun configureUnknownStub(@StringRes messageRes: Int, @StringRes detailsRes: Int): Builder = apply {
            unknownStub = ResourceImageStubContent(StubViewCase.EMPTY.iconRes, messageRes, detailsRes)
        }

        fun build(): StubConfiguration = StubConfiguration(HashMap(cases), defaultAction, unknownStub)
    }
}
