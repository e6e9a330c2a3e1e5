package ru.gardetra.sbis.mvvm.utils

import androidx.fragment.app.FragmentManager

/**
 * Выполняет команды над [ENTITY] только между [resume] и [pause]; команды, пришедшие в паузе,
 * откладываются и выполняются при следующем [resume] в порядке поступления.
 */
open class BaseCommandRunner<ENTITY> {

    private var entity: ENTITY? = null
    private var fragmentManager: FragmentManager? = null
    private val pending = ArrayDeque<(ENTITY, FragmentManager) -> Unit>()

    /** Подписан ли уже обработчик жизненного цикла. */
    protected var hasLifecycleHandler: Boolean = false

    /** Выполнить команду сейчас или, если исполнитель на паузе, при следующем [resume]. */
    fun runCommandSticky(command: (ENTITY, FragmentManager) -> Unit) {
        val currentEntity = entity
        val currentManager = fragmentManager
        if (currentEntity != null && currentManager != null) {
            command(currentEntity, currentManager)
        } else {
            pending.addLast(command)
        }
    }

    /** Начать выполнение команд над [entity], выполнив отложенные. */
    fun resume(entity: ENTITY, fragmentManager: FragmentManager) {
        this.entity = entity
        this.fragmentManager = fragmentManager
        while (pending.isNotEmpty() && this.entity != null) {
            pending.removeFirst().invoke(entity, fragmentManager)
        }
    }

    /** Приостановить выполнение команд. */
    fun pause() {
        entity = null
        fragmentManager = null
    }
}
