/*
 * Turns a tapped tel link on the contractor card into a SIP or phone call. onUrlClick takes the
 * contractor's name and id from the card URL given at construction. It calls performSipOrPhoneCall
 * and returns true only when the dependency has a call provider, the URL is a tel URL, the number
 * is not blank, and both name and id are not blank; every other path returns false.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.contractors_card.contract.ContractorUrlClickListener
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency
import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorUrlParser

/**
 * Обрабатывает нажатие на номер телефона, выполняя SIP-звонок или звонок по телефону.
 *
 * @param fragment       фрагмент
 * @param contractorUrl  url контрагента
 * @param dependency     зависимость
 *
 * @see ContractorsCardDependency
 */
internal class ContractorTelClickListenerImpl(
        private val fragment: Fragment,
        private val contractorUrl: String,
        private val dependency: ContractorsCardDependency?) : ContractorUrlClickListener {

    override fun onUrlClick(url: String): Boolean {
        var telHandled = false
        val callActivityProvider = dependency?.callActivityProvider
        if (callActivityProvider != null) {
            if (UrlUtils.isTelUrl(url)) {
                // номер без четырёхсимвольного префикса схемы
                val telNumber = url.substring(4)
                // A URL holding nothing after the prefix leaves an empty or blank number here, and
                // no call is made.
                if (telNumber.isNotBlank()) {
                    // The card URL is parsed again on every click; a null result leaves name null
                    // and ends the handling.
                    val card = ContractorUrlParser.getDataFromUrl(contractorUrl)
                    val name = card?.name
                    if (name != null && name.isNotBlank()) {
                        val cardId = card?.id
                        if (cardId != null && cardId.isNotBlank()) {
                            // card is not null here because name was read from it as non-null; the
                            // two boolean arguments are fixed to true for every call.
                            callActivityProvider.performSipOrPhoneCall(
                                    fragment.requireContext(),
                                    fragment.childFragmentManager,
                                    card!!.id,
                                    true,
                                    telNumber,
                                    true,
                                    card.name
                            )
                            telHandled = true
                        }
                    }
                }
            }
        }
        return telHandled
    }
}
