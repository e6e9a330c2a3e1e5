/*
 * Connects the IFacesHistory service to the list ServiceWrapper contract. Each call takes the
 * service from the provider again instead of keeping it. list and refresh pass the filter straight
 * through, and refresh ignores params. Refresh events from the service reach the list callback.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryCallback
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfDocFaceMapOfStringString

@Reusable
internal class FacesServiceWrapper @Inject constructor(
    private val faceService: DependencyProvider<IFacesHistory>
) : ServiceWrapper<ListResultOfDocFaceMapOfStringString, FacesHistoryFilter> {

    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any {
        // The value from subscribe is returned as the subscription; the event carries no data, so
        // the callback always gets an empty map.
        return faceService.get().dataRefreshed().subscribe(object : DataRefreshedIFacesHistoryCallback() {
            override fun onEvent() {
                callback(mapOf())
            }
        })
    }

    override fun list(filter: FacesHistoryFilter): ListResultOfDocFaceMapOfStringString {
        return faceService.get().list(filter)
    }

    override fun refresh(filter: FacesHistoryFilter, params: Map<String, String>): ListResultOfDocFaceMapOfStringString {
        return faceService.get().refresh(filter)
    }
}
