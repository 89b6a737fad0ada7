package app.repository;

import com.bravania.wl.domain.ChangePasswordBody;
import com.bravania.wl.domain.StatusCode;
import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import logging.Logger2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import qi.a_2;

/**
 * Sends a password change request. Only the status is returned; the response body is ignored.
 */
@DebugMetadata(c = "com.bravania.wl.repository.UserRepository$changePassword$2", f = "UserRepository.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordBody $body;
    public final UserRepository this$0;

    public ChangePasswordAction(UserRepository userRepository, ChangePasswordBody changePasswordBody, Continuation<? super ChangePasswordAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = userRepository;
        this.$body = changePasswordBody;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChangePasswordAction(this.this$0, this.$body, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChangePasswordAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusCode statusCode;
        ResultKt.throwOnFailure(result);
        Call<Object> changePassword = this.this$0.userService.changePassword(this.$body);
        try {
            Response<Object> execute = changePassword.execute();
            // Every response code, including error codes, is mapped as is. Only a thrown exception
            // becomes SERVER_ERROR.
            statusCode = StatusCode.Companion.fromValue(Integer.valueOf(execute.code()));
        } catch (Exception e) {
            // The exception is passed to a_2.a.c before the status is set.
            a_2.a.c(e);
            statusCode = StatusCode.SERVER_ERROR;
        }
        // A code that maps to no status is reported as SERVER_ERROR.
        return statusCode == null ? StatusCode.SERVER_ERROR : statusCode;
    }
}
