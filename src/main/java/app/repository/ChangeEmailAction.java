package app.repository;

import com.bravania.wl.domain.ChangeEmailBody;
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
 * Sends an email change request. Only the status is returned; the response body is ignored.
 */
@DebugMetadata(c = "com.bravania.wl.repository.UserRepository$changeEmail$2", f = "UserRepository.kt", l = {}, m = "invokeSuspend")
public final class ChangeEmailAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeEmailBody $body;
    public final UserRepository this$0;

    public ChangeEmailAction(UserRepository userRepository, ChangeEmailBody changeEmailBody, Continuation<? super ChangeEmailAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = userRepository;
        this.$body = changeEmailBody;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChangeEmailAction(this.this$0, this.$body, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChangeEmailAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusCode statusCode;
        ResultKt.throwOnFailure(result);
        Call<Object> changeEmail = this.this$0.userService.changeEmail(this.$body);
        try {
            Response<Object> execute = changeEmail.execute();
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
