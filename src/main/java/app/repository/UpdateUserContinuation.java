/*
 * Sends an update of the user's data with the given body in a coroutine body and returns the
 * StatusCode mapped from the HTTP status, without reading the response body. Any exception during
 * execution is passed to qi.a_2.a.c and becomes SERVER_ERROR. A status that StatusCode.fromValue
 * cannot map also becomes SERVER_ERROR.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.domain.UpdateUserBody;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(
        c = "com.bravania.wl.repository.UserRepository$updateUser$2",
        f = "UserRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateUserContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final UserRepository repository;
    public final UpdateUserBody updateUserBody;

    public UpdateUserContinuation(UserRepository repository, UpdateUserBody updateUserBody,
                                  Continuation<? super UpdateUserContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.updateUserBody = updateUserBody;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The call is built before the try, so an exception while building it is not turned into
        // SERVER_ERROR.
        Call<Object> call = repository.userService.updateUser(updateUserBody);

        try {
            // Blocks the calling thread until the response arrives.
            Response<Object> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int httpCode = response.raw().code();
            // Error statuses are mapped like successes, so the caller must check the returned code
            // to learn the update failed.
            StatusCode code = companion.fromValue(Integer.valueOf(httpCode));
            // A status without a mapping becomes SERVER_ERROR.
            return code == null ? StatusCode.SERVER_ERROR : code;
        } catch (Exception e) {
            // The exception goes to qi.a_2.a.c, and only SERVER_ERROR reaches the caller.
            qi.a_2.a.c(e);
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        // A fresh instance with the same repository and body runs the body immediately; the scope
        // is not used.
        return new UpdateUserContinuation(repository, updateUserBody, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateUserContinuation(repository, updateUserBody,
                (Continuation) completion);
    }
}
