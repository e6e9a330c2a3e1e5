/*
 * Wraps one mutable RpDocument reference, set by the only constructor, and prints it inside braces
 * in toString.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import ru.gardetra.sbis.docflow.generated.RpDocument

class TestDocStruct {

    var document: RpDocument

    constructor(document: RpDocument) {
        this.document = document
    }

    override fun toString(): String {
        var s = "TestDocStruct{"
        s += "document=" + document
        return s + "}"
    }
}
