/*
 * Coroutine body that wipes local user data: it clears everything behind the domain DAO, then
 * resets the repository's devicesList to a new empty ArrayList. No server request is made.
 */
package app.repository;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "com.bravania.wl.repository.UserRepository$clearUser$2",
	f = "UserRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class UserClearTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final UserRepository this$0;

	public UserClearTask(UserRepository repository, kotlin.coroutines.Continuation<? super UserClearTask> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.this$0 = repository;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new UserClearTask(this.this$0, (kotlin.coroutines.Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return (new UserClearTask(this.this$0, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The table is cleared before the list is reset, so if clear throws, devicesList keeps its
		// old contents.
		this.this$0.database.getDomainDao().clear();
		this.this$0.devicesList.setValue(new ArrayList<>());
		return kotlin.Unit.INSTANCE;
	}
}
