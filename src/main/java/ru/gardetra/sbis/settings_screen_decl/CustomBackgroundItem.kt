package ru.gardetra.sbis.settings_screen_decl

/** Элемент настроек со своим фоном: экран не задаёт ему фон. */
interface CustomBackgroundItem : Item
