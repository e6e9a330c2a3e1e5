package ru.gardetra.sbis.employee_common.navigator

object NavigatorHolder {

    /**
     * Only one navigator is held; attach replaces any previous one, and detach clears it whichever
     * is set.
     */
    var navigator: Navigator? = null

    /**
     * Присоединяет переданный [Navigator] к хранителю навигации.
     */
    fun attach(newNavigator: Navigator) {
        navigator = newNavigator
    }

    /**
     * Отсоединяет текущий [Navigator] от хранителя навигации.
     */
    fun detach() {
        navigator = null
    }

}
