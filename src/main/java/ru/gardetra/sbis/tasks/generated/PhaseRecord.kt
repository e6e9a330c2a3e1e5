/*
 * Describes one phase with its executors and roles, and gives it value semantics: equals, hashCode
 * and toString all cover the same eight fields.
 */
package ru.gardetra.sbis.tasks.generated

class PhaseRecord (
  var id: Long,
  var guid: String,
  var title: String,
  var color: PhaseColor,
  var executorsInfo: ArrayList<FaceRecord>,
  var executorRoles: HashSet<String>,
  var type: Byte,
  var multiExecutor: Boolean
) {

  /**
   * Defaults are BLACK color, an empty executor list and role set, type 0, and multiExecutor
   * false.
   */
  constructor() : this( 0, "", "", PhaseColor.BLACK, ArrayList(), HashSet(), 0, false )

  /**
   * Records are equal only if every field matches; executorsInfo is compared element by element in
   * order, while executorRoles is compared as a set, so order is ignored.
   */
  override fun equals(other: Any?): Boolean {
    if(other is PhaseRecord) {
      return this.id == other.id
          && this.guid == other.guid
          && this.title == other.title
          && this.color == other.color
          && this.executorsInfo == other.executorsInfo
          && this.executorRoles == other.executorRoles
          && this.type == other.type
          && this.multiExecutor == other.multiExecutor
    }
    return false
  }

  /**
   * Starts at 17 and folds in each field as res = 31 * res + hash, in the same order equals checks
   * them, so equal records hash alike. Because the fields are var, changing one after the record
   * is stored in a hash set or map changes its hash.
   */
  override fun hashCode() : Int {
    var res = 17
    res = 31 * res + this.id.hashCode()
    res = 31 * res + this.guid.hashCode()
    res = 31 * res + this.title.hashCode()
    res = 31 * res + this.color.hashCode()
    res = 31 * res + this.executorsInfo.hashCode()
    res = 31 * res + this.executorRoles.hashCode()
    res = 31 * res + this.type.hashCode()
    res = 31 * res + this.multiExecutor.hashCode()
    return res
  }

  override fun toString() : String {
    var res = "PhaseRecord{id=" + id
    res += ",guid=" + guid
    res += ",title=" + title
    res += ",color=" + color
    res += ",executorsInfo=" + executorsInfo
    res += ",executorRoles=" + executorRoles
    res += ",type=" + type
    res += ",multiExecutor=" + multiExecutor
    res += "}"
    return res
  }

}
