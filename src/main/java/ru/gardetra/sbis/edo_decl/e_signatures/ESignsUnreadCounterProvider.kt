package ru.gardetra.sbis.edo_decl.e_signatures

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/** Счётчик непрочитанных запросов подписи. */
interface ESignsUnreadCounterProvider : Feature, CounterProvider<Int>
