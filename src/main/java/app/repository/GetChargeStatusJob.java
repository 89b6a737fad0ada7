package app.repository;

import com.bravania.wl.domain.TelreFenStatusResponse;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkTelreFenStatus;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(f = "TelreFenRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.TelreFenRepository$getChargeStatus$4")
public final class GetChargeStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.flow.MutableStateFlow<TelreFenStatusResponse> $result;
    public final String $sessionId;
    public final ChargeSessionViewModel this$0;

    public GetChargeStatusJob(ChargeSessionViewModel telreFenRepository, String str, kotlinx.coroutines.flow.MutableStateFlow<TelreFenStatusResponse> mutableLiveValue, Continuation<? super GetChargeStatusJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = telreFenRepository;
        this.$sessionId = str;
        this.$result = mutableLiveValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Call<NetworkTelreFenStatus> call = this.this$0.remoteService.getTelreFenStatus(this.$sessionId);
        // Starts as SERVER_ERROR, so the status reports an error until a code has been read.
        StatusCode statusCode = StatusCode.SERVER_ERROR;
        try {
            Response<NetworkTelreFenStatus> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int code = response.raw().code();
            statusCode = companion.fromValue(new Integer(code));
            // Any status other than OK, including null for an unmapped code, skips the update.
            if (statusCode == StatusCode.OK) {
                Object body = response.body();
                // checkNotNull throws if an OK response has no body; the catch below then turns
                // the status into SERVER_ERROR.
                Intrinsics.checkNotNull(body);
                NetworkTelreFenStatus data = (NetworkTelreFenStatus) body;
                Object body1 = response.body();
                Intrinsics.checkNotNull(body1);
                this.$result.setValue(((NetworkTelreFenStatus) body1).toDomainModel());
                ChargeSessionViewModel telreFenRepository = this.this$0;
                Objects.requireNonNull(telreFenRepository);
            }
        } catch (Exception e) {
            // Exceptions from execute, from a missing body or from the conversion are handed to
            // qi.a_2.a.c and reported as SERVER_ERROR, even if OK had already been assigned.
            qi.a_2.a.c(e);
            statusCode = StatusCode.SERVER_ERROR;
        }
        if (statusCode == null) {
            statusCode = StatusCode.SERVER_ERROR;
        }
        return statusCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new GetChargeStatusJob(this.this$0, this.$sessionId, this.$result, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetChargeStatusJob(this.this$0, this.$sessionId, this.$result, (Continuation) completion);
    }
}
