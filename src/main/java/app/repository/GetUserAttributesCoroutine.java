/*
 * Fetches the user attributes and reports the outcome through the repository's fields rather than
 * through the return value. On a reply mapped to OK, the body is stored in deviceInfo. A non-null
 * mapped status is written to loginStatus, and any exception writes SERVER_ERROR there. The method
 * always returns Unit.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.domain.UserAttributesBody;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(
   c = "com.bravania.wl.repository.UserRepository$getUserAttributes$2",
   f = "UserRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetUserAttributesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Call<UserAttributesBody> call = this.repository.userService.getUserAttributes();

      try {
         Response response = call.execute();
         StatusCode code = StatusCode.Companion.fromValue(new Integer(response.raw().code()));
         if (code == StatusCode.OK) {
            Object body = response.body();
            // An OK reply with no body throws here. The catch then sets loginStatus to
            // SERVER_ERROR and deviceInfo keeps its old value.
            Intrinsics.checkNotNull(body);
            this.repository.deviceInfo.setValue(body);
         }

         // When fromValue returns null, loginStatus keeps its previous value. This method does not
         // fall back to SERVER_ERROR in that case.
         if (code != null) {
            this.repository.loginStatus.setValue(code);
         }
      } catch (Exception e) {
         qi.a_2.a.c(e);
         // Exceptions are the only path that writes SERVER_ERROR.
         this.repository.loginStatus.setValue(StatusCode.SERVER_ERROR);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // invokeSuspend only ever returns Unit, so discarding its result and returning Unit here
      // gives the same value.
      new GetUserAttributesCoroutine(this.repository, continuation).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   public GetUserAttributesCoroutine(UserRepository repository, Continuation<? super GetUserAttributesCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new GetUserAttributesCoroutine(this.repository, (Continuation) completion);
   }
}
