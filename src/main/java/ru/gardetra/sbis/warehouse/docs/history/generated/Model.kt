/*
 * Holds one history record as five nullable values: the operation id, the id of the entity it
 * applies to, the document type, the event time in milliseconds and an extra parameter. Equality,
 * hashing and the string form all use every field.
 */
package ru.gardetra.sbis.warehouse.docs.history.generated

import java.util.UUID

import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

/** 
 * @param id идентификатор операции - документа
 * @param entityId идетинфикатор объекта(документа) для котрого происходит операция
 * @param type тип документа операции
 * @param ts время наступления события в мс
 * @param param доп параметр
 */
class Model {
    /**
     * Every field is mutable. A record changed after it is put in a hash set or used as a map key
     * gets a new hash.
     */
    var id: UUID?
    var entityId: UUID?
    var type: DocumentType?
    var ts: Long?
    var param: Long?

    constructor(
            id: UUID?,
            entityId: UUID?,
            type: DocumentType?,
            ts: Long?,
            param: Long?
    ) {
        this.id = id
        this.entityId = entityId
        this.type = type
        this.ts = ts
        this.param = param
    }

    /**
     * Builds a record with all five fields null, which equals any other all-null record.
     */
    constructor() : this(null, null, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (other is Model) {
            var myId = this.id
            var myentityId = this.entityId
            var mytype = this.type
            var myts = this.ts
            var myparam = this.param
            // Records are equal only when every field matches under ==, where two nulls count as
            // equal.
            return (myId == other.id &&
                    myentityId == other.entityId &&
                    mytype == other.type &&
                    myts == other.ts &&
                    myparam == other.param)
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with factor 31, starting from 527 and counting
        // null as 0. For an all-null record this gives 527*31^4 = 486695567, and larger values
        // wrap in Int arithmetic.
        var idHash = (527 + (if (this.id == null) 0 else this.id.hashCode())) * 31
        var entityIdHash = (idHash + (if (this.entityId == null) 0 else this.entityId.hashCode())) * 31
        var typeHash = (entityIdHash + (if (this.type == null) 0 else this.type.hashCode())) * 31
        var tsHash = (typeHash + (if (this.ts == null) 0 else this.ts.hashCode())) * 31
        return tsHash + (if (this.param == null) 0 else this.param.hashCode())
    }

    override fun toString(): String {
        var myresult = "Model{"
        myresult += "id=" + this.id
        myresult += ",entityId=" + this.entityId
        myresult += ",type=" + this.type
        myresult += ",ts=" + this.ts
        myresult += ",param=" + this.param
        // Gives a string such as Model{id=null,entityId=null,type=null,ts=null,param=null}.
        return "$myresult}"
    }
}
