/*
 * Executes the skipOdometer call of the repository's odometerService synchronously with the given
 * body and returns the reply's HTTP status mapped to a StatusCode. The status starts as
 * SERVER_ERROR. If execute throws, that value stands after the exception goes to qi.a_2.a.c, and a
 * null mapping is also replaced by SERVER_ERROR. Error replies such as 400 are not treated as
 * failures here; they return whatever fromValue maps them to.
 */
package app.repository;

import com.bravania.wl.domain.SkipOdometerBody;
import com.bravania.wl.domain.StatusCode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(
   c = "com.bravania.wl.repository.OdometerRepository$skipOdometer$2",
   f = "OdometerRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SkipOdometerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OdometerRepository repository;
   public final SkipOdometerBody body;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Call<Object> call = this.repository.odometerService.skipOdometer(this.body);
      // The starting value lets the catch block leave the status alone and still return
      // SERVER_ERROR.
      StatusCode statusCode = StatusCode.SERVER_ERROR;

      try {
         Response response = call.execute();
         // Any completed reply overwrites the starting value, 2xx or not.
         statusCode = StatusCode.Companion.fromValue(new Integer(response.raw().code()));
      } catch (Exception e) {
         qi.a_2.a.c(e);
      }

      // Guards the case where fromValue returned null, so the caller never receives null.
      statusCode = statusCode != null ? statusCode : StatusCode.SERVER_ERROR;
      return statusCode;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // Fresh instance per invoke, run on the calling thread.
      return new SkipOdometerCoroutine(this.repository, this.body, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public SkipOdometerCoroutine(OdometerRepository repository, SkipOdometerBody body, Continuation<? super SkipOdometerCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.body = body;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new SkipOdometerCoroutine(this.repository, this.body, (Continuation) completion);
   }
}
