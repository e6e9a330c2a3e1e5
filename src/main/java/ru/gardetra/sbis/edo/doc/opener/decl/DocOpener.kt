package ru.gardetra.sbis.edo.doc.opener.decl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Средство открытия документов.
 *
 */
interface DocOpener : Feature {

    /**
     * Открывает документ исходя из любого переданного запроса [OpenDocRequest].
     *
     * @param context контекст.
     * @param request запрос на открытие.
     */
    fun open(context: Context, request: OpenDocRequest)

    /**
     * Создает фрагмент, открыть который эквивалентно открытию того же документа методом [open].
     *
     * @param request запрос на открытие.
     *
     * @return фрагмент для открытия.
     */
    fun createOpenerFragment(request: OpenDocRequest): Fragment

    /**
     * Создает интент, открыть который эквивалентно открытию того же документа методом [open].
     *
     * @param context контекст.
     * @param request запрос на открытие.
     *
     * @return интент для открытия.
     */
    fun createOpenIntent(context: Context, request: OpenDocRequest): Intent
}
