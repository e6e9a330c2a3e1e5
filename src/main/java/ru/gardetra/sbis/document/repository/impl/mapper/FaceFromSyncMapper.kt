/*
 * Maps the two sync origins, LOCAL and PACKAGE_IMPORT, between the generated FromSync enum and
 * FaceFromSync by matching names. The outer class maps forward and ToController maps back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docface.generated.FromSync
import ru.gardetra.sbis.document.decl.data.faces.FaceFromSync

class FaceFromSyncMapper : BaseMapper<FromSync, FaceFromSync>() {

    override fun map(it: FromSync) = when (it) {
        FromSync.LOCAL -> FaceFromSync.LOCAL
        FromSync.PACKAGE_IMPORT -> FaceFromSync.PACKAGE_IMPORT
    }

    class ToController : BaseMapper<FaceFromSync, FromSync>() {

        override fun map(it: FaceFromSync) = when (it) {
            FaceFromSync.LOCAL -> FromSync.LOCAL
            FaceFromSync.PACKAGE_IMPORT -> FromSync.PACKAGE_IMPORT
        }

    }

}
