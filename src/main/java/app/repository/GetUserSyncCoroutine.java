/*
 * Reads the user from the domain DAO of the repository's database and returns it as the
 * coroutine's result, with no network step. The DAO call runs synchronously on whichever thread
 * invokes the coroutine, since nothing here suspends.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.bravania.wl.repository.UserRepository$getUserSync$2",
   f = "UserRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetUserSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The DAO's return value is passed through unchanged. There is no try block, so a DAO
      // exception reaches the caller instead of being mapped to a status.
      return this.repository.database.getDomainDao().getUser();
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // Builds a new instance with the same repository and runs it straight away, so invoke
      // returns the DAO's result.
      return new GetUserSyncCoroutine(this.repository, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public GetUserSyncCoroutine(UserRepository repository, Continuation<? super GetUserSyncCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new GetUserSyncCoroutine(this.repository, (Continuation) completion);
   }
}
