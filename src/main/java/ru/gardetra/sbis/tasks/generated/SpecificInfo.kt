/*
 * Carries three strings, all empty by default; with no equals or hashCode overrides, instances
 * compare by identity.
 */
package ru.gardetra.sbis.tasks.generated

class SpecificInfo(
        var mobileTaskInfo: String,
        var taskBlock2: String,
        var taskBlock4: String
) {
    override fun toString(): String {
        return "SpecificInfo" +
                "{mobileTaskInfo=" + mobileTaskInfo +
                ",taskBlock2=" + taskBlock2 +
                ",taskBlock4=" + taskBlock4 +
                "}"
    }

    constructor() : this("", "", "")
}
