package app.repository;

import java.util.ArrayList;

/**
 * Clears the local user data and resets the device list.
 */
@se.e_2(
	c = "com.bravania.wl.repository.UserRepository$clearUser$2",
	f = "UserRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class UserClearTask extends se.h_2 implements ye.p_2 {
	public final UserRepository this$0;

	public UserClearTask(UserRepository repository, qe.d_2<? super UserClearTask> continuation) {
		super(2, (qe.d_2) continuation);
		this.this$0 = repository;
	}

	@Override
	public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
		return (qe.d_2<me.l_2>) (qe.d_2) (new UserClearTask(this.this$0, (qe.d_2) continuation));
	}

	@Override
	public final Object s(Object scope, Object continuation) {
		return (new UserClearTask(this.this$0, (qe.d_2) continuation)).h(me.l_2.a);
	}

	@Override
	public final Object h(Object result) {
		// There is no catch. If clear throws, devicesList keeps its old value and the error
		// reaches the caller.
		this.this$0.database.getDomainDao().clear();
		// A new list is set each time, so observers see a new value even if the old list was
		// already empty.
		this.this$0.devicesList.setValue(new ArrayList<>());
		return me.l_2.a;
	}
}
