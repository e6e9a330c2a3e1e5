package ru.gardetra.sbis.whreport.presentation.list.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.whreport.presentation.list.view.ReportListFragment

/**
 * The matching scope on ReportListVMFactory makes Dagger reuse one factory instance for each built
 * component.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [ReportListDiModule::class])
internal interface ReportListComponent {

    /**
     * Values bound here are matched by type alone, so this component can hold only one unqualified
     * Long and one unqualified Boolean.
     */
    @Subcomponent.Builder
    interface Builder {
        /**
         * Привязывает переданный [fragment] к компоненту.
         */
        @BindsInstance
        fun with(fragment: Fragment): Builder

        /**
         * Привязывает переданный идентификатор номенклатуры к компоненту.
         *
         * @param nomenclatureId идентификатор номенклатуры.
         */
        @BindsInstance
        fun nomenclatureId(nomenclatureId: Long): Builder

        /**
         * Привязывает переданный период к компоненту.
         *
         * @param datePeriod период, на который формируется список регулярных отчетов.
         */
        @BindsInstance
        fun datePeriod(datePeriod: DatePeriod): Builder

        /**
         * Привязывает переданный флаг отображения кнопки «Назад».
         *
         * @param showBackBtn флаг отображения кнопки «Назад»
         */
        @BindsInstance
        fun showBackBtn(showBackBtn: Boolean): Builder

        /**
         * Dagger's generated builder throws on build if any of the bound instances above was never
         * set.
         */
        fun build(): ReportListComponent
    }

    /**
     * Метод внедрения зависимостей для [fragment].
     */
    fun inject(fragment: ReportListFragment)
}
