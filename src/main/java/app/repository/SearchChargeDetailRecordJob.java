/*
 * Suspend lambda that searches charge detail records. It asks ApiClient's shared holder for the
 * charge detail record API, sends the stored query params through search and runs the call
 * synchronously. When the response is successful and has a body, each network record from getCdrs
 * is converted with convertToDomainModel. The resulting list is published, together with the
 * response's count, in a ChargeDetailRecordList on the shared result flow. The returned StatusCode
 * comes from the HTTP code and falls back to SERVER_ERROR.
 */
package app.repository;

import com.bravania.wl.domain.ChargeDetailRecord;
import com.bravania.wl.domain.ChargeDetailRecordList;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkChargeDetailRecord;
import com.bravania.wl.network.NetworkChargeDetailRecordList;

import java.util.ArrayList;
import java.util.HashMap;

import app.network2.ApiClient;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(f = "ChargeDetailRecordRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.ChargeDetailRecordRepository$searchChargeDetailRecord$2")
public final class SearchChargeDetailRecordJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashMap<String, String> $params;
    public final kotlinx.coroutines.flow.MutableStateFlow<ChargeDetailRecordList> $result;
    public final ChargeDetailRecordRepository this$0;

    public SearchChargeDetailRecordJob(ChargeDetailRecordRepository chargeDetailRecordRepository, HashMap<String, String> hashMap, kotlinx.coroutines.flow.MutableStateFlow<ChargeDetailRecordList> mutableLiveValue, Continuation<? super SearchChargeDetailRecordJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chargeDetailRecordRepository;
        this.$params = hashMap;
        this.$result = mutableLiveValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The API is fetched again from the holder using the repository's application, rather than
        // through the repository's service field.
        Call<NetworkChargeDetailRecordList> call = ApiClient.ApiClientHolder.getInstance2(this.this$0.application).getRetrofitChargeDetailRecord().search(this.$params);
        // Stays null until a code is read; if execute throws, the catch assigns SERVER_ERROR.
        StatusCode statusCode = null;
        try {
            Response<NetworkChargeDetailRecordList> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int code = response.raw().code();
            statusCode = companion.fromValue(new Integer(code));
            NetworkChargeDetailRecordList body = (NetworkChargeDetailRecordList) response.body();
            // Unsuccessful or bodiless responses leave the flow with its previous value.
            if (response.isSuccessful() && body != null) {
                NetworkChargeDetailRecord.Companion companion2 = NetworkChargeDetailRecord.Companion;
                Iterable cdrs = body.getCdrs();
                // collectionSizeOrDefault presizes the list to the size of cdrs when it is a
                // Collection, and to 10 otherwise.
                ArrayList<ChargeDetailRecord> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cdrs, 10));
                for (NetworkChargeDetailRecord it : (Iterable<NetworkChargeDetailRecord>) cdrs) {
                    destination$iv$iv.add(companion2.convertToDomainModel(it));
                }
                // The count is taken from the response as is and is not derived from the size of
                // the converted list.
                this.$result.setValue(new ChargeDetailRecordList(destination$iv$iv, body.getCount()));
            }
        } catch (Exception e) {
            // Any exception, including one from converting a record, becomes SERVER_ERROR, and the
            // flow keeps its previous value.
            statusCode = StatusCode.SERVER_ERROR;
        }
        // Also covers a code that fromValue does not map, which reports SERVER_ERROR even after
        // the flow was updated.
        if (statusCode == null) {
            statusCode = StatusCode.SERVER_ERROR;
        }
        return statusCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new SearchChargeDetailRecordJob(this.this$0, this.$params, this.$result, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SearchChargeDetailRecordJob(this.this$0, this.$params, this.$result, (Continuation) completion);
    }
}
