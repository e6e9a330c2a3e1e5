package ru.gardetra.sbis.toolbox_decl.logging.screen_tracker

/** Экран, открытие которого записывается в журнал экранов. */
interface ScreenTrackerMarker {

    /** Метка экрана в журнале. */
    fun screenTag(): String

    /** Параметры экрана, которые пишутся в журнал вместе с меткой. */
    fun screenParameters(): String
}
