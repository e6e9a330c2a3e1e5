/*
 * One batch of SnModel results with a haveMore flag and optional EventMetadataModel.
 */
package ru.gardetra.sbis.warehouse.sn.generated

class ListResultOfSnModelEventMetadataModel (
	var result: ArrayList<SnModel>,
	var haveMore: Boolean,
	var metadata: EventMetadataModel?
) {
	/**
	 * Default is an empty result list, haveMore false and no metadata.
	 */
	@Suppress("UNCHECKED_CAST")
	constructor() : this(
		ArrayList<SnModel>(),
		false,
		null
	)
	override fun toString() : String {
		var ret : String = "ListResultOfSnModelEventMetadataModel{" 
		ret = ret + "result=" + result 
		ret = ret + ",haveMore=" + haveMore 
		ret = ret + ",metadata=" + metadata 
		return ret + "}"
	}
}
