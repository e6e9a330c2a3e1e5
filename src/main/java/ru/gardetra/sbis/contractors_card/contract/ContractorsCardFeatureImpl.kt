/*
 * Builds the intents that open the contractor info screen and the license purchase screen, and
 * exposes a link handler that sends contractor-type links to the info screen. Both intent methods
 * pass through applyNewTaskFlag, which judges the context given to the constructor.
 */
package ru.gardetra.sbis.contractors_card.contract

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoActivity
import ru.gardetra.sbis.contractors_card.purchaselicense.ContractorLicenseActivity
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация [ContractorsCardFeature].
 *
 * @param context контекст для создания интентов
 * @param linkOpenerHandlerCreatorProvider провайдер методов создания ссылок открытия
 *
 * @see ContractorsCardFeature
 */
internal class ContractorsCardFeatureImpl(private val context: Context,
                                          private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider) :
        ContractorsCardFeature, LinkOpenHandler.Provider {

    /**
     * The url goes unchanged to ContractorInfoActivity.getIntent, and whether the new-task flag is
     * added depends only on the stored context, not on the caller.
     */
    override fun getContractorInfoIntent(url: String): Intent {
        val intent = ContractorInfoActivity.getIntent(context, url)
        return applyNewTaskFlag(intent, context)
    }

    /**
     * Every read of this property builds a new handler for DocType.CONTRACTOR; it ignores the
     * second lambda argument and opens the info screen from preview.href.
     */
    override val linkOpenHandler: LinkOpenHandler
        get() = linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator
                .createSingleForRouter(DocType.CONTRACTOR) { preview, _ ->
                    getContractorInfoIntent(preview.href)
                }

    override fun getPurchaseLicenseIntent(): Intent {
        val intent = ContractorLicenseActivity.getIntent(context)
        return applyNewTaskFlag(intent, context)
    }

    // Запуск активити из контекста приложения требует флага новой задачи
    private fun applyNewTaskFlag(intent: Intent, context: Context): Intent {
        // An Activity context is not equal to its applicationContext, so only the application
        // context itself gets the flag; the intent is changed in place and the same object is
        // returned.
        if (context == context.applicationContext) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
