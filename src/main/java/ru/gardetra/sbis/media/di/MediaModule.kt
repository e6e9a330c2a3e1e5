/*
 * Exposes the internal storage held by MediaDependency as a binding of its own, shared for the
 * component's lifetime.
 */
package ru.gardetra.sbis.media.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.media.contract.MediaDependency
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

/**
 * Модуль DI медиа: внутреннее хранилище приложения.
 */
@Module
class MediaModule {

    /**
     * The singleton scope makes the first result reused by every consumer of this component.
     */
    @Provides
    @Singleton
    fun internalStorage(dependency: MediaDependency): SbisInternalStorage = dependency.internalStorage
}
