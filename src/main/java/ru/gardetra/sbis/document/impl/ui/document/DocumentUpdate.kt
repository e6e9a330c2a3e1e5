package ru.gardetra.sbis.document.impl.ui.document

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.Sections

/**
 *  Одно обновление данных по документу.
 */
internal sealed class DocumentUpdate {

    /**
     *  Успешное обновление.
     *
     *  @property items В случае успешного обновления, готовые разделы, чтобы отобразить на экране.
     *  @property scrollToLastItem Прокрутить к последнему элементу списка.
     */
    internal data class Success(
        val items: Sections,
        val scrollToLastItem: Boolean = false
    ) : DocumentUpdate()

    /**
     *  Обновление не прошло.
     *
     *  @property stubContent Параметры экрана-заглушки.
     */
    internal data class Fail(
        val stubContent: StubViewContent,
    ) : DocumentUpdate()
}
