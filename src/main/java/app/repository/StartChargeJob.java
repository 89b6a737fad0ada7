/*
 * Suspend lambda that asks the server to start a charging session for a charge point, connector
 * and user, sending a RemoteSessionStartBody through startRemoteSession and running the call
 * synchronously. A ChargeResponseContainer reaches the shared result flow by either of two paths:
 * the parsed success body, or the error body decoded with Gson using StartChargeResponseTypeToken.
 * The returned StatusCode comes from the HTTP code, so the caller checks it while reading the
 * details from the flow.
 */
package app.repository;

import com.bravania.wl.domain.RemoteSessionStartBody;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.ChargeResponseContainer;

import java.lang.reflect.Type;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(f = "TelreFenRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.TelreFenRepository$startCharge$2")
public final class StartChargeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chargePointId;
    public final String $connectorId;
    public final RemoteSessionStartBody $startBody;
    public final kotlinx.coroutines.flow.MutableStateFlow<ChargeResponseContainer> $result;
    public final String $userId;
    public final ChargeSessionViewModel this$0;

    public StartChargeJob(ChargeSessionViewModel telreFenRepository, String str, String str2, String str3, RemoteSessionStartBody remoteSessionStartBody, kotlinx.coroutines.flow.MutableStateFlow<ChargeResponseContainer> mutableLiveValue, Continuation<? super StartChargeJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = telreFenRepository;
        this.$chargePointId = str;
        this.$connectorId = str2;
        this.$userId = str3;
        this.$startBody = remoteSessionStartBody;
        this.$result = mutableLiveValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The call is built before the try, so an exception thrown by startRemoteSession itself is
        // not caught here.
        Call<ChargeResponseContainer> call = this.this$0.remoteService.startRemoteSession(this.$chargePointId, this.$connectorId, this.$userId, this.$startBody);
        // Starts as SERVER_ERROR so that an exception from execute still returns an error, since
        // the catch below sets no status.
        StatusCode statusCode = StatusCode.SERVER_ERROR;
        try {
            Response<ChargeResponseContainer> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int code = response.raw().code();
            // Once fromValue maps the code, that status is kept even if decoding the error body
            // fails later.
            statusCode = companion.fromValue(new Integer(code));
            Object body = response.body();
            // A present success body is published before any error body is examined.
            if (body != null) {
                Intrinsics.checkNotNull(body);
                this.$result.setValue((ChargeResponseContainer) body);
            }
            // Retrofit fills errorBody only for non-2xx responses and body only for 2xx ones, so
            // at most one of the two branches writes to the flow.
            if (response.errorBody() != null) {
                Gson gson = new Gson();
                // The TypeToken subclass supplies the full generic Type that Gson needs to build a
                // ChargeResponseContainer from the JSON text.
                Type type = new StartChargeResponseTypeToken().getType();
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                // string() consumes the error body stream, so the body can be read only once.
                Object fromJson = gson.fromJson(errorBody.string(), TypeToken.get(type));
                ChargeResponseContainer data = (ChargeResponseContainer) fromJson;
                this.$result.setValue(data);
            }
        } catch (Exception e) {
            // Failures are handed to qi.a_2.a.c, and the status keeps its last value: SERVER_ERROR
            // if execute threw, or the mapped code if decoding the error body failed.
            qi.a_2.a.c(e);
        }
        // An unmapped code becomes SERVER_ERROR, so the caller never gets null.
        if (statusCode == null) {
            statusCode = StatusCode.SERVER_ERROR;
        }
        return statusCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new StartChargeJob(this.this$0, this.$chargePointId, this.$connectorId, this.$userId, this.$startBody, this.$result, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartChargeJob(this.this$0, this.$chargePointId, this.$connectorId, this.$userId, this.$startBody, this.$result, (Continuation) completion);
    }
}
