package ru.gardetra.sbis.tasks.impl

import dagger.Module

/**
 * Модуль [TasksComponent]: всё, что отдаёт компонент, приходит из [TasksSingletonComponent] и фабрики компонента.
 */
@Module
internal class TasksModule
