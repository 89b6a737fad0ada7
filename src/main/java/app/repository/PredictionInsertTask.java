/*
 * Coroutine body that writes one prediction into the database through the charge DAO. It does not
 * touch the repository's predictions flow, so the new row shows up there only after getPredictions
 * reads the table again.
 */
package app.repository;

import com.bravania.wl.database.DomainAutocompletePrediction;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "com.bravania.wl.repository.AutocompletePredictionRepository$insertPrediction$2",
	f = "AutocompletePredictionRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class PredictionInsertTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	// The row handed to insert; what happens with a duplicate is decided by the DAO.
	public final DomainAutocompletePrediction $prediction;
	public final AutocompletePredictionRepository this$0;

	public PredictionInsertTask(AutocompletePredictionRepository repository, DomainAutocompletePrediction prediction, kotlin.coroutines.Continuation<? super PredictionInsertTask> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.this$0 = repository;
		this.$prediction = prediction;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new PredictionInsertTask(this.this$0, this.$prediction, (kotlin.coroutines.Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return (new PredictionInsertTask(this.this$0, this.$prediction, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Runs the DAO call directly on whatever thread executes this body, with no dispatcher
		// switch of its own.
		this.this$0.database.getChargeDao().insert(this.$prediction);
		return kotlin.Unit.INSTANCE;
	}
}
