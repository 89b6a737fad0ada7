/*
 * Loads one charge detail record by its id and publishes the converted domain model to
 * recordState. The call comes from the ApiClient holder for the repository's application on every
 * run, not from a stored service field. The result is the reply's HTTP status mapped to a
 * StatusCode, with SERVER_ERROR when the mapping is null or anything throws. recordState changes
 * only when a 2xx reply carries a body that converts without error.
 */
package app.repository;

import com.bravania.wl.domain.ChargeDetailRecord;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkChargeDetailRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.network2.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(
   c = "com.bravania.wl.repository.ChargeDetailRecordRepository$getChargeDetailRecord$2",
   f = "ChargeDetailRecordRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetChargeDetailRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChargeDetailRecordRepository repository;
   // Passed unchanged as the lookup key to getChargeDetailRecord. It is not checked here.
   public final String recordId;
   public final kotlinx.coroutines.flow.MutableStateFlow<ChargeDetailRecord> recordState;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Building the call sits outside the try block, so a failure here propagates instead of
      // becoming SERVER_ERROR.
      Call<NetworkChargeDetailRecord> call = ApiClient.ApiClientHolder.getInstance2(this.repository.application).getRetrofitChargeDetailRecord().getChargeDetailRecord(this.recordId);
      StatusCode statusCode;

      try {
         Response response = call.execute();
         // The status is set before the success check, so a non-2xx reply returns its own mapped
         // status while recordState keeps its previous value.
         statusCode = StatusCode.Companion.fromValue(new Integer(response.raw().code()));
         if (response.isSuccessful()) {
            NetworkChargeDetailRecord record = (NetworkChargeDetailRecord) response.body();
            ChargeDetailRecord model = record != null ? NetworkChargeDetailRecord.Companion.convertToDomainModel(record) : null;
            // Example: a 200 reply with an empty body makes record null and model null.
            // checkNotNull then throws, and the catch below turns the result into SERVER_ERROR.
            Intrinsics.checkNotNull(model);
            this.recordState.setValue(model);
         }
      } catch (Exception e) {
         // The exception is not forwarded. Only the SERVER_ERROR result reports the failure.
         statusCode = StatusCode.SERVER_ERROR;
      }

      statusCode = statusCode != null ? statusCode : StatusCode.SERVER_ERROR;
      return statusCode;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      // Fresh instance per invoke, carrying the same repository, id and target flow.
      return new GetChargeDetailRecordCoroutine(this.repository, this.recordId, this.recordState, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public GetChargeDetailRecordCoroutine(ChargeDetailRecordRepository repository, String recordId, kotlinx.coroutines.flow.MutableStateFlow<ChargeDetailRecord> recordState, Continuation<? super GetChargeDetailRecordCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.recordId = recordId;
      this.recordState = recordState;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new GetChargeDetailRecordCoroutine(this.repository, this.recordId, this.recordState, (Continuation) completion);
   }
}
