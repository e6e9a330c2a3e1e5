/*
 * Dagger singleton component of the our-organisations module: it takes shared dependencies from
 * CommonSingletonComponent, builds its bindings from OurOrgDiModule, and exposes the module's
 * public feature and the list component's factory.
 */
package ru.gardetra.sbis.our_organisations

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponent
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Синглтон-компонент модуля наших организаций.
 */
@Singleton
@Component(dependencies = [CommonSingletonComponent::class], modules = [OurOrgDiModule::class])
abstract class OurOrgDiComponent {

    /** Публичное API модуля. */
    abstract val feature: OurOrgFeature

    /** Фабрика компонента списка организаций. */
    abstract fun ourOrgListModule(): OurOrgListComponent.Factory

    /**
     * Фабрика [OurOrgDiComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * Context and PermissionFeature are bound as instances so providers can inject them
         * directly; the common component is a component dependency, and its instance is injectable
         * too.
         */
        fun create(
            @BindsInstance context: Context,
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance permissionFeature: PermissionFeature
        ): OurOrgDiComponent
    }
}
