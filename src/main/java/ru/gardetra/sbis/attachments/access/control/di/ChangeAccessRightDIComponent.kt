/*
 * Dagger component that builds the change-access-right presenter from the shared attachments
 * component plus the AccessRight handed to the screen.
 */
package ru.gardetra.sbis.attachments.access.control.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.generated.AccessRight

/**
 * Компонент создающий экран [ChangeAccessRightFragment].
 */
@ChangeAccessRightDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [ChangeAccessRightDIModule::class]
)
internal interface ChangeAccessRightDIComponent {

    /**
     * Плагин для построения компонента.
     */
    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(component: AttachmentsDIComponent): Builder

        /**
         * Необходимые входные параметр для экрана.
         */
        @BindsInstance
        fun accessRight(accessRightArgument: AccessRight): Builder

        /**
         * Both setters must be called before build, otherwise the generated builder throws.
         */
        fun build(): ChangeAccessRightDIComponent
    }

    /**
     * The presenter is scoped to this component, so repeated calls on one component return the
     * same instance, and each newly built component gives a new presenter.
     */
    fun getPresenter(): ChangeAccessRightPresenter
}
