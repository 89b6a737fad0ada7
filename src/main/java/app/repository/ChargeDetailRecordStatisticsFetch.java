/*
 * Fetches charge detail record statistics in one suspend lambda step. invokeSuspend calls
 * getStatistics on the repository's service with the stored query params, runs the call
 * synchronously and maps the HTTP code to a StatusCode. When the response is successful and has a
 * body, total time and total energy are copied into a ChargeDetailRecordStatistics and pushed into
 * the shared result flow. The caller reads the data from that flow and the outcome from the
 * returned status. invoke and create each build a fresh copy bound to the same repository, params
 * and flow.
 */
package app.repository;

import com.bravania.wl.domain.ChargeDetailRecordStatistics;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkChargeDetailRecordStatistics;

import java.util.HashMap;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(f = "ChargeDetailRecordRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.ChargeDetailRecordRepository$getChargeDetailRecordStatistics$2")
public final class ChargeDetailRecordStatisticsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashMap<String, String> $params;
    public final kotlinx.coroutines.flow.MutableStateFlow<ChargeDetailRecordStatistics> $result;
    public final ChargeDetailRecordRepository this$0;

    public ChargeDetailRecordStatisticsFetch(ChargeDetailRecordRepository chargeDetailRecordRepository, HashMap<String, String> hashMap, kotlinx.coroutines.flow.MutableStateFlow<ChargeDetailRecordStatistics> mutableLiveValue, Continuation<? super ChargeDetailRecordStatisticsFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chargeDetailRecordRepository;
        this.$params = hashMap;
        this.$result = mutableLiveValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumes with carries a failure; otherwise that value is not
        // used, because the body has no suspension points.
        ResultKt.throwOnFailure(obj);
        Call<NetworkChargeDetailRecordStatistics> call = this.this$0.service.getStatistics(this.$params);
        StatusCode statusCode = null;
        try {
            // execute blocks the calling thread until the response arrives, so the lambda has to
            // run off the Android main thread.
            Response<NetworkChargeDetailRecordStatistics> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int code = response.raw().code();
            // fromValue may return null for a code it does not map; that null becomes SERVER_ERROR
            // at the end, even if the flow was already updated below.
            statusCode = companion.fromValue(new Integer(code));
            Object body = response.body();
            // Both checks are needed because a 2xx response can still have a null body and an
            // error response always does; in either case the flow keeps its previous value.
            if (response.isSuccessful() && body != null) {
                Objects.requireNonNull(NetworkChargeDetailRecordStatistics.Companion);
                NetworkChargeDetailRecordStatistics statistics = (NetworkChargeDetailRecordStatistics) body;
                this.$result.setValue(new ChargeDetailRecordStatistics(statistics.getTotal_time(), statistics.getTotal_energy()));
            }
        } catch (Exception e) {
            // Any failure, including a network error from execute, is handed to qi.a_2.a.c and
            // reported as SERVER_ERROR, and the flow is left as it was.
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
        // Builds a new instance with the given continuation and runs it at once with Unit; the
        // first argument is not used.
        return new ChargeDetailRecordStatisticsFetch(this.this$0, this.$params, this.$result, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ChargeDetailRecordStatisticsFetch(this.this$0, this.$params, this.$result, (Continuation) completion);
    }
}
