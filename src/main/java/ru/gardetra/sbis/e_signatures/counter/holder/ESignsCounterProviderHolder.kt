package ru.gardetra.sbis.e_signatures.counter.holder

import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadAndTotalCounterProvider
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider

/**
 * Держатель счётчиков раздела электронных подписей.
 */
internal interface ESignsCounterProviderHolder {

    /** Счётчик непрочитанных и всех. */
    val unreadAndTotalCounterProvider: ESignsUnreadAndTotalCounterProvider

    /** Счётчик непрочитанных. */
    val unreadCounterProvider: ESignsUnreadCounterProvider
}
