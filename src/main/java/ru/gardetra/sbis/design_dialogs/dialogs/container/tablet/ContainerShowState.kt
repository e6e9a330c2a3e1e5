package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

/**
 * NONE and SHOWN are the rest states; the other three are transitions to SHOWN, differing only in
 * animation and in who starts the show.
 */
enum class ContainerShowState {
    /**
     * Контент не показан и переход в один из состояний [EXPECTING_MANUAL_SHOW_ANIMATED],
     * [PENDING_SHOW], [PENDING_SHOW_ANIMATED] не выполняется
     */
    NONE,

    /**
     * Переход в состояние [SHOWN]
     * без анимации.
     */
    PENDING_SHOW,

    /**
     * Переход в состояние [SHOWN]
     * с анимацией.
     */
    PENDING_SHOW_ANIMATED,

    /**
     * Переход в состояние [SHOWN]
     * с анимацией,
     * в случае, когда показ контента управляется снаружи.
     */
    EXPECTING_MANUAL_SHOW_ANIMATED,

    /**
     * Контент показан.
     */
    SHOWN
}
