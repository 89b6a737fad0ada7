/*
 * Coroutine body that asks the user service to delete the user and returns the outcome as a
 * StatusCode. Local data is not touched; UserClearTask is the separate step that empties it.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "com.bravania.wl.repository.UserRepository$deleteUser$2",
	f = "UserRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class UserDeleteTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final UserRepository this$0;

	public UserDeleteTask(UserRepository repository, kotlin.coroutines.Continuation<? super UserDeleteTask> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.this$0 = repository;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new UserDeleteTask(this.this$0, (kotlin.coroutines.Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return (new UserDeleteTask(this.this$0, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		retrofit2.Call<Object> call = this.this$0.userService.deleteUser();

		try {
			// Blocks the calling thread until the answer arrives; there is no retry.
			retrofit2.Response response = call.execute();
			StatusCode.Companion companion = StatusCode.Companion;
			int httpCode = response.code();
			StatusCode code = companion.fromValue(new Integer(httpCode));
			// A status that fromValue does not map is returned as SERVER_ERROR, so the caller
			// never gets null.
			return code == null ? StatusCode.SERVER_ERROR : code;
		} catch (Exception e) {
			qi.a_2.a.c(e);
			// Any exception during the call is also reported as SERVER_ERROR and cannot be told
			// apart from a server error answer.
			return StatusCode.SERVER_ERROR;
		}
	}
}
