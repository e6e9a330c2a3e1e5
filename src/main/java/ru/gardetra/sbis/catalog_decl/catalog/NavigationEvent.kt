package ru.gardetra.sbis.catalog_decl.catalog

/** Событие навигации экранов каталога и документов. */
interface NavigationEvent
