package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.impl.R

/**
 * Предоставляет возможность настраивать сами вкладки, их названия, коллбеки нажатий на вкладки.
 */
interface TasksListToolbarFragmentTabs {
    /**
     * Признак наличия счетчиков в разделе "Меня".
     */
    val hasOnMeCounters: Boolean

    /**
     * Признак наличия счетчиков в разделе "От меня".
     */
    val hasFromMeCounters: Boolean

    /**
     * Колбек на обработку нажатий по вкладке аккордиона (подписок и фильтров).
     */
    val notifyAccordionCallback: ((RegistryType) -> Unit)?

    @get:StringRes
    val titleOnMe: Int

    @get:StringRes
    val titleFromMe: Int

    /**
     * Both ids are resource ids. registryTypeById and idByRegistryType map between them and
     * RegistryType.
     */
    companion object {

        /**
         * Идентификатор таба меня
         */
        @IdRes
        val ID_ON_ME = R.id.tasks_impl_toolbar_tab_my_tasks_id

        /**
         * Идентификатор таба от меня.
         */
        @IdRes
        val ID_FROM_ME = R.id.tasks_impl_toolbar_tab_from_me_id
    }

    /**
     * Возвращает идентификатор таба для [RegistryType].
     *
     * @param type тип реестра задач.
     */
    @IdRes
    fun idByRegistryType(type: RegistryType): Int = when (type) {
        // The when has no else branch, so it must list every RegistryType value. A new value
        // breaks compilation until a tab id is mapped here.
        RegistryType.ON_ME -> ID_ON_ME
        RegistryType.FROM_ME -> ID_FROM_ME

    }

    /**
     * Возвращает [RegistryType] для идентификатора таба.
     *
     * @param id идентификатор таба.
     */
    @Throws(IllegalArgumentException::class)
    fun registryTypeById(@IdRes id: Int): RegistryType = when(id) {
        // Any other id throws, so only ids produced by idByRegistryType round-trip.
        ID_ON_ME -> RegistryType.ON_ME
        ID_FROM_ME -> RegistryType.FROM_ME
        else -> throw IllegalArgumentException("id")
    }
}
