/*
 * Sends an export request for charge detail records through the repository's service and reduces
 * the outcome to a StatusCode. The call is executed synchronously inside invokeSuspend, so the
 * thread that invokes the coroutine blocks until the reply arrives. The result only records
 * success or failure: any 2xx reply gives OK, and any other reply or any thrown exception gives
 * SERVER_ERROR.
 */
package app.repository;

import com.bravania.wl.domain.ExportBody;
import com.bravania.wl.domain.StatusCode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;

@DebugMetadata(
   c = "com.bravania.wl.repository.ChargeDetailRecordRepository$exportChargeDetailRecords$2",
   f = "ChargeDetailRecordRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExportChargeDetailRecordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChargeDetailRecordRepository repository;
   public final ExportBody body;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The call is built before the try block, so an exception thrown while building it is not
      // turned into SERVER_ERROR.
      Call<Object> call = this.repository.service.exportChargeDetailRecords(this.body);
      StatusCode statusCode;

      try {
         // isSuccessful is true for HTTP 200 to 299. For example, 201 becomes OK, while 404 and
         // 500 both become SERVER_ERROR, so the exact server code is not passed on.
         if (call.execute().isSuccessful()) {
            statusCode = StatusCode.OK;
         } else {
            statusCode = StatusCode.SERVER_ERROR;
         }
      } catch (Exception e) {
         // An exception from execute, such as a network failure, is handed to qi.a_2.a.c before
         // the result falls back to SERVER_ERROR.
         qi.a_2.a.c(e);
         statusCode = StatusCode.SERVER_ERROR;
      }

      statusCode = statusCode != null ? statusCode : StatusCode.SERVER_ERROR;
      return statusCode;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // Builds a new instance holding the same repository and body and runs it immediately. The
      // receiver's own instance is never resumed.
      return new ExportChargeDetailRecordsCoroutine(this.repository, this.body, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public ExportChargeDetailRecordsCoroutine(ChargeDetailRecordRepository repository, ExportBody body, Continuation<? super ExportChargeDetailRecordsCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.body = body;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ExportChargeDetailRecordsCoroutine(this.repository, this.body, (Continuation) completion);
   }
}
