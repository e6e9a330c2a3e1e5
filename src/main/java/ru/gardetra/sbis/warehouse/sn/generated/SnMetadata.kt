/*
 * Pairs a required document type with a required id, and has no default constructor.
 */
package ru.gardetra.sbis.warehouse.sn.generated

import java.util.UUID
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

class SnMetadata (
	var type: DocumentType,
	var id: UUID
) {
	override fun toString() : String {
		var ret : String = "SnMetadata{" 
		ret = ret + "type=" + type 
		ret = ret + ",id=" + id 
		return ret + "}"
	}
}
