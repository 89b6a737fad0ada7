/*
 * Fetches charge detail records using the query parameters and converts each network record to its
 * domain model. The list is published to recordsState together with the count from the reply body.
 * The return value is the reply's HTTP status mapped to a StatusCode. It is computed before the
 * body is examined, so a non-2xx reply still returns its mapped status while recordsState keeps
 * its previous value. Any exception, including one thrown during conversion, gives SERVER_ERROR,
 * and a null mapping falls back to SERVER_ERROR too.
 */
package app.repository;

import com.bravania.wl.domain.ChargeDetailRecord;
import com.bravania.wl.domain.ChargeDetailRecordList;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkChargeDetailRecord;
import com.bravania.wl.network.NetworkChargeDetailRecordList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

@DebugMetadata(
   c = "com.bravania.wl.repository.ChargeDetailRecordRepository$getAllChargeDetailRecord$2",
   f = "ChargeDetailRecordRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetAllChargeDetailRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChargeDetailRecordRepository repository;
   // Handed as it is to getChargeDetailRecords as the request's query parameters.
   public final HashMap<String, String> queryParams;
   // Receives a new value only on a 2xx reply that has a body; otherwise it is left untouched.
   public final kotlinx.coroutines.flow.MutableStateFlow<ChargeDetailRecordList> recordsState;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Call<NetworkChargeDetailRecordList> call = this.repository.service.getChargeDetailRecords(this.queryParams);
      StatusCode statusCode;

      try {
         Response response = call.execute();
         // The status is read before the success check, so it is returned even when the records
         // are not published.
         statusCode = StatusCode.Companion.fromValue(new Integer(response.raw().code()));
         NetworkChargeDetailRecordList body = (NetworkChargeDetailRecordList) response.body();
         // Both checks are needed. A 2xx such as 204 can carry no body, and calling getCdrs on
         // null would throw and turn the result into SERVER_ERROR.
         if (response.isSuccessful() && body != null) {
            Iterable cdrs = body.getCdrs();
            // collectionSizeOrDefault uses the size when cdrs is a Collection and 10 otherwise.
            // For example, 25 records give an ArrayList sized for 25 up front.
            ArrayList<ChargeDetailRecord> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cdrs, 10));

            for (NetworkChargeDetailRecord record : (Iterable<NetworkChargeDetailRecord>) cdrs) {
               models.add(NetworkChargeDetailRecord.Companion.convertToDomainModel(record));
            }

            // The count is taken from the reply body, not from models.size().
            int count = body.getCount();
            // The list and the count go out together as one ChargeDetailRecordList, so collectors
            // see a single update.
            this.recordsState.setValue(new ChargeDetailRecordList(models, count));
         }
      } catch (Exception e) {
         qi.a_2.a.c(e);
         // This replaces any status computed earlier. For example, a 200 whose conversion throws
         // returns SERVER_ERROR.
         statusCode = StatusCode.SERVER_ERROR;
      }

      statusCode = statusCode != null ? statusCode : StatusCode.SERVER_ERROR;
      return statusCode;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      return new GetAllChargeDetailRecordCoroutine(this.repository, this.queryParams, this.recordsState, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public GetAllChargeDetailRecordCoroutine(ChargeDetailRecordRepository repository, HashMap<String, String> queryParams, kotlinx.coroutines.flow.MutableStateFlow<ChargeDetailRecordList> recordsState, Continuation<? super GetAllChargeDetailRecordCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.queryParams = queryParams;
      this.recordsState = recordsState;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new GetAllChargeDetailRecordCoroutine(this.repository, this.queryParams, this.recordsState, (Continuation) completion);
   }
}
