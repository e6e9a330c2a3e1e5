package ru.gardetra.sbis.signature.authority.details

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры уже созданного полномочия
 */
@Parcelize
class ExistingAuthorityParams(val id: UUID) : AuthorityParams()
