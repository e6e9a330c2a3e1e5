/*
 * Holds the tab titles, the counter flags and an optional accordion callback for the tasks list
 * toolbar. The implementation view model delegates its tab members to an instance of this class,
 * so changes made here show up there.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.annotation.StringRes
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.impl.R

internal class TasksListToolbarTabs(
    @StringRes titleOnMe: Int = R.string.tasks_impl_list_tab_my_tasks,
    hasOnMeCounters: Boolean = true,
    @StringRes titleFromMe: Int = R.string.tasks_impl_list_tab_from_me,
    hasFromMeCounters: Boolean = true
): TasksListToolbarFragmentTabs {

    @StringRes
    override var titleOnMe = titleOnMe
        /**
         * The setters are internal, so only code in this module can change a value after
         * construction, and the delegating view model reads the current value each time.
         */
        internal set
    override var hasOnMeCounters = hasOnMeCounters
        internal set
    @StringRes
    override var titleFromMe = titleFromMe
        internal set
    override var hasFromMeCounters = hasFromMeCounters
        internal set
    /**
     * Null by default; it stays null until module code assigns it.
     */
    override var notifyAccordionCallback: ((RegistryType) -> Unit)? = null
        internal set

}
