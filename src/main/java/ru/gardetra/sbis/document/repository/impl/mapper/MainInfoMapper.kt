/*
 * Converts the full document main info between the generated MainInfo and DocumentMainInfo, field
 * by field in constructor order. Headers 1, 2 and 4 and each responsible employee go through the
 * header and employee mappers. header3 and every other field are copied unchanged. The nested
 * ToController runs the same path backwards with the ToController versions of those mappers.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.MainInfo
import ru.gardetra.sbis.document.decl.data.DocumentMainInfo

/** Маппер для модели [DocumentMainInfo]. */
class MainInfoMapper : BaseMapper<MainInfo, DocumentMainInfo>() {

    private val headerMapper = MainInfoHeaderMapper()
    private val employeeMapper = MainInfoEmployeeMapper()

    /**
     * Reverse direction, which holds its own header and employee mappers instead of using the
     * outer ones.
     */
    class ToController : BaseMapper<DocumentMainInfo, MainInfo>() {
        
        private val headerMapper = MainInfoHeaderMapper.ToController()
        private val employeeMapper = MainInfoEmployeeMapper.ToController()

        // Arguments are positional, so their order must match the MainInfo constructor. Each
        // responsible employee is mapped into a fresh ArrayList through mapTo, and an empty list
        // gives an empty ArrayList.
        override fun map(it: DocumentMainInfo): MainInfo {
            return MainInfo(
                    it.header1?.let(headerMapper::invoke),
                    it.header2?.let(headerMapper::invoke),
                    it.header3,
                    it.header4?.let(headerMapper::invoke),
                    it.headerComment,
                    it.responsibleComment,
                    it.comment1,
                    it.comment2,
                    it.responsible.mapTo(ArrayList(), employeeMapper::invoke),
                    it.ourOrgHead,
                    it.ourOrgBranch,
                    it.regulationTitle,
                    it.comment3,
                    it.comment4,
                    it.comment5,
                    it.comment6,
                    it.milestone,
                    it.term,
                    it.sum,
                    it.currency
            )
        }
    }

    /**
     * Here header3 is copied without headerMapper, as in the reverse direction. responsible
     * becomes a Kotlin List through map.
     */
    override fun map(it: MainInfo): DocumentMainInfo {
        return DocumentMainInfo(
                it.header1?.let(headerMapper::invoke),
                it.header2?.let(headerMapper::invoke),
                it.header3,
                it.header4?.let(headerMapper::invoke),
                it.headerComment,
                it.responsibleComment,
                it.comment1,
                it.comment2,
                it.responsible.map(employeeMapper::invoke),
                it.ourOrgHead,
                it.ourOrgBranch,
                it.regulationTitle,
                it.comment3,
                it.comment4,
                it.comment5,
                it.comment6,
                it.milestone,
                it.term,
                it.sum,
                it.currency
        )
    }
}
