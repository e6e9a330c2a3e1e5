/*
 * Supplies the coroutine dispatchers and the scope that the version checks run on.
 */
package ru.gardetra.sbis.version_checker.di.singleton

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/**
 * Потоки проверки версии: запросы - ввод-вывод, разбор - общий, статус - главный поток.
 */
@Module
object VersioningDispatcherModule {

    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * The provider has no scope, so each injection gets a new MainScope.
     */
    @Provides
    fun providesManagerScope(): CoroutineScope = MainScope()
}
