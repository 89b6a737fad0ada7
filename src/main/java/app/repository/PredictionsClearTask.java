/*
 * Coroutine body that changes only in-memory state of AutocompletePredictionRepository; it is the
 * counterpart of PredictionsRemoveAllTask, which deletes rows but leaves the flow alone.
 */
package app.repository;

/**
 * Resets the predictions state to kotlin.collections.EmptyList.INSTANCE. The stored rows in the database are left as they are.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "com.bravania.wl.repository.AutocompletePredictionRepository$clearPredictions$2",
	f = "AutocompletePredictionRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class PredictionsClearTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final AutocompletePredictionRepository this$0;

	public PredictionsClearTask(AutocompletePredictionRepository repository, kotlin.coroutines.Continuation<? super PredictionsClearTask> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.this$0 = repository;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new PredictionsClearTask(this.this$0, (kotlin.coroutines.Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return (new PredictionsClearTask(this.this$0, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Because the rows survive, a later getPredictions call fills the flow with them again.
		// Collectors are notified only if the flow did not already hold an empty list.
		this.this$0.predictions.setValue(kotlin.collections.EmptyList.INSTANCE);
		return kotlin.Unit.INSTANCE;
	}
}
