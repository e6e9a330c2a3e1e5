/*
 * Subcomponent that builds the scan feature's object graph from the host activity and InitParams.
 * It combines DocNomenclatureModule with DocumentDataServiceDiModule and injects
 * DocNomenclatureScanActivity.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di

import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity

/**
 * Даггер-компонент для модуля добавления/удаления учтённых серийных номеров
 */
@Subcomponent(
    modules = [
        DocNomenclatureModule::class,
        DocumentDataServiceDiModule::class
    ]
)
/**
 * Bindings marked PerFeaturLayerScope, such as the opening flow and the view-model factory, exist
 * once per built component.
 */
@PerFeaturLayerScope
interface DocNomenclatureScanComponent {

    @Subcomponent.Builder
    interface Builder {

        /**
         * The activity and initParams are bound here and must both be set before build() is
         * called.
         */
        @BindsInstance
        fun activity(activity: FragmentActivity): Builder
        @BindsInstance
        fun initParams(initParams: DocNomenclatureScanContract.InitParams): Builder

        fun build(): DocNomenclatureScanComponent
    }

    fun inject(activity: DocNomenclatureScanActivity)

}
