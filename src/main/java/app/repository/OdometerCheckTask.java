package app.repository;

import com.bravania.wl.domain.CheckOdometerBody;
import com.bravania.wl.domain.StatusCode;

/**
 * Sends the odometer body for checking and returns the mapped HTTP status. The response body is
 * ignored.
 */
@se.e_2(
	c = "com.bravania.wl.repository.OdometerRepository$checkOdometer$2",
	f = "OdometerRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class OdometerCheckTask extends se.h_2 implements ye.p_2 {
	public final CheckOdometerBody $body;
	public final OdometerRepository this$0;

	public OdometerCheckTask(OdometerRepository repository, CheckOdometerBody body, qe.d_2<? super OdometerCheckTask> continuation) {
		super(2, (qe.d_2) continuation);
		this.this$0 = repository;
		this.$body = body;
	}

	@Override
	public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
		return (qe.d_2<me.l_2>) (qe.d_2) (new OdometerCheckTask(this.this$0, this.$body, (qe.d_2) continuation));
	}

	@Override
	public final Object s(Object scope, Object continuation) {
		return (new OdometerCheckTask(this.this$0, this.$body, (qe.d_2) continuation)).h(me.l_2.a);
	}

	@Override
	public final Object h(Object result) {
		ni.b_2<Object> call = this.this$0.odometerService.checkOdometer(this.$body);
		// The status stays SERVER_ERROR if the request throws before a status is read.
		StatusCode code = StatusCode.SERVER_ERROR;

		try {
			ni.y_2 response = call.c();
			StatusCode.Companion companion = StatusCode.Companion;
			int httpCode = response.a.q;
			code = companion.fromValue(new Integer(httpCode));
		} catch (Exception e) {
			qi.a_2.a.c(e);
		}

		// An unmapped HTTP code also reports SERVER_ERROR, so the result is never null.
		return code == null ? StatusCode.SERVER_ERROR : code;
	}
}
