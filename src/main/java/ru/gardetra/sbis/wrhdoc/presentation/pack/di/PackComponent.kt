/*
 * Dagger subcomponent that assembles the pack screen's dependencies and injects them into
 * PackFragment. Its builder takes the hosting fragment and the screen's runtime values as bound
 * instances. PackModule and the two shared document modules turn those values into the objects the
 * screen needs. Anything scoped with PerFeaturLayerScope lives exactly as long as one built
 * PackComponent.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.PackFragment
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import java.util.UUID

/**
 * Scoped bindings in this component, such as PackFactory and the serial-number block feature, are
 * created once per component instance and shared by everything that component injects.
 */
@PerFeaturLayerScope
@Subcomponent(
    modules = [
        PackModule::class,
        DocumentDataServiceDiModule::class,
        DocumentHostRouterProxyModule::class
    ]
)
interface PackComponent {

    fun inject(fragment: PackFragment)

    /**
     * Every value passed here becomes injectable by type inside the subcomponent. Two types are
     * the same kind, so binding another UUID or SerialNumber elsewhere in this graph would clash.
     */
    @Subcomponent.Builder
    interface Builder {
        // PackModule.provideViewModel uses this fragment as the owner of the ViewModel store.
        @BindsInstance
        fun with(fragment: Fragment): Builder

        // This mode becomes the initial display mode of SerialNumberBlockFeatureImpl.
        @BindsInstance
        fun displayMode(mode: DisplayMode): Builder

        // The type is nullable, so null can be bound; PackFactory passes it straight on to
        // PackViewModel.
        @BindsInstance
        fun packSerialNumber(packSerialNumber: SerialNumber?): Builder

        // PackModule also derives DocumentIdentifier and DocumentType from these params.
        @BindsInstance
        fun initParams(params: DocNomenclatureContract.InitParams): Builder

        @BindsInstance
        fun docNomenclature(docNomenclature: DocNomenclature): Builder

        // The type is nullable; it reaches PackViewModel as packUuid.
        @BindsInstance
        fun parentSerialNumberUUID(uuid: UUID?): Builder

        fun build(): PackComponent
    }
}
