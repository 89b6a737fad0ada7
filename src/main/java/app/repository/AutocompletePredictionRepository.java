package app.repository;

import android.app.Application;

import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.DomainAutocompletePrediction;

import h6.y8_2;

import java.util.List;

public final class AutocompletePredictionRepository {
	public final AppDatabase database;
	public final rh.p_2 predictions;

	public AutocompletePredictionRepository(Application application) {
		super();
		application.getApplicationContext();
		database = AppDatabase.Companion.getInstance(application);
		// predictions starts at ne.s_2.n until getPredictions loads the stored rows.
		predictions = (rh.p_2) fg.k_2.a(ne.s_2.n);
	}

	/**
	 * Loads every stored prediction and publishes the list to predictions.
	 */
	public final Object getPredictions(qe.d_2<? super me.l_2> continuation) {
		@se.e_2(
			c = "com.bravania.wl.repository.AutocompletePredictionRepository$getPredictions$2",
			f = "AutocompletePredictionRepository.kt",
			l = {},
			m = "invokeSuspend"
		)
		final class PredictionLoadTask extends se.h_2 implements ye.p_2 {
			public PredictionLoadTask(qe.d_2<? super PredictionLoadTask> taskContinuation) {
				super(2, (qe.d_2) taskContinuation);
			}

			@Override
			public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> taskContinuation) {
				return (qe.d_2<me.l_2>) (qe.d_2) new PredictionLoadTask((qe.d_2) taskContinuation);
			}

			@Override
			public final Object s(Object scope, Object taskContinuation) {
				return new PredictionLoadTask((qe.d_2) taskContinuation).h(me.l_2.a);
			}

			@Override
			public final Object h(Object result) {
				// The whole table is read in one call. No filter or limit is applied.
				List<DomainAutocompletePrediction> list = AutocompletePredictionRepository.this.database.getChargeDao().getAll();
				AutocompletePredictionRepository.this.predictions.setValue(list);
				return me.l_2.a;
			}
		}
		// loads the stored predictions on another dispatcher
		Object result = y8_2.h(oh.n0_2.b, new PredictionLoadTask(null), continuation);
		// A suspended marker must be passed up unchanged so the caller suspends too. Otherwise the
		// load has already finished.
		if (result == re.a_2.COROUTINE_SUSPENDED) {
			return result;
		}
		return me.l_2.a;
	}

}
