package ru.gardetra.sbis.signature.authority.details

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Параметры нового полномочия
 *
 * @param contractorFaceId идентификатор лица участника, кому будет выдано полномочие
 * @param subjectFace участник, который будет представлен в новом полномочии
 */
@Parcelize
class NewAuthorityParams(val contractorFaceId: Long, val subjectFace: DocFace) : AuthorityParams()
