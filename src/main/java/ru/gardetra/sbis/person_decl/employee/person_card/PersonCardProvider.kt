package ru.gardetra.sbis.person_decl.employee.person_card

import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

/** Карточка сотрудника: экран и активити. */
interface PersonCardProvider : PersonCardFragmentFactory, PersonCardIntentFactory
