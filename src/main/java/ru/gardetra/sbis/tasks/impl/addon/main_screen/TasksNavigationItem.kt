/*
 * Defines the tasks entries of the navigation panel: one for the bottom menu and two for an
 * accordion, "on me" and "from me". Each entry exposes its label and icon as Observables, created
 * lazily on first access. The labelLazy and iconLazy delegates emit a single fixed value. Only
 * ForAccordionOnMe has a label that changes: its subject starts with the "on me" label and
 * switches whenever setTasksLabel or setTasksOnMeLabel is called.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.design.R as RDesign

/**
 * Пункты для панели навигации
 */
sealed class TasksNavigationItem : NavigationItem {

    class ForBottomNavigationMenu(
            override val ordinal: Int = R.id.tasks_impl_main_screen_addon_tasks_item_id,
            override val persistentUniqueIdentifier: String = "tasks",
            @StringRes label: Int = RCommon.string.common_navigation_menu_item_tasks,
            @StringRes icon: Int = RDesign.string.design_mobile_icon_task,
            @StringRes filledIcon: Int = RDesign.string.design_mobile_icon_task_filled
    ) : TasksNavigationItem() {

        /**
         * Only one label is passed, so selectedLabel defaults to the same value and boldOnSelected
         * comes out false.
         */
        override val labelObservable: Observable<NavigationItemLabel> by labelLazy(label)

        /**
         * filledOnSelected keeps its default of true here, unlike ForAccordionFromMe.
         */
        override val iconObservable: Observable<NavigationItemIcon> by iconLazy(icon, filledIcon)
    }

    class ForAccordionOnMe(
            override val ordinal: Int = R.id.tasks_impl_main_screen_addon_my_tasks_item_id,
            override val persistentUniqueIdentifier: String = "tasksOnMe",
            @StringRes tasksLabelRes: Int = RCommon.string.common_navigation_menu_item_tasks,
            @StringRes tasksOnMeLabelRes: Int = RCommon.string.common_navigation_menu_item_my_tasks,
            @StringRes icon: Int = RDesign.string.design_mobile_icon_task,
            @StringRes filledIcon: Int = RDesign.string.design_mobile_icon_task_filled
    ) : TasksNavigationItem() {

        private val tasksLabel = NavigationItemLabel(tasksLabelRes)
        private val tasksOnMeLabel = NavigationItemLabel(tasksOnMeLabelRes)
        /**
         * A BehaviorSubject replays its latest label to each new subscriber. Until a setter runs,
         * that label is tasksOnMeLabel. The lazy block creates the subject on first touch, whether
         * that comes from labelObservable or from a setter.
         */
        private val labelSubjectLazy by lazy { BehaviorSubject.createDefault(tasksOnMeLabel) }

        /**
         * The getter returns the same subject every time, so existing subscribers see every later
         * label change.
         */
        override val labelObservable: Observable<NavigationItemLabel>
            get() = labelSubjectLazy

        override val iconObservable: Observable<NavigationItemIcon> by iconLazy(icon, filledIcon)

        /**
         * Ставит аккордеону вкладку со всеми задачами
         */
        internal fun setTasksLabel() {
            // The subject also keeps this value as its current one, so later subscribers start
            // from the all-tasks label.
            labelSubjectLazy.onNext(tasksLabel)
        }

        /**
         * Ставит аккордеону вкладку с задачами только от меня
         */
        internal fun setTasksOnMeLabel() {
            // Restores the same label the subject was created with.
            labelSubjectLazy.onNext(tasksOnMeLabel)
        }
    }

    class ForAccordionFromMe(
            override val ordinal: Int = R.id.tasks_impl_main_screen_addon_tasks_from_me_item_id,
            override val persistentUniqueIdentifier: String = "tasksFromMe"
    ) : TasksNavigationItem() {
        /**
         * The label and selected label are the same, so labelLazy sets boldOnSelected to false for
         * this item.
         */
        override val labelObservable: Observable<NavigationItemLabel> by labelLazy(
                RCommon.string.common_navigation_menu_item_tasks_from_me,
                RCommon.string.common_navigation_menu_item_tasks_from_me
        )

        /**
         * filledOnSelected is false here, while the other two items keep the default of true.
         */
        override val iconObservable: Observable<NavigationItemIcon> by iconLazy(
                RDesign.string.design_mobile_icon_task,
                RDesign.string.design_mobile_icon_task_filled,
                filledOnSelected = false
        )
    }

    /**
     * Делегат наблюдателя за лэйблом в пункте меню
     */
    fun labelLazy(@StringRes label: Int, @StringRes selectedLabel: Int = label) = lazy {
        // A single fixed emission: the label never changes after creation. boldOnSelected is true
        // only when selectedLabel differs from label.
        Observable.just(
            NavigationItemLabel(label = label, selectedLabel = selectedLabel, boldOnSelected = label != selectedLabel)
        )
    }

    /**
     * Делегат наблюдателя за Иконкой в пункте меню
     */
    fun iconLazy(
        @StringRes
        icon: Int,
        @StringRes
        selectedIcon: Int,
        filledOnSelected: Boolean = true
    ) = lazy {
        // Observable.just emits once and completes, so an icon never changes after the item is
        // created.
        Observable.just(
            NavigationItemIcon(
                icon = icon, selectedIcon = selectedIcon, filledOnSelected = filledOnSelected
            )
        )
    }
}
