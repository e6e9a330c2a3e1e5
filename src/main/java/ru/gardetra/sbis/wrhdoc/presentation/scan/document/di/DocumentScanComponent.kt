package ru.gardetra.sbis.wrhdoc.presentation.scan.document.di

import androidx.fragment.app.FragmentActivity

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity

/**
 * Компонент дагерра для формирования binding'ов фичи "Добавление нового документа".
 */
@PerFeaturLayerScope
@Subcomponent(
    modules = [
        DocumentScanModule::class,
        DocumentDataServiceDiModule::class,
    ]
)
/**
 * Bindings marked PerFeaturLayerScope, such as DocumentType and DocumentScanVMFactory, live as
 * long as one instance of this component. Both activity and initParams must be set before build(),
 * because DocumentType and the factory depend on them. Dagger's generated builder fails at build()
 * if either is missing.
 */
interface DocumentScanComponent {

    /**
     * Билдер для [DocumentScanComponent].
     */
    @Subcomponent.Builder
    interface Builder {

        /**
         * Указать активити при создании компонента для внедрения в нее зависимости.
         *
         * @param activity Активити.
         */
        @BindsInstance
        fun activity(activity: FragmentActivity): Builder

        /**
         * Указать [DocumentScanContract.InitParams] при создании компонента.
         */
        @BindsInstance
        fun initParams(initParams: DocumentScanContract.InitParams): Builder

        /**
         * Собрать [DocumentScanComponent] со всеми зависимостями.
         */
        fun build(): DocumentScanComponent
    }

    /**
     * Дагерру нужно знать, куда нужно внедрить зависимость.
     * Предоставляем активити, в которую нужно [inject].
     */
    fun inject(activity: DocumentScanActivity)

}
