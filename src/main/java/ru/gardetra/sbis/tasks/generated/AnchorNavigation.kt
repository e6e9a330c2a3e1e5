/*
 * Count plus optional anchor task UUID; only toString is overridden, so instances compare by
 * identity.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

public class AnchorNavigation(
    /** Количество */
    public var limit: Long,
    /** Uuid задачи */
    public var anchorTask: UUID?
) {
    /**
     * Defaults: limit 0, no anchor.
     */
    public constructor() : this(0,null)

    override fun toString(): String {
        var result = "AnchorNavigation{"
        result += "limit=" + this.limit
        result += "," + "anchorTask=" + this.anchorTask
        return "$result}"
    }
}
