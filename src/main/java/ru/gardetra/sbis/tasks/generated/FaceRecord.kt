/*
 * Holds one person's profile as eighteen mutable fields, with value equality, hashing and a text
 * form built from all of them. The no-argument constructor fills zero ids, empty strings, null url
 * and departmentInfo, and PersonActivityStatus.UNKNOWN, so a record can be created first and
 * filled in field by field. equals and hashCode read the same fields, which keeps equal records
 * hashing alike. Because every field is a var, changing one while the record is a hash map key or
 * set element leaves it filed under its old hash.
 */
package ru.gardetra.sbis.tasks.generated

/**
 * Информация о лице
 */
class FaceRecord(
    /** Идентификатор пользователя */
    var id: Long,
    /** Идентификатор участника */
    var recId: Long,
    /** UUID */
    var uuid: String,
    /** Краткое представление фио */
    var shortName: String,
    /** Полное имя пользователя */
    var fullname: String,
    /** Имя пользователя */
    var fname: String,
    /** Отчество пользователя */
    var mname: String,
    /** Фамилия пользователя */
    var lname: String,
    /** Должность */
    var job: String,
    /** type */
    var type: String,
    /** Служба */
    var unit: String,
    /** Номер фото */
    var photoId: String,
    /** url */
    var url: String?,
    /** head */
    var head: String,
    /** sppId */
    var sppId: Long,
    /** region */
    var region: String,
    /** Информация о департаментах */
    var departmentInfo: DepartmentData?,
    /** Статус активности пользователя */
    var activityStatus: PersonActivityStatus
) {

    /** Constructor  */
    constructor() : this(0L, 0L, "", "", "", "", "", "", "", "", "", "", null, "", 0L, "", null, PersonActivityStatus.UNKNOWN)

    /**
     * Two records are equal only when every field matches; departmentInfo is compared through
     * DepartmentData's own equals.
     */
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        // Requires the exact same runtime class, not just a FaceRecord-compatible type, and
        // returns false for null.
        if (that == null || this.javaClass != that.javaClass) return false
        // This cast cannot fail, because the class check above has already passed.
        val o = that as FaceRecord
        // Kotlin == is null-aware, so two null url or departmentInfo values count as equal and a
        // null never equals a non-null value.
        return this.id == o.id &&
                this.recId == o.recId &&
                this.uuid == o.uuid &&
                this.shortName == o.shortName &&
                this.fullname == o.fullname &&
                this.fname == o.fname &&
                this.mname == o.mname &&
                this.lname == o.lname &&
                this.job == o.job &&
                this.type == o.type &&
                this.unit == o.unit &&
                this.photoId == o.photoId &&
                this.url == o.url &&
                this.head == o.head &&
                this.sppId == o.sppId &&
                this.region == o.region &&
                this.departmentInfo == o.departmentInfo &&
                this.activityStatus == o.activityStatus
    }

    /**
     * Builds the hash in polynomial style: start from 17, then for each field multiply by 31 and
     * add that field's hash. Int overflow wraps silently. A null url or departmentInfo adds 0. For
     * example, with id = 1 the first step gives 17*31 + 1 = 528, which is multiplied by 31 (16368)
     * before recId's hash is added.
     */
    override fun hashCode(): Int {
        return (((((((((((((((((17 * 31 + id.hashCode()) * 31
                + recId.hashCode()) * 31
                + uuid.hashCode()) * 31
                + shortName.hashCode()) * 31
                + fullname.hashCode()) * 31
                + fname.hashCode()) * 31
                + mname.hashCode()) * 31
                + lname.hashCode()) * 31
                + job.hashCode()) * 31
                + type.hashCode()) * 31
                + unit.hashCode()) * 31
                + photoId.hashCode()) * 31
                + (url?.hashCode() ?: 0)) * 31
                + head.hashCode()) * 31
                + sppId.hashCode()) * 31
                + region.hashCode()) * 31
                + (departmentInfo?.hashCode() ?: 0)) * 31
                + activityStatus.hashCode()
    }

    /**
     * Produces "FaceRecord{id=…,recId=…,…}" in declaration order with no spaces; nested values use
     * their own toString, and a null url or departmentInfo prints as "null".
     */
    override fun toString(): String {
        var acc = "FaceRecord{"
        acc += "id=$id"
        acc += ",recId=$recId"
        acc += ",uuid=$uuid"
        acc += ",shortName=$shortName"
        acc += ",fullname=$fullname"
        acc += ",fname=$fname"
        acc += ",mname=$mname"
        acc += ",lname=$lname"
        acc += ",job=$job"
        acc += ",type=$type"
        acc += ",unit=$unit"
        acc += ",photoId=$photoId"
        acc += ",url=$url"
        acc += ",head=$head"
        acc += ",sppId=$sppId"
        acc += ",region=$region"
        acc += ",departmentInfo=$departmentInfo"
        acc += ",activityStatus=$activityStatus"
        return "$acc}"
    }
}
