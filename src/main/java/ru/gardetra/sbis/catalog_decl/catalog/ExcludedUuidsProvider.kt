package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Папки, которые не показывают в каталоге. */
interface ExcludedUuidsProvider : Feature {

    val folders: Single<ArrayList<UUID>>
}
