/*
 * Sends a map of user attributes to the user service in a coroutine body and returns the
 * StatusCode mapped from the HTTP status, ignoring the response body. Any exception, or a status
 * that StatusCode.fromValue cannot map, yields SERVER_ERROR. Unlike the resend-OTP body, the
 * exception is not passed anywhere, so only the status reaches the caller.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.Response;

import java.util.Map;

@DebugMetadata(
        c = "com.bravania.wl.repository.UserRepository$setUserAttributes$2",
        f = "UserRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetUserAttributesContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final UserRepository repository;
    public final Map<String, String> attributes;

    public SetUserAttributesContinuation(UserRepository repository, Map<String, String> attributes,
                                         Continuation<? super SetUserAttributesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.attributes = attributes;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The call is built outside the try, so a failure while building it is not converted into
        // SERVER_ERROR.
        Call<Object> call = repository.userService.updateAttributes(attributes);

        try {
            // Blocks the calling thread until the server answers.
            Response<Object> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int httpCode = response.raw().code();
            // Error statuses come back as their mapped codes instead of exceptions, so callers
            // must check the result.
            StatusCode code = companion.fromValue(Integer.valueOf(httpCode));
            // A null mapping for an unknown status becomes SERVER_ERROR.
            return code == null ? StatusCode.SERVER_ERROR : code;
        } catch (Exception e) {
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        // A fresh instance with the same repository and attributes runs the body at once.
        return new SetUserAttributesContinuation(repository, attributes, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetUserAttributesContinuation(repository, attributes,
                (Continuation) completion);
    }
}
