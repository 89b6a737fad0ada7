/*
 * Deletes one autocomplete prediction through the charge DAO of the repository's database and
 * returns Unit. There is no error handling, so a DAO exception propagates to the caller. Nothing
 * suspends, so the delete has finished when invoke returns.
 */
package app.repository;

import com.bravania.wl.database.DomainAutocompletePrediction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.bravania.wl.repository.AutocompletePredictionRepository$removePrediction$2",
   f = "AutocompletePredictionRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RemovePredictionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AutocompletePredictionRepository repository;
   public final DomainAutocompletePrediction prediction;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // delete takes a list, so the single prediction is wrapped in an immutable one-element list.
      // Removing one entry therefore passes a list of size 1.
      this.repository.database.getChargeDao().delete(java.util.Collections.singletonList(this.prediction));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // Creates a fresh instance holding the same repository and prediction and runs it at once.
      return new RemovePredictionCoroutine(this.repository, this.prediction, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public RemovePredictionCoroutine(AutocompletePredictionRepository repository, DomainAutocompletePrediction prediction, Continuation<? super RemovePredictionCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.prediction = prediction;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RemovePredictionCoroutine(this.repository, this.prediction, (Continuation) completion);
   }
}
