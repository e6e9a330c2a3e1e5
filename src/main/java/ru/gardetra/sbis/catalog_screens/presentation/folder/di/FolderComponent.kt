package ru.gardetra.sbis.catalog_screens.presentation.folder.di

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Subcomponent

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент Dagger, используемый для внедрения зависимостей в папку.
 */
@Subcomponent(
    modules = [
        FolderModule::class
    ]
)
/**
 * The scope ties each scoped binding, such as RetailFolderViewModelFactory, to one instance of
 * this subcomponent. Every build() call makes a new component, so each folder fragment gets its
 * own factory, while injections within one component share it. Dagger rejects scoped classes whose
 * scope differs from the component's.
 */
@PerFeaturLayerScope
interface FolderComponent {

    /**
     * Метод для внедрения зависимостей во фрагмент папки.
     * @see FolderFragment
     */
    fun inject(fragment: FolderFragment)

    /**
     * Интерфейс реализации паттерна Builder.
     */
    @Subcomponent.Builder
    interface Builder {

        /**
         * Фрагмент для которого создается экземпляр [FolderComponent].
         */
        @BindsInstance
        fun with(fragment: Fragment): Builder

        /**
         * Идентификатор раздела представленного во фрагменте.
         */
        @BindsInstance
        fun parentUuid(parentUuid: UUID?): Builder

        /**
         * Идентификатор layout представленного во фрагменте.
         */
        @BindsInstance
        @Named(FOLDER_COMPONENT_LAYOUT_ID_RES_NAMED_KEY)
        fun layoutId(@LayoutRes layoutId: Int): Builder

        /**
         * Построить и вернуть экземпляр [FolderComponent].
         */
        fun build(): FolderComponent
    }

    /**
     * Набор констант для [FolderComponent].
     */
    companion object {

        /** Название, идентифицирующее id ресурса разметки используемой во фрагменте папки. */
        const val FOLDER_COMPONENT_LAYOUT_ID_RES_NAMED_KEY = "FOLDER_COMPONENT_LAYOUT_ID_RES_NAMED_KEY"
    }
}
