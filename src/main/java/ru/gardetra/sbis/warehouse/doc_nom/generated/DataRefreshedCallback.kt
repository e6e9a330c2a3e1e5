/*
 * Base for listeners that take an EventMetadataModel through onEvent and carry an optional name,
 * empty by default.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

abstract class DataRefreshedCallback(val name: String = "")
{

    fun name()  :String {return name}

    abstract fun onEvent(
            metadata: EventMetadataModel
    )


    companion object

}
