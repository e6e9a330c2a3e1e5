package ru.gardetra.sbis.edo.additional_fields.impl.save_state

import java.util.UUID

/**
 * Сохраняемое состояние [AdditionalFieldsComponent].
 *
 * @param values пары uuid параметров и их значений.
 */
internal class AdditionalFieldsSavedState(val values: Map<UUID, Any?>)
