package ru.gardetra.sbis.edo.doc.opener.decl.card.factory

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Фабрика [Fragment] прикладной карточки документа. Базовый интерфейс.
 *
 * @param CONFIG конфигурация карточки документа.
 *
 */
interface BaseDocCardFactory<in CONFIG : Parcelable> : Parcelable {

    /**
     * Возвращает фрагмент с отображением прикладной карточки документа.
     *
     * @param config конфигурация карточки.
     *
     * @return фрагмент прикладной карточки.
     */
    fun newDocCardFragment(config: CONFIG): Fragment
}
