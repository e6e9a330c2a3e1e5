package ru.gardetra.sbis.toolbox_decl.share

/** Содержимое, которым делятся с приложением. */
interface ShareContent
