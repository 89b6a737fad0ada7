/*
 * Empties the store behind the connector DAO of the holder's database and returns Unit. invoke and
 * create each build a fresh instance bound to the given completion. invoke then runs invokeSuspend
 * at once on the calling thread. The body has no suspension point, so the clear finishes in that
 * single call.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.bravania.wl.repository.PendingUserRepository$clearUser$2",
   f = "PendingUserRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClearUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PendingRegistrationHolder holder;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows only when the resumed result is a failure. invoke always passes Unit.INSTANCE, so
      // this never throws on that path.
      ResultKt.throwOnFailure(result);
      // Nothing here catches errors, so any exception from the DAO goes straight to the caller.
      this.holder.database.getConnectorDao().clear();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      return new ClearUserCoroutine(this.holder, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public ClearUserCoroutine(PendingRegistrationHolder holder, Continuation<? super ClearUserCoroutine> completion) {
      // The arity of 2 matches Function2: a scope and a completion.
      super(2, (Continuation) completion);
      this.holder = holder;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ClearUserCoroutine(this.holder, (Continuation) completion);
   }
}
