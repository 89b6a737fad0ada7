package app.repository;

import com.bravania.wl.domain.StatusCode;

/**
 * Asks the user service to delete the account. Local data is not touched here.
 */
@se.e_2(
	c = "com.bravania.wl.repository.UserRepository$deleteUser$2",
	f = "UserRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class UserDeleteTask extends se.h_2 implements ye.p_2 {
	public final UserRepository this$0;

	public UserDeleteTask(UserRepository repository, qe.d_2<? super UserDeleteTask> continuation) {
		super(2, (qe.d_2) continuation);
		this.this$0 = repository;
	}

	@Override
	public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
		return (qe.d_2<me.l_2>) (qe.d_2) (new UserDeleteTask(this.this$0, (qe.d_2) continuation));
	}

	@Override
	public final Object s(Object scope, Object continuation) {
		return (new UserDeleteTask(this.this$0, (qe.d_2) continuation)).h(me.l_2.a);
	}

	@Override
	public final Object h(Object result) {
		// The request runs synchronously inside h.
		ni.b_2<Object> call = this.this$0.userService.deleteUser();

		try {
			ni.y_2 response = call.c();
			StatusCode.Companion companion = StatusCode.Companion;
			int httpCode = response.a.q;
			StatusCode code = companion.fromValue(new Integer(httpCode));
			// An unmapped HTTP code becomes SERVER_ERROR, so callers never get null.
			return code == null ? StatusCode.SERVER_ERROR : code;
		} catch (Exception e) {
			// Any thrown failure is logged and reported as SERVER_ERROR.
			qi.a_2.a.c(e);
			return StatusCode.SERVER_ERROR;
		}
	}
}
