package ru.gardetra.sbis.notification.view

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Менеджер для view с персоной
 */
class PersonCollageLineViewManager(val viewPool: PersonCollageLineViewPool) : ListWithCounterViewManager<PersonData>()
