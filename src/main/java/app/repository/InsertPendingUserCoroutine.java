/*
 * Writes one pending registration user through the connector DAO of the holder's database and
 * returns Unit. No error is caught, so any DAO exception propagates to the caller. invoke and
 * create both copy holder and pendingUser into a fresh instance bound to the given completion
 * before the write runs.
 */
package app.repository;

import com.bravania.wl.database.PendingRegistrationUser;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.bravania.wl.repository.PendingUserRepository$insertPendingUser$2",
   f = "PendingUserRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InsertPendingUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PendingRegistrationHolder holder;
   public final PendingRegistrationUser pendingUser;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The insert happens inside invokeSuspend, so nothing is written until the coroutine is
      // invoked or resumed.
      this.holder.database.getConnectorDao().insert(this.pendingUser);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // Runs immediately on the calling thread. The write is complete when invoke returns.
      return new InsertPendingUserCoroutine(this.holder, this.pendingUser, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public InsertPendingUserCoroutine(PendingRegistrationHolder holder, PendingRegistrationUser pendingUser, Continuation<? super InsertPendingUserCoroutine> completion) {
      super(2, (Continuation) completion);
      this.holder = holder;
      this.pendingUser = pendingUser;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new InsertPendingUserCoroutine(this.holder, this.pendingUser, (Continuation) completion);
   }
}
