/*
 * Coroutine body that sends a CheckOdometerBody to the odometer service and returns only the
 * response status as a StatusCode; the answer's body is ignored and no repository state changes.
 */
package app.repository;

import com.bravania.wl.domain.CheckOdometerBody;
import com.bravania.wl.domain.StatusCode;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "com.bravania.wl.repository.OdometerRepository$checkOdometer$2",
	f = "OdometerRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class OdometerCheckTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final CheckOdometerBody $body;
	public final OdometerRepository this$0;

	public OdometerCheckTask(OdometerRepository repository, CheckOdometerBody body, kotlin.coroutines.Continuation<? super OdometerCheckTask> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.this$0 = repository;
		this.$body = body;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new OdometerCheckTask(this.this$0, this.$body, (kotlin.coroutines.Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return (new OdometerCheckTask(this.this$0, this.$body, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		retrofit2.Call<Object> call = this.this$0.odometerService.checkOdometer(this.$body);
		// Preset so that a thrown exception, from the network or elsewhere, yields SERVER_ERROR.
		StatusCode code = StatusCode.SERVER_ERROR;

		try {
			// Blocks the current thread until the server answers.
			retrofit2.Response response = call.execute();
			StatusCode.Companion companion = StatusCode.Companion;
			int httpCode = response.code();
			code = companion.fromValue(new Integer(httpCode));
		} catch (Exception e) {
			qi.a_2.a.c(e);
		}

		// An HTTP code that fromValue cannot map, giving null, is also reported as SERVER_ERROR,
		// so the result is never null.
		return code == null ? StatusCode.SERVER_ERROR : code;
	}
}
