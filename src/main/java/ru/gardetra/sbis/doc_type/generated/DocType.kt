/*
 * Holds the description of one document type as a Parcelable value, with field-by-field equality,
 * a matching hash and a readable string form. Instances come from the full constructor, the
 * no-argument constructor with empty defaults, or a Parcel through the Parceler companion, whose
 * reading order fixes the layout the writing side must follow.
 */
package ru.gardetra.sbis.doc_type.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * Тип документа
 */
class DocType(
    /**
     * Тип документа
     */
    var docType: String,
    /**
     * Подтип документа
     */
    var subDocType: String,
    /**
     * Зоны доступа
     */
    var accessAreas: ArrayList<String>,
    /**
     * Компоненты-диалоги создания/редактирования
     */
    var dialogComponent: String,
    /**
     * Endpoint набора сервисов для работы с типом документа
     */
    var endPoint: String,
    /**
     * Идентификатор типа документа
     */
    var typeId: TypeId,
    /**
     * Название типа документа
     */
    var title: String,
    /**
     * Признак участия в ЭДО
     */
    var isEdo: Boolean,
    /**
     * Наличие мобильной вёрстки печатной формы
     */
    var mobileViewPrintForm: Boolean,
    /**
     * Приоритет модуля для открытия по умолчанию.
     */
    var modulePriority: Short     
) : Parcelable  {
  
  /**
   * Equal only when all ten fields are equal; accessAreas is compared as a list, so element order
   * matters.
   */
  override fun equals(other: Any?) : Boolean {
    if (other !is DocType) {
      return false
    }
    return docType == other.docType && 
      subDocType == other.subDocType && 
      accessAreas == other.accessAreas && 
      dialogComponent == other.dialogComponent && 
      endPoint == other.endPoint && 
      typeId == other.typeId && 
      title == other.title && 
      isEdo == other.isEdo && 
      mobileViewPrintForm == other.mobileViewPrintForm && 
      modulePriority == other.modulePriority
  }
  
  override fun hashCode() : Int {
    // Starts at 17 and folds in each field with factor 31, so objects equal under equals hash
    // alike; after the first step result is 527 + docType.hashCode(), and Int overflow wraps
    // silently.
    var result = 17
    result = 31 * result + docType.hashCode()
    result = 31 * result + subDocType.hashCode()
    result = 31 * result + accessAreas.hashCode()
    result = 31 * result + dialogComponent.hashCode()
    result = 31 * result + endPoint.hashCode()
    result = 31 * result + typeId.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + isEdo.hashCode()
    result = 31 * result + mobileViewPrintForm.hashCode()
    result = 31 * result + modulePriority.hashCode()
    return result
  }
  
  override fun toString() : String {
    var result = "DocType{"
    result += "docType=${docType}"
    result += ",subDocType=${subDocType}"
    result += ",accessAreas=${accessAreas}"
    result += ",dialogComponent=${dialogComponent}"
    result += ",endPoint=${endPoint}"
    result += ",typeId=${typeId}"
    result += ",title=${title}"
    result += ",isEdo=${isEdo}"
    result += ",mobileViewPrintForm=${mobileViewPrintForm}"
    result += ",modulePriority=${modulePriority}"
    result += "}"
    return result
  }
  
  /**
   * Empty defaults: blank strings, an empty list, TypeId.UNKNOWN, both flags false and priority 0.
   */
  constructor() : this("", "", ArrayList(), "", "", TypeId.UNKNOWN, "", false, false, 0)
  
  /**
   * Reads docType, subDocType, dialogComponent, endPoint, typeId, title, both flags and
   * modulePriority in that order; accessAreas starts as an empty list and is filled last by the
   * body below.
   */
  constructor(parcel: Parcel) : this(parcel.run {
        
        this.readString()!!
    },parcel.run {
        
        this.readString()!!
    },parcel.run {
        val array = ArrayList<String>()
        
        array
    },parcel.run {
        
        this.readString()!!
    },parcel.run {
        
        this.readString()!!
    },parcel.run {
        
        // The int is an index into TypeId.values(); a value outside 0 until values().size throws
        // ArrayIndexOutOfBoundsException.
        TypeId.values()[this.readInt()]
    },parcel.run {
        
        this.readString()!!
    },parcel.run {
        
        // Any nonzero byte reads as true, only 0 as false.
        this.readByte() != 0.toByte()
    },parcel.run {
        
        this.readByte() != 0.toByte()
    },parcel.run {
        
        // Read as an int; toShort keeps the low 16 bits, so 70000 would become 4464.
        this.readInt().toShort()
    }) {
        // Зоны доступа читаются после всех остальных полей
        parcel.readList(accessAreas, String::class.java.classLoader)
    }
  
  /**
   * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls for
   * the caller to fill.
   */
  companion object Parceler : Parcelable.Creator<DocType> {
      override fun createFromParcel(parcel: Parcel): DocType  {
            return DocType(parcel)
      }
  
      override fun newArray(size: Int): Array<DocType?> {
            return arrayOfNulls(size)
      }
  }
}
