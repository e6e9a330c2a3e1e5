/*
 * Converts responsible-person info between the generated attachments type and the document-layer
 * model in both directions, copying photoId, profileId, name and department.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.ResponsibleInfo
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoResponsibleInfo

/** Маппер информации об ответственном. */
class FileInfoResponsibleInfoMapper : BaseMapper<ResponsibleInfo, FileInfoResponsibleInfo>() {

    /**
     * Fields are passed by position, so both constructors must keep this parameter order.
     */
    override fun map(it: ResponsibleInfo): FileInfoResponsibleInfo {
        return FileInfoResponsibleInfo(it.photoId, it.profileId, it.name, it.department)
    }

    /**
     * Reverse direction, from the document model back to the generated type, with the same four
     * fields in the same order.
     */
    class ToController : BaseMapper<FileInfoResponsibleInfo, ResponsibleInfo>() {
        override fun map(it: FileInfoResponsibleInfo): ResponsibleInfo {
            return ResponsibleInfo(it.photoId, it.profileId, it.name, it.department)
        }
    }
}
