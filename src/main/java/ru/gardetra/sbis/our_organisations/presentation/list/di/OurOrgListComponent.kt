package ru.gardetra.sbis.our_organisations.presentation.list.di

import android.app.Application
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.our_organisations.data.OurOrgItemType
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgListFragment

/**
 * Компонент для отображения списка своих организаций.
 */
@PerFeaturLayerScope
@Subcomponent(modules=[OurOrgListComponentModule::class])
interface OurOrgListComponent {

    /**
     * Фабрика для создания [OurOrgListComponent]
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * @param fragment            фрагмент для которого проводится инъекция.
         * @param params              параметры фильтрации организаций.
         * @param itemType            тип отображения организаций.
         * @param application         контекст приложения.
         * @param discardResultAfterClick сбросить результат выбора после клика.
         * @return инстанц [OurOrgListComponent]
         */
        fun create(
                @BindsInstance fragment: Fragment,
                @BindsInstance @Named("DISCARD_RESULT_AFTER_CLICK_KEY") discardResultAfterClick: Boolean,
                @BindsInstance itemType : OurOrgItemType,
                @BindsInstance params: OurOrgParams,
                @BindsInstance application: Application
        ): OurOrgListComponent
    }

    /**
     * Метод для инъекции в [OurOrgListFragment].
     *
     * @param fragment фрагмент, в который проводится инъекция.
     */
    fun inject(fragment: OurOrgListFragment)
}
