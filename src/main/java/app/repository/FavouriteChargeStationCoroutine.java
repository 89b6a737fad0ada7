/*
 * Executes the userService addFavourite call synchronously with the given body and returns the
 * reply's HTTP status mapped to a StatusCode. Any status that fromValue maps is returned as it is,
 * error codes included. A null mapping or any thrown exception becomes SERVER_ERROR. Nothing from
 * the reply body is read or stored.
 */
package app.repository;

import com.bravania.wl.domain.FavoriteBody;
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
   c = "com.bravania.wl.repository.UserRepository$favouriteChargeStation$2",
   f = "UserRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FavouriteChargeStationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepository repository;
   public final FavoriteBody body;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The call is built outside the try block, so only failures of execute and of the mapping
      // are caught below.
      Call<Object> call = this.repository.userService.addFavourite(this.body);

      StatusCode statusCode;
      try {
         Response response = call.execute();
         // raw() is the underlying HTTP response, and its code() is the numeric status, such as
         // 200 or 401. The value is boxed because fromValue takes an Integer.
         StatusCode code = StatusCode.Companion.fromValue(new Integer(response.raw().code()));
         // fromValue can return null; in that case SERVER_ERROR is used, so the method never
         // returns null.
         statusCode = code != null ? code : StatusCode.SERVER_ERROR;
      } catch (Exception e) {
         // The exception is not passed anywhere else. The caller sees only SERVER_ERROR.
         statusCode = StatusCode.SERVER_ERROR;
      }

      return statusCode;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // Each invoke copies repository and body into a fresh instance and runs it at once on the
      // calling thread.
      return new FavouriteChargeStationCoroutine(this.repository, this.body, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public FavouriteChargeStationCoroutine(UserRepository repository, FavoriteBody body, Continuation<? super FavouriteChargeStationCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.body = body;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FavouriteChargeStationCoroutine(this.repository, this.body, (Continuation) completion);
   }
}
