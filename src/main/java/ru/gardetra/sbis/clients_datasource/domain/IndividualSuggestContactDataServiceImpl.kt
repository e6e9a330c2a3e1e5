/*
 * Returns a suggest client with its contact data unmasked, calling the suggest data source only
 * when the client or one of its contacts is masked.
 */
package ru.gardetra.sbis.clients_datasource.domain

import io.reactivex.Single

import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.clients_feature.data.SuggestContact
import ru.gardetra.sbis.crm.generated.IndividualSuggestDataSource

class IndividualSuggestContactDataServiceImpl : IndividualSuggestContactDataService {

   private val dataSource by lazy { IndividualSuggestDataSource.instance() }

   // Only a client with masked contact data is sent to the controller; otherwise it is returned as is.
   override fun unmaskedContact(client: IndividualSuggestClient): Single<IndividualSuggestClient> =
      Single.just(client)
         .filter { it.isMaskedClient() }
         .map { ClientsMapper.fromController(dataSource.unmaskContactData(ClientsMapper.toController(client))) }
         .toSingle(client)

   companion object {

      fun List<SuggestContact>.anyMasked(): Boolean = any { it.isMasked }

      // A null suggest contact counts as not masked. The non-short-circuit or means contacts is
      // scanned even when the suggest contact is already masked.
      fun IndividualSuggestClient.isMaskedClient(): Boolean =
         (suggestContact?.isMasked == true) or contacts.anyMasked()
   }
}
