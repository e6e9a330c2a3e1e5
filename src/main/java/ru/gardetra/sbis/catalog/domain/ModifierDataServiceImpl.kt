/*
 * Fetches modifiers that match a filter as a Single. The filter is converted to the controller's
 * own type, and the refresh runs on subscription. The raw result is then converted back into a
 * list wrapper in a separate map step.
 */
package ru.gardetra.sbis.catalog.domain

import android.content.Context
import io.reactivex.Single
import ru.gardetra.sbis.catalog.generated.ModifiersController
import ru.gardetra.sbis.catalog_common.data.Modifier
import ru.gardetra.sbis.catalog_common.data.ModifierFilter
import ru.gardetra.sbis.catalog_common.data.ModifiersMapper
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper

class ModifierDataServiceImpl(appContext: Context): ModifierDataService {

    // ленивая инициализация
    private val controllerLazy = lazy { ModifiersController.instance() }
    private val controller: ModifiersController by controllerLazy

    override fun refreshRx(filter: ModifierFilter): Single<ListResultWrapper<Modifier>> = Single.fromCallable {
        // If the refresh throws, fromCallable turns the error into the Single's error and the map
        // step is skipped.
        controller.refresh(ModifiersMapper.convertFilter(filter))
    }.map {
        ModifiersMapper.convert(it)
    }
}
