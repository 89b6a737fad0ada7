/*
 * Coroutine body that deletes every stored prediction by reading all rows and passing that list
 * back to the DAO's delete. The predictions flow is not reset here; PredictionsClearTask does
 * that.
 */
package app.repository;

import com.bravania.wl.database.DomainAutocompletePrediction;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "com.bravania.wl.repository.AutocompletePredictionRepository$removeAllPredictions$2",
	f = "AutocompletePredictionRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class PredictionsRemoveAllTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final AutocompletePredictionRepository this$0;

	public PredictionsRemoveAllTask(AutocompletePredictionRepository repository, kotlin.coroutines.Continuation<? super PredictionsRemoveAllTask> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.this$0 = repository;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new PredictionsRemoveAllTask(this.this$0, (kotlin.coroutines.Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return (new PredictionsRemoveAllTask(this.this$0, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The delete covers only the rows returned by this read; a row inserted after it is not
		// included.
		List<DomainAutocompletePrediction> list = this.this$0.database.getChargeDao().getAll();
		this.this$0.database.getChargeDao().delete(list);
		// After this returns, the flow may still list the deleted predictions until it is cleared
		// or reloaded.
		return kotlin.Unit.INSTANCE;
	}
}
