/*
 * Suspend lambda that registers a user by sending the stored RegisterBody through
 * userService.register and running the call synchronously. The response body is ignored. The
 * result is the StatusCode mapped from the HTTP code, with SERVER_ERROR standing in for unmapped
 * codes and for exceptions, so callers always get a non-null status.
 */
package app.repository;

import com.bravania.wl.domain.RegisterBody;
import com.bravania.wl.domain.StatusCode;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(f = "UserRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.UserRepository$register$2")
public final class RegisterUserJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterBody $body;
    public final UserRepository this$0;

    public RegisterUserJob(UserRepository userRepository, RegisterBody data, Continuation<? super RegisterUserJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = userRepository;
        this.$body = data;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The call is built before the try, so an exception thrown by register itself is not
        // caught here.
        Call<Object> call = this.this$0.userService.register(this.$body);
        try {
            Response<Object> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int code = response.raw().code();
            StatusCode statusCode = companion.fromValue(new Integer(code));
            // fromValue returns null for codes it does not map, and that null is replaced here.
            if (statusCode == null) {
                statusCode = StatusCode.SERVER_ERROR;
            }
            return statusCode;
        } catch (Exception e) {
            // Network and conversion failures are handed to qi.a_2.a.c and reported as
            // SERVER_ERROR.
            qi.a_2.a.c(e);
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new RegisterUserJob(this.this$0, this.$body, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RegisterUserJob(this.this$0, this.$body, (Continuation) completion);
    }
}
