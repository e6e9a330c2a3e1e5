/*
 * Pair of object-name and method-name strings, both required at construction, printed as
 * CloudMethodInfo{blObjectName=…,blMethodName=…}.
 */
package ru.gardetra.sbis.tasks.generated

class CloudMethodInfo(

    var blObjectName: String,
    var blMethodName: String
) {

    override fun toString(): String {
        var result: String = "CloudMethodInfo{"

        result += "blObjectName="
        result += this.blObjectName
        result += ",blMethodName="
        result += this.blMethodName
        result += "}"

        return result

    }
}
