package app.repository;

import com.bravania.wl.database.DomainAutocompletePrediction;

import java.util.List;

/**
 * Deletes every stored prediction. It does not update the predictions state.
 */
@se.e_2(
	c = "com.bravania.wl.repository.AutocompletePredictionRepository$removeAllPredictions$2",
	f = "AutocompletePredictionRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class PredictionsRemoveAllTask extends se.h_2 implements ye.p_2 {
	public final AutocompletePredictionRepository this$0;

	public PredictionsRemoveAllTask(AutocompletePredictionRepository repository, qe.d_2<? super PredictionsRemoveAllTask> continuation) {
		super(2, (qe.d_2) continuation);
		this.this$0 = repository;
	}

	@Override
	public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
		return (qe.d_2<me.l_2>) (qe.d_2) (new PredictionsRemoveAllTask(this.this$0, (qe.d_2) continuation));
	}

	@Override
	public final Object s(Object scope, Object continuation) {
		return (new PredictionsRemoveAllTask(this.this$0, (qe.d_2) continuation)).h(me.l_2.a);
	}

	@Override
	public final Object h(Object result) {
		// Read and delete are separate calls, so a row inserted between them is not removed.
		List<DomainAutocompletePrediction> list = this.this$0.database.getChargeDao().getAll();
		// Observers keep the old list until predictions is cleared or reloaded.
		this.this$0.database.getChargeDao().delete(list);
		return me.l_2.a;
	}
}
