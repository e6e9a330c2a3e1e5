/*
 * Side panel action carrying the FilterGroup it refers to.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

internal class FilterSidePanelViewModelAction(val filter: FilterGroup) : SidePanelViewModelAction()
