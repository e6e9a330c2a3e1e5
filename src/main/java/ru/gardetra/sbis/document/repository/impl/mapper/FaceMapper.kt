/*
 * Converts faces between the generated DocFace type and the domain Face type: the outer class
 * turns DocFace into Face, and the nested ToController class turns Face back into DocFace. Each
 * direction copies the plain fields unchanged. It hands the type, decoration and sync fields to
 * matching pairs of smaller mappers. Nested faces in departmentFaces and headFace are converted by
 * recursing into the same mapper instance, so the nesting depth of the input sets the recursion
 * depth.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.ArrayList

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.document.decl.data.faces.Face

internal class FaceMapper : BaseMapper<DocFace, Face>() {

    /**
     * Each sub-mapper is created once per FaceMapper and reused for every face, including nested
     * faces reached through recursion.
     */
    private val faceTypeMapper = FaceTypeMapper()

    private val faceDecorationMapper = FaceDecorationMapper()

    private val faceFromSyncMapper = FaceFromSyncMapper()

    /**
     * Two fields change name on the way: surname becomes surName and personDecoration becomes
     * decoration. A null personDecoration stays null and never reaches the decoration mapper.
     */
    override fun map(it: DocFace): Face {
        // A department face whose type is not PRIVATE_FACE makes check throw
        // IllegalStateException, which aborts the whole conversion and not just that entry.
        return Face(
            id = it.id,
            cloudId = it.cloudId,
            uuid = it.uuid,
            fullName = it.fullName,
            shortName = it.shortName,
            surName = it.surname,
            name = it.name,
            patronymic = it.patronymic,
            inn = it.inn,
            kpp = it.kpp,
            inspCode = it.inspCode,
            department = it.department,
            departmentUuid = it.departmentUuid,
            departmentSize = it.departmentSize,
            departmentFaces = it.departmentFaces.map { departmentDocface ->
                check(departmentDocface.type == FaceType.PRIVATE_FACE) { "departmentFaces must have PRIVATE_FACE type" }
                // Department faces recurse through map directly, while headFace entries below go
                // through invoke.
                map(departmentDocface)
            },
            departmentStaffIds = it.departmentStaffIds,
            position = it.position,
            type = faceTypeMapper(it.type),
            externalId = it.externalId,
            decoration = it.personDecoration?.let { decoration -> faceDecorationMapper(decoration) },
            head = it.head,
            headFace = it.headFace.map { docface -> invoke(docface) },
            photoId = it.photoId,
            photoIdMini = it.photoIdMini,
            url = it.url,
            sppId = it.sppId,
            firedDate = it.firedDate,
            cardUrl = it.cardUrl,
            clientId = it.clientId,
            created = it.created,
            fromSync = faceFromSyncMapper(it.fromSync)
        )
    }

    /**
     * Reverse direction; unlike the forward map, it does not check the type of department faces.
     */
    class ToController : BaseMapper<Face, DocFace>() {

        private val faceTypeMapper = FaceTypeMapper.ToController()

        private val faceDecorationMapper = FaceDecorationMapper.ToController()

        private val faceFromSyncMapper = FaceFromSyncMapper.ToController()

        /**
         * Nested lists are collected with mapTo into a java.util.ArrayList instead of a read-only
         * Kotlin List. Each element recurses through invoke on this ToController.
         */
        override fun map(it: Face): DocFace {
            return DocFace(
                id = it.id,
                cloudId = it.cloudId,
                uuid = it.uuid,
                fullName = it.fullName,
                shortName = it.shortName,
                surname = it.surName,
                name = it.name,
                patronymic = it.patronymic,
                inn = it.inn,
                kpp = it.kpp,
                inspCode = it.inspCode,
                department = it.department,
                departmentUuid = it.departmentUuid,
                departmentSize = it.departmentSize,
                departmentFaces = it.departmentFaces.mapTo(ArrayList()) { departmentFace -> invoke(departmentFace) },
                departmentStaffIds = it.departmentStaffIds,
                position = it.position,
                type = faceTypeMapper(it.type),
                externalId = it.externalId,
                personDecoration = it.decoration?.let { decoration -> faceDecorationMapper(decoration) },
                head = it.head,
                headFace = it.headFace.mapTo(ArrayList()) { headFace -> invoke(headFace) },
                photoId = it.photoId,
                photoIdMini = it.photoIdMini,
                url = it.url,
                sppId = it.sppId,
                firedDate = it.firedDate,
                cardUrl = it.cardUrl,
                clientId = it.clientId,
                created = it.created,
                fromSync = faceFromSyncMapper(it.fromSync)
            )

        }
    }

}
