/*
 * Offers a second passage interface with the same native-proxy shape as Passages: instance()
 * yields the object, and each CppProxy override forwards nativeRef plus its arguments to a private
 * native function. destroy, also run from finalize, releases the handle once through the atomic
 * flag. Unlike Passages, exec takes a passage UUID and the target phases, and prepareExec takes
 * both the source phase and the full PassageRecord.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.signature.generated.Certificate

/** ИОК получение информации по ходу стадии */

abstract class PassagesApi {
  @Throws(SbisException::class)
  abstract  fun exec(id: Long, phaseId: Long, passageUuid: String, toPhases: ArrayList<PhaseRecord>, comment: String): Boolean

  @Throws(PassagesApiException::class, SbisException::class)
  abstract  fun get(id: Long): PassageInfoRecordset

  abstract  fun prepareExec(id: Long, phaseId: Long, fromPhase: PhaseRecord, passage: PassageRecord, comment: String, files: FileInfoRecordset): Certificate


  companion object {
    @JvmStatic external fun  instance(): PassagesApi
  }

  class CppProxy
  constructor(private val nativeRef: Long) : PassagesApi() {
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    init
    {
      // A zero handle is refused before the object can be used.
      if(nativeRef == 0L)
      {
        throw RuntimeException("nativeRef is zero");
      }
    }

    fun destroy()
    {
      val innerRef = nativeRef;
      // Only the call that flips the flag from false reaches nativeDestroy.
      if (!this.destroyed.getAndSet(true))
        nativeDestroy(innerRef);
    }

    override fun exec(id: Long, phaseId: Long, passageUuid: String, toPhases: ArrayList<PhaseRecord>, comment: String): Boolean {
      assert(!this.destroyed.get())
      return native_exec(this.nativeRef, id, phaseId, passageUuid, toPhases, comment)
    }

    fun finalize() {
      destroy()
    }

    override fun get(id: Long): PassageInfoRecordset {
      assert(!this.destroyed.get())
      return native_get(this.nativeRef, id)
    }

    override fun prepareExec(id: Long, phaseId: Long, fromPhase: PhaseRecord, passage: PassageRecord, comment: String, files: FileInfoRecordset): Certificate {
      assert(!this.destroyed.get())
      return native_prepareExec(this.nativeRef, id, phaseId, fromPhase, passage, comment, files)
    }


    external private fun native_exec(nativeRef: Long, id: Long, phaseId: Long, passageUuid: String, toPhases: ArrayList<PhaseRecord>, comment: String): Boolean

    external private fun native_get(nativeRef: Long, id: Long): PassageInfoRecordset

    external private fun native_prepareExec(nativeRef: Long, id: Long, phaseId: Long, fromPhase: PhaseRecord, passage: PassageRecord, comment: String, files: FileInfoRecordset): Certificate
    external private fun nativeDestroy(address: Long)
  }
}
