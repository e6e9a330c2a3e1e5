package ru.gardetra.sbis.toolbox_decl.logging.screen_tracker

/** Экран, открытие которого записывается в журнал экранов. */
interface ScreenTrackerMarker
