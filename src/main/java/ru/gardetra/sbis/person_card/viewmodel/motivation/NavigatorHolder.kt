package ru.gardetra.sbis.person_card.viewmodel.motivation

/**
 * Держатель навигатора для взаимодействия в блоке Мотивация.
 */
internal object NavigatorHolder {

    /** Доступный навигатор. */
    var navigator: Navigator? = null

    /** Присоединить навигатор. */
    fun attach(newNavigator: Navigator) {
        // There is one shared slot, so attaching replaces any earlier navigator.
        navigator = newNavigator
    }

    /** Очистить навигатор. */
    fun detach() {
        // While it is null, navigation clicks in the delegates do nothing.
        navigator = null
    }
}
