/*
 * Converts a public PersonCardTabType into the matching internal PersonCardTab.
 */
@file:JvmName("PersonCardTabKt")

package ru.gardetra.sbis.person_card.ui.host

import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType

val PersonCardTabType.asInternal: PersonCardTab get() {
    // Only Badge carries its args into a new BadgeTab, which still equals other badge tabs because
    // equality compares tabId alone.
    return when(this) {
        is PersonCardTabType.PersonCard -> PersonCardTab.PersonCard
        is PersonCardTabType.Salary -> PersonCardTab.SalaryTab
        is PersonCardTabType.Badge -> PersonCardTab.BadgeTab(args)
        is PersonCardTabType.Tasks -> PersonCardTab.TasksTab
        is PersonCardTabType.EmplRecordbook -> PersonCardTab.EmplRecordbookTab
    }
}
