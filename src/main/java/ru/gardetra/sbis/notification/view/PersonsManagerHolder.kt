package ru.gardetra.sbis.notification.view

/**
 * Интерфейс, помогающий хранить в себе менеджер со вью с персоной
 */
interface PersonsManagerHolder {

    /**
     * Менеджер для view с персоной
     */
    var personsManager: PersonCollageLineViewManager?
}
