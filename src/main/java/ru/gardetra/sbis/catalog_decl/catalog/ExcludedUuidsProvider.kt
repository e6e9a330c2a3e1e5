package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Single
import java.util.UUID

/** Папки, которые не показывают в каталоге. */
interface ExcludedUuidsProvider {

    val folders: Single<ArrayList<UUID>>
}
