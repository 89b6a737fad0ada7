/*
 * Executes the userService forgotPassword call synchronously with the given body and returns the
 * reply's HTTP status mapped to a StatusCode. Error replies keep their mapped code, so a caller
 * can tell apart, for example, a 404 from a 500 if fromValue maps both. A null mapping or a thrown
 * exception gives SERVER_ERROR. The reply body is never read.
 */
package app.repository;

import com.bravania.wl.domain.ForgotPasswordBody;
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
   c = "com.bravania.wl.repository.UserRepository$forgotPassword$2",
   f = "UserRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ForgotPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepository repository;
   public final ForgotPasswordBody body;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Call<Object> call = this.repository.userService.forgotPassword(this.body);

      StatusCode statusCode;
      try {
         Response response = call.execute();
         // The code comes from the raw HTTP response, so it is read for error replies as well as
         // for 2xx ones.
         StatusCode code = StatusCode.Companion.fromValue(new Integer(response.raw().code()));
         statusCode = code != null ? code : StatusCode.SERVER_ERROR;
      } catch (Exception e) {
         // Failures such as a lost connection are handed to qi.a_2.a.c, and then the fixed
         // fallback status is returned.
         qi.a_2.a.c(e);
         statusCode = StatusCode.SERVER_ERROR;
      }

      return statusCode;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // A new instance with the same repository and body is created and run at once. Nothing
      // suspends, so the result is ready when invoke returns.
      return new ForgotPasswordCoroutine(this.repository, this.body, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public ForgotPasswordCoroutine(UserRepository repository, ForgotPasswordBody body, Continuation<? super ForgotPasswordCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.body = body;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ForgotPasswordCoroutine(this.repository, this.body, (Continuation) completion);
   }
}
