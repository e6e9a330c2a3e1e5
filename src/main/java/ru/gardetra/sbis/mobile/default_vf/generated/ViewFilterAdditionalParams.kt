/*
 * Holds the extra settings attached to a filter item: three boolean flags and a list of document
 * type strings, compared by value. The full constructor stores what it is given. The no-argument
 * one sets every flag to false and makes a new empty list. equals, hashCode and toString all walk
 * the same four fields in the same order, so equal objects also hash and print the same.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import java.util.ArrayList

/**
 * Дополнительные параметры фильтра
 *
 */
class ViewFilterAdditionalParams {
    /**
     * Единичный выбор
     *
     */
    /**
     * Единичный выбор
     *
     */
     var isSingleChoice//Единичный выбор
            : Boolean = false
    /**
     * Расположение каталога
     *
     */
    /**
     * Расположение каталога
     *
     */
     var hierarchicalList //Расположение каталога
            : Boolean = false
    /**
     * Расположение каталога
     *
     */
    /**
     * Расположение каталога
     *
     */
     var cutFoldersTree //Расположение каталога
            : Boolean = false
    /**
     * преобразование типов документов
     *
     */
    /**
     * преобразование типов документов
     *
     */
     var docTypes //преобразование типов документов
            : ArrayList<String>

    /**
     * Constructor
     * @param isSingleChoice Единичный выбор
     * @param hierarchicalList Расположение каталога
     * @param cutFoldersTree Расположение каталога
     * @param docTypes преобразование типов документов
     */
    constructor(isSingleChoice: Boolean,
                hierarchicalList: Boolean,
                cutFoldersTree: Boolean,
                docTypes: ArrayList<String>) {
        this.isSingleChoice = isSingleChoice
        this.hierarchicalList = hierarchicalList
        this.cutFoldersTree = cutFoldersTree
        // The caller's list is kept as is, not copied, so later changes to it show up here and
        // also change equals and hashCode.
        this.docTypes = docTypes
    }
    constructor() : this(
        false, 
        false, 
        false, 
        ArrayList()
    ) {
    }

    override fun equals(obj: Any?): Boolean {
        return (obj is ViewFilterAdditionalParams) && (this.isSingleChoice == obj.isSingleChoice) && (this.hierarchicalList == obj.hierarchicalList) && (this.cutFoldersTree == obj.cutFoldersTree) && (this.docTypes == obj.docTypes)
    }

    override fun hashCode(): Int {
        // Starting from 17, each field is folded in as 31 * h + fieldHash, so field order matters.
        // All fields are var, so changing one after the object is used as a hash key leaves it
        // filed under the old hash.
        var __h = 17
        __h = 31 * __h + isSingleChoice.hashCode()
        __h = 31 * __h + hierarchicalList.hashCode()
        __h = 31 * __h + cutFoldersTree.hashCode()
        __h = 31 * __h + docTypes.hashCode()
        return __h
    }

    override fun toString(): String {
        val __sb = StringBuilder()
        __sb.append("ViewFilterAdditionalParams")
        __sb.append("{")
        __sb.append("isSingleChoice=").append(this.isSingleChoice)
        __sb.append(",").append("hierarchicalList=").append(this.hierarchicalList)
        __sb.append(",").append("cutFoldersTree=").append(this.cutFoldersTree)
        __sb.append(",").append("docTypes=").append(this.docTypes)
        __sb.append("}")
        return __sb.toString()
    }
}
