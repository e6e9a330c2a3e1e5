package ru.gardetra.sbis.edo_decl.e_signatures

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Счётчик непрочитанных и всех запросов подписи. */
interface ESignsUnreadAndTotalCounterProvider : Feature
