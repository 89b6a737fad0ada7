/*
 * Keeps the stored autocomplete predictions available as a state flow backed by the app database.
 * getPredictions moves to the IO dispatcher, reads every row through the charge DAO and replaces
 * the flow's value. The separate task classes insert, remove or reset predictions through the same
 * database and predictions fields.
 */
package app.repository;

import android.app.Application;

import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.DomainAutocompletePrediction;


import java.util.List;
import h6.y8_2;

public final class AutocompletePredictionRepository {
	/**
	 * Singleton from AppDatabase.Companion, reached by the prediction task classes through this
	 * field.
	 */
	public final AppDatabase database;
	/**
	 * Raw MutableStateFlow holding the last list set by getPredictions or PredictionsClearTask.
	 */
	public final kotlinx.coroutines.flow.MutableStateFlow predictions;

	public AutocompletePredictionRepository(Application application) {
		super();
		application.getApplicationContext();
		database = AppDatabase.Companion.getInstance(application);
		// predictions starts at kotlin.collections.EmptyList.INSTANCE until getPredictions loads the stored rows.
		predictions = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
	}

	/**
	 * Suspend function in continuation-passing form: the caller passes its continuation and gets
	 * back either Unit or the suspension marker.
	 */
	public final Object getPredictions(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		@kotlin.coroutines.jvm.internal.DebugMetadata(
			c = "com.bravania.wl.repository.AutocompletePredictionRepository$getPredictions$2",
			f = "AutocompletePredictionRepository.kt",
			l = {},
			m = "invokeSuspend"
		)
		final class PredictionLoadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
			public PredictionLoadTask(kotlin.coroutines.Continuation<? super PredictionLoadTask> taskContinuation) {
				super(2, (kotlin.coroutines.Continuation) taskContinuation);
			}

			@Override
			public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> taskContinuation) {
				return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PredictionLoadTask((kotlin.coroutines.Continuation) taskContinuation);
			}

			@Override
			public final Object invoke(Object scope, Object taskContinuation) {
				return new PredictionLoadTask((kotlin.coroutines.Continuation) taskContinuation).invokeSuspend(kotlin.Unit.INSTANCE);
			}

			// Runs on the IO dispatcher, so the blocking DAO read stays off the caller's thread;
			// the whole list replaces the previous value, even when it is empty.
			@Override
			public final Object invokeSuspend(Object result) {
				List<DomainAutocompletePrediction> list = AutocompletePredictionRepository.this.database.getChargeDao().getAll();
				AutocompletePredictionRepository.this.predictions.setValue(list);
				return kotlin.Unit.INSTANCE;
			}
		}
		// loads the stored predictions on another dispatcher
		Object result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new PredictionLoadTask(null), continuation);
		// When withContext has suspended, the marker must be returned unchanged so the caller is
		// resumed later instead of treating the call as finished.
		if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return kotlin.Unit.INSTANCE;
	}

}
