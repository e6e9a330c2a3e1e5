/*
 * Dagger component that builds the regulation selection view model from the values passed to its
 * factory plus the module's lazy IRegulation. Each factory argument is bound as an instance. The
 * two UUID lists share one type, so the named qualifiers tell them apart.
 */
package ru.gardetra.sbis.edo.regulations.impl

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.edo.regulations.decl.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.decl.RegulationPassageCreationMode
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationSelectionViewModel
import java.util.UUID

@RegulationsSelectionDIScope
@Component(
    modules = [RegulationSelectionDIModule::class],
)
internal interface RegulationSelectionDIComponent {
    val viewModel: RegulationSelectionViewModel

    @Component.Factory
    interface Factory {
        /**
         * Each call yields a new component, and scoped bindings such as IRegulation live only as
         * long as that component; the nullable arguments may be bound as null.
         */
        fun create(
            @BindsInstance docTypes: List<String>,
            @BindsInstance @Named(VISUAL_REPRESENTATIONS_DI_PARAM) visualRepresentations: List<UUID>?,
            @BindsInstance @Named(EXCLUDED_VISUAL_REPRESENTATIONS_DI_PARAM) excludedVisualRepresentations: List<UUID>?,
            @BindsInstance externalDocflowDirections: Set<RegulationExternalDocflowDirection>?,
            @BindsInstance passageCreationModes: Set<RegulationPassageCreationMode>?,
            @BindsInstance iconProvider: RegulationIconProvider?,
        ): RegulationSelectionDIComponent
    }
}
