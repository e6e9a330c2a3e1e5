package ru.gardetra.sbis.tasks.create

import dagger.Module

/**
 * Модуль компонента создания задачи: всё, что он отдаёт, приходит в фабрику компонента или из
 * общего компонента.
 */
@Module
class TasksCreateModule
