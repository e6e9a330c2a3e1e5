/*
 * Mutable query criteria that wrap a BaseFilter and add optional conditions on document, document
 * type, nomenclature, serial, regular expression, deleted, confirmed and error status, and count.
 * All of these are nullable, and withPackGroupsCount is a plain required flag.
 */
package ru.gardetra.sbis.warehouse.sn.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

class Filter (
	var base: BaseFilter,
	var byDocument: UUID?,
	var byDocType: DocumentType?,
	var byDocNom: UUID?,
	var byNotDocNom: UUID?,
	var bySerial: String?,
	var byRegexp: String?,
	var byDeleted: Boolean?,
	var byConfirmedStatus: Boolean?,
	var byErrorStatus: Boolean?,
	var byCount: Int?,
	var withPackGroupsCount: Boolean
) {
	/**
	 * Defaults give a fresh BaseFilter, every optional condition null and withPackGroupsCount
	 * false.
	 */
	@Suppress("UNCHECKED_CAST")
	constructor() : this(
		BaseFilter(),
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		false
	)
	/**
	 * The base filter is printed through its own toString, nested inside this one.
	 */
	override fun toString() : String {
		var ret : String = "Filter{" 
		ret = ret + "base=" + base 
		ret = ret + ",byDocument=" + byDocument 
		ret = ret + ",byDocType=" + byDocType 
		ret = ret + ",byDocNom=" + byDocNom 
		ret = ret + ",byNotDocNom=" + byNotDocNom 
		ret = ret + ",bySerial=" + bySerial 
		ret = ret + ",byRegexp=" + byRegexp 
		ret = ret + ",byDeleted=" + byDeleted 
		ret = ret + ",byConfirmedStatus=" + byConfirmedStatus 
		ret = ret + ",byErrorStatus=" + byErrorStatus 
		ret = ret + ",byCount=" + byCount 
		ret = ret + ",withPackGroupsCount=" + withPackGroupsCount 
		return ret + "}"
	}
}
