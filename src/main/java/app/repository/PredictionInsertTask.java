package app.repository;

import com.bravania.wl.database.DomainAutocompletePrediction;

/**
 * Stores one prediction in the database. It does not update the predictions state.
 */
@se.e_2(
	c = "com.bravania.wl.repository.AutocompletePredictionRepository$insertPrediction$2",
	f = "AutocompletePredictionRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class PredictionInsertTask extends se.h_2 implements ye.p_2 {
	public final DomainAutocompletePrediction $prediction;
	public final AutocompletePredictionRepository this$0;

	public PredictionInsertTask(AutocompletePredictionRepository repository, DomainAutocompletePrediction prediction, qe.d_2<? super PredictionInsertTask> continuation) {
		super(2, (qe.d_2) continuation);
		this.this$0 = repository;
		this.$prediction = prediction;
	}

	@Override
	public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
		return (qe.d_2<me.l_2>) (qe.d_2) (new PredictionInsertTask(this.this$0, this.$prediction, (qe.d_2) continuation));
	}

	@Override
	public final Object s(Object scope, Object continuation) {
		return (new PredictionInsertTask(this.this$0, this.$prediction, (qe.d_2) continuation)).h(me.l_2.a);
	}

	@Override
	public final Object h(Object result) {
		// There is no catch, so an insert failure reaches the caller. The new row shows up only
		// after getPredictions reloads.
		this.this$0.database.getChargeDao().insert(this.$prediction);
		return me.l_2.a;
	}
}
