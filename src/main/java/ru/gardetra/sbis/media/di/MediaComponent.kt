/*
 * Dagger singleton component for the media module. Its builder takes the common singleton
 * component and a MediaDependency instance. It exposes the context, internal storage, the
 * dependency and UriWrapper to the module's code, with storage taken from the dependency through
 * MediaModule.
 */
package ru.gardetra.sbis.media.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.media.contract.MediaDependency
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

/**
 * DI компонент модуля медиа.
 */
@Singleton
@Component(dependencies = [CommonSingletonComponent::class], modules = [MediaModule::class])
abstract class MediaComponent {

    /**
     * MediaModule does not provide this, so it must come from CommonSingletonComponent.
     */
    abstract fun getContext(): Context

    abstract fun getSbisInternalStorage(): SbisInternalStorage

    /**
     * Returns the instance bound by the builder's dependency() call.
     */
    abstract fun getDependency(): MediaDependency

    abstract fun getUriWrapper(): UriWrapper

    @Component.Builder
    interface Builder {
        /**
         * Must be set before build(), because the component declares CommonSingletonComponent as a
         * dependency.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: MediaDependency): Builder

        fun build(): MediaComponent
    }
}
