/*
 * Sends a resend-OTP request with the given body in a coroutine body and returns the StatusCode
 * mapped from the HTTP status, ignoring the response body. An exception during execution is passed
 * to qi.a_2.a.c and becomes SERVER_ERROR, as does a status that StatusCode.fromValue cannot map.
 */
package app.repository;

import com.bravania.wl.domain.ResendOTPBody;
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

@DebugMetadata(
        c = "com.bravania.wl.repository.UserRepository$resendOTP$2",
        f = "UserRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ResendOtpContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final UserRepository repository;
    public final ResendOTPBody body;

    public ResendOtpContinuation(UserRepository repository, ResendOTPBody body,
                                 Continuation<? super ResendOtpContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The call is built before the try, so a failure while building it is not turned into
        // SERVER_ERROR.
        Call<Object> call = repository.userService.resendOtp(body);

        try {
            // Blocks the thread until the server answers; only the status line is used afterwards.
            Response<Object> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int httpCode = response.raw().code();
            // Error statuses are returned as their mapped codes rather than thrown, so the caller
            // learns of a 4xx or 5xx only through the result.
            StatusCode code = companion.fromValue(Integer.valueOf(httpCode));
            return code == null ? StatusCode.SERVER_ERROR : code;
        } catch (Exception e) {
            qi.a_2.a.c(e);
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        // A fresh instance runs the body at once; the scope is not used.
        return new ResendOtpContinuation(repository, body, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResendOtpContinuation(repository, body, (Continuation) completion);
    }
}
