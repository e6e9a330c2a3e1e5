/*
 * Implements the public feature of the incoming and outgoing document registries. Fragment
 * creation is done here directly, picking the INCOMING or OUTGOING registry type, while counters
 * and permission checks are fetched from InOutDocumentsPlugin's DI component on each call and
 * returned unchanged. The permission area key is a fixed string.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments

import io.reactivex.Single
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation.InOutDocumentsHostFragment
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Класс для управления фичей Реестры документов ВХ/ИС
 */
internal class InOutDocumentsFeatureImpl : InOutDocumentsFeature {

    override fun getHostFragmentFactory(): HostFragmentFactory {
        // A new anonymous factory is made on every call; its methods narrow the return type to
        // InOutDocumentsHostFragment, which Kotlin allows for overrides.
        return object : HostFragmentFactory {
            override fun createInDocumentsFragment(): InOutDocumentsHostFragment {
                return InOutDocumentsHostFragment.newInstance(RegistryType.INCOMING)
            }

            override fun createOutDocumentsFragment(): InOutDocumentsHostFragment {
                return InOutDocumentsHostFragment.newInstance(RegistryType.OUTGOING)
            }
        }
    }

    override fun getInDocumentCounterProvider(): CounterProvider<Int> {
        return InOutDocumentsPlugin.getDiComponent().getInDocumentCounterProvider()
    }

    override fun getOutDocumentCounterProvider(): CounterProvider<Int> {
        return InOutDocumentsPlugin.getDiComponent().getOutDocumentCounterProvider()
    }

    /**
     * Each permission method asks the DI component for the checker anew rather than holding a
     * reference, so it needs the plugin's component to be available at call time.
     */
    override fun hasPermissionForCreateInDocuments(): Single<Boolean> {
        return InOutDocumentsPlugin.getDiComponent().getInOutPermissionChecker().hasPermissionForCreateInDocuments()
    }

    override fun hasPermissionForCreateOutDocuments(): Single<Boolean> {
        return InOutDocumentsPlugin.getDiComponent().getInOutPermissionChecker().hasPermissionForCreateOutDocuments()
    }

    override fun hasPermissionForShowInDocuments(): Single<Boolean> {
        return InOutDocumentsPlugin.getDiComponent().getInOutPermissionChecker().hasPermissionForShowInDocuments()
    }

    override fun hasPermissionForShowOutDocuments(): Single<Boolean> {
        return InOutDocumentsPlugin.getDiComponent().getInOutPermissionChecker().hasPermissionForShowOutDocuments()
    }

    override fun getInOutPermissionAreaKey(): String {
        return "Документы"
    }
}
