/*
 * Copies delegate data between the generated DelegateInfo and Delegation in both directions, field
 * by field, with no checks.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.faces.Delegation
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.DelegateInfo

internal class DelegationMapper : BaseMapper<DelegateInfo, Delegation>() {

    /**
     * face becomes faceUuid, and ToController puts it back, so a round trip keeps both values.
     */
    override fun map(it: DelegateInfo) = Delegation(it.face, it.name)

    /** Маппер из внутреннего класса [Delegation] в передаваемый в контроллер DTO. */
    class ToController : BaseMapper<Delegation, DelegateInfo>() {
        override fun map(it: Delegation) = DelegateInfo(it.faceUuid, it.name)
    }
}
