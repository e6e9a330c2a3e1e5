package ru.gardetra.sbis.wrhdoc.presentation.regulation.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.RegulationListFragment
import java.util.UUID
import javax.inject.Named

/**
 * Ключи квалификаторов зависимостей списка регламентов.
 */
internal const val REGULATION_DOCUMENT_TYPE_NAMED_KEY = "REGULATION_DOCUMENT_TYPE_NAMED_KEY"
/**
 * These strings are the qualifiers that Dagger matches. The Builder methods and the factory
 * constructor must share the same constant, and two keys with the same string would become one
 * binding.
 */
internal const val REGULATION_PARENT_NAMED_KEY = "REGULATION_PARENT_NAMED_KEY"
/**
 * Bound as nullable, and the factory also takes UUID?. Dagger rejects injecting a nullable binding
 * into a non-null parameter, so both sides must change together.
 */
internal const val REGULATION_SELECTED_UUID_NAMED_KEY = "REGULATION_SELECTED_UUID_NAMED_KEY"
/**
 * A null set and an empty set stay distinct here. Either one reaches the view model unchanged.
 */
internal const val REGULATION_VISUAL_REPRESENTATIONS_NAMED_KEY = "REGULATION_VISUAL_REPRESENTATIONS_NAMED_KEY"

/**
 * Компонент для связывания вью списка регламентов с постоянным слоем регламентов.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [RegulationListModule::class])
internal interface RegulationListComponent {

    /**
     * Внедрить зависимости в [fragment].
     */
    fun inject(fragment: RegulationListFragment)

    /**
     * Строитель для [RegulationListComponent].
     */
    @Subcomponent.Builder
    interface Builder {

        /**
         * Внедрить вью Фрагмента.
         */
        @BindsInstance
        fun with(fragment: Fragment): Builder

        /**
         * Внедрить родительский [Regulation].
         */
        @BindsInstance
        fun parent(@Named(REGULATION_PARENT_NAMED_KEY) parent: Regulation?): Builder

        /**
         * Построить создаваемый компонент.
         */
        fun build(): RegulationListComponent

        /**
         * Внедрить идентификатор выбранного регламента.
         */
        @BindsInstance
        fun regulationSelectedUUID(@Named(REGULATION_SELECTED_UUID_NAMED_KEY) selectedUuid: UUID?): Builder

        /**
         * Внедрить типы документов, для которых отображаем регламенты.
         */
        @BindsInstance
        fun documentType(@Named(REGULATION_DOCUMENT_TYPE_NAMED_KEY) documentType: String): Builder

        /**
         * Внедрить идентификаторы визуальных представлений.
         */
        @BindsInstance
        fun visualRepresentations(@Named(REGULATION_VISUAL_REPRESENTATIONS_NAMED_KEY) visualRepresentations: Set<UUID>?): Builder
    }
}
