/*
 * Holds the basic push settings as four mutable fields: an enabled flag, a grouping flag, a
 * NotifyTime interval and a DaysToNotify day set. The no-arg constructor leaves the defaults
 * declared below. The four-argument constructor runs it first and then overwrites every field.
 * equals, hashCode and toString all read the same four fields, so two instances are equal exactly
 * when each field matches.
 */
package ru.gardetra.sbis.push.generated

class BasicSettings() {
    
    var isEnabled: Boolean = false
    
    var isToGroup: Boolean = false
    
    var notifyInterval: ru.gardetra.sbis.push.generated.NotifyTime = ru.gardetra.sbis.push.generated.NotifyTime()
    
    var notifyDays: ru.gardetra.sbis.push.generated.DaysToNotify = ru.gardetra.sbis.push.generated.DaysToNotify.WORK_DAYS
    
    /**
     * Delegating to this() assigns the defaults first, and the arguments then replace them.
     */
    constructor(isEnabled: Boolean, isToGroup: Boolean, notifyInterval: ru.gardetra.sbis.push.generated.NotifyTime, notifyDays: ru.gardetra.sbis.push.generated.DaysToNotify) : this() {
        this.isEnabled = isEnabled
        this.isToGroup = isToGroup
        this.notifyInterval = notifyInterval
        this.notifyDays = notifyDays
    }
    
    override fun equals(other: Any?): Boolean {
        if (other is ru.gardetra.sbis.push.generated.BasicSettings) {
            return isEnabled == other.isEnabled && isToGroup == other.isToGroup && notifyInterval == other.notifyInterval && notifyDays == other.notifyDays
        }
        return false
    }
    
    override fun hashCode(): Int {
        var hash: Int = 17
        
        // Every field is mutable and feeds the hash, so an instance should not change while it is
        // a key in a hashed collection.
        hash = 31 * hash + isEnabled.hashCode()
        hash = 31 * hash + isToGroup.hashCode()
        hash = 31 * hash + notifyInterval.hashCode()
        hash = 31 * hash + notifyDays.hashCode()
        return hash
    }
    
    override fun toString(): String {
        return StringBuilder()
            .append("BasicSettings{")
            .append("isEnabled"+"="+isEnabled)
            .append(",")
            .append("isToGroup"+"="+isToGroup)
            .append(",")
            .append("notifyInterval"+"="+notifyInterval)
            .append(",")
            .append("notifyDays"+"="+notifyDays)
            .append("}")
            .toString()
    }
}
