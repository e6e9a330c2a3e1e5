/*
 * Declares passage operations on an abstract class whose nested CppProxy forwards each call to a
 * private native function, together with a stored handle. A caller gets an object from the native
 * instance() function and then calls info, execute or prepareExec on it. Each override checks the
 * destroyed flag and passes nativeRef first. The flag is set by destroy, which finalize also
 * calls, so nativeDestroy runs at most once per proxy.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.signature.generated.Certificate

abstract class Passages {
  abstract  fun activateCertificate(id: Long, userPassword: String, certificateId: Long): Boolean
  abstract  fun cancelLongOperation(operationId: String)
  /**
   * execute and executeEx take the same arguments and differ only in the result type, a Long
   * versus a PassageExecuteResult.
   */
  abstract  fun execute(id: Long, phaseId: Long, phases: java.util.ArrayList<PhaseRecord>, comment: String): Long
  abstract  fun executeEx(id: Long, phaseId: Long, phases: java.util.ArrayList<PhaseRecord>, comment: String): PassageExecuteResult
  abstract  fun info(id: Long, filterObj: FilterObject): PassageInfoRecordset
  abstract  fun infoByUuid(uuid: String, filterObj: FilterObject): PassageInfoRecordset

  @Throws(AdditionalFieldsException::class, SbisException::class)
  abstract  fun prepareExec(id: Long, phaseId: Long, comment: String, files: FileInfoRecordset): Certificate


  companion object {
    /**
     * External static entry point whose body lives in native code, so the object it returns is
     * decided there.
     */
    @JvmStatic external fun  instance(): Passages
  }

  class CppProxy
  constructor(private val nativeRef: Long) : Passages() {
    // Becomes true on the first destroy call and never resets; the overrides read it and destroy
    // flips it.
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    init
    {
      // A zero handle is rejected at construction, so no proxy holds one.
      if(nativeRef == 0L)
      {
        throw RuntimeException("nativeRef is zero");
      }
    }

    override fun activateCertificate(id: Long, userPassword: String, certificateId: Long): Boolean {
      // This check runs only when JVM assertions are enabled.
      assert(!this.destroyed.get())
      return native_activateCertificate(this.nativeRef, id, userPassword, certificateId)
    }

    override fun cancelLongOperation(operationId: String) {
      assert(!this.destroyed.get())
      native_cancelLongOperation(this.nativeRef, operationId)
    }

    fun destroy()
    {
      // getAndSet returns the previous value, so only the first of repeated or concurrent calls
      // reaches nativeDestroy.
      val innerRef = nativeRef;
      if (!this.destroyed.getAndSet(true))
        nativeDestroy(innerRef);
    }

    override fun execute(id: Long, phaseId: Long, phases: java.util.ArrayList<PhaseRecord>, comment: String): Long {
      assert(!this.destroyed.get())
      return native_execute(this.nativeRef, id, phaseId, phases, comment)
    }

    override fun executeEx(id: Long, phaseId: Long, phases: java.util.ArrayList<PhaseRecord>, comment: String): PassageExecuteResult {
      assert(!this.destroyed.get())
      return native_executeEx(this.nativeRef, id, phaseId, phases, comment)
    }

    override fun info(id: Long, filterObj: FilterObject): PassageInfoRecordset {
      assert(!this.destroyed.get())
      return native_info(this.nativeRef, id, filterObj)
    }

    override fun infoByUuid(uuid: String, filterObj: FilterObject): PassageInfoRecordset {
      assert(!this.destroyed.get())
      return native_infoByUuid(this.nativeRef, uuid, filterObj)
    }

    override fun prepareExec(id: Long, phaseId: Long, comment: String, files: FileInfoRecordset): Certificate {
      assert(!this.destroyed.get())
      return native_prepareExec(this.nativeRef, id, phaseId, comment, files)
    }

    // Invoked by the garbage collector; if destroy was already called explicitly, the flag makes
    // this a no-op.
    fun finalize() {
      destroy()
    }


    // Each native_ function takes the handle first, then the public method's arguments in the same
    // order.
    external private fun native_activateCertificate(nativeRef: Long, id: Long, userPassword: String, certificateId: Long): Boolean
    external private fun native_cancelLongOperation(nativeRef: Long, operationId: String)
    external private fun native_execute(nativeRef: Long, id: Long, phaseId: Long, phases: java.util.ArrayList<PhaseRecord>, comment: String): Long
    external private fun native_executeEx(nativeRef: Long, id: Long, phaseId: Long, phases: java.util.ArrayList<PhaseRecord>, comment: String): PassageExecuteResult
    external private fun native_info(nativeRef: Long, id: Long, filterObj: FilterObject): PassageInfoRecordset
    external private fun native_infoByUuid(nativeRef: Long, uuid: String, filterObj: FilterObject): PassageInfoRecordset

    external private fun native_prepareExec(nativeRef: Long, id: Long, phaseId: Long, comment: String, files: FileInfoRecordset): Certificate
    external private fun nativeDestroy(address: Long)
  }
}
