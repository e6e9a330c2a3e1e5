package ru.gardetra.sbis.edo.doc.opener.impl.screen.view

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * View state Фрагмента открытия документов.
 */
internal sealed interface DocOpenerVS {

    /** Загрузка. */
    object Loading : DocOpenerVS

    /**
     * Стаб-сообщение.
     *
     * @param stubViewCase Данные вью-заглушки.
     */
    class Stub(val stubViewCase: StubViewCase) : DocOpenerVS

    /**
     * Карточка.
     *
     * @param fragmentFactory Фабрика фрагментов карточки документа.
     */
    class Card(val fragmentFactory: (() -> Fragment)?) : DocOpenerVS
}
