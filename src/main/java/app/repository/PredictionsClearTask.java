package app.repository;

/**
 * Resets the predictions state to ne.s_2.n. The stored rows in the database are left as they are.
 */
@se.e_2(
	c = "com.bravania.wl.repository.AutocompletePredictionRepository$clearPredictions$2",
	f = "AutocompletePredictionRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class PredictionsClearTask extends se.h_2 implements ye.p_2 {
	public final AutocompletePredictionRepository this$0;

	public PredictionsClearTask(AutocompletePredictionRepository repository, qe.d_2<? super PredictionsClearTask> continuation) {
		super(2, (qe.d_2) continuation);
		this.this$0 = repository;
	}

	@Override
	public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
		return (qe.d_2<me.l_2>) (qe.d_2) (new PredictionsClearTask(this.this$0, (qe.d_2) continuation));
	}

	@Override
	public final Object s(Object scope, Object continuation) {
		return (new PredictionsClearTask(this.this$0, (qe.d_2) continuation)).h(me.l_2.a);
	}

	@Override
	public final Object h(Object result) {
		// Observers of predictions receive this value at once. A later getPredictions reloads the
		// stored rows.
		this.this$0.predictions.setValue(ne.s_2.n);
		return me.l_2.a;
	}
}
