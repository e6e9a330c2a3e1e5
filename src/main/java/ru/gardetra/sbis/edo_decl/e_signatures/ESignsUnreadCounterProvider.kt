package ru.gardetra.sbis.edo_decl.e_signatures

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Счётчик непрочитанных запросов подписи. */
interface ESignsUnreadCounterProvider : Feature
