/*
 * Suspend lambda that marks a fuel station as a favourite. It wraps the station id in a one-entry
 * map under the key id, sends that map through addFavourite, and returns the StatusCode mapped
 * from the HTTP response code. The response body is ignored, so the caller learns the outcome only
 * from the returned status.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(f = "FuelStationRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.FuelStationRepository$favouriteFuelStation$2")
public final class FavouriteFuelStationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelStationRepository this$0;
    public final String $id;

    public FavouriteFuelStationJob(String str, FuelStationRepository fuelStationRepository, Continuation<? super FavouriteFuelStationJob> continuation) {
        super(2, (Continuation) continuation);
        this.$id = str;
        this.this$0 = fuelStationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // hashMapOf builds a mutable HashMap holding the single pair id to the stored station id;
        // for example, id "42" gives {id=42}.
        HashMap params = MapsKt.hashMapOf(new Pair<>("id", this.$id));
        // The call is built before the try, so an exception thrown by addFavourite itself is not
        // caught here.
        Call<Object> call = this.this$0.fuelStationService.addFavourite(params);
        try {
            Response<Object> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int code = response.raw().code();
            // A null from fromValue means the code is not mapped and is reported as SERVER_ERROR,
            // so the caller never receives null.
            StatusCode statusCode = companion.fromValue(new Integer(code));
            if (statusCode == null) {
                statusCode = StatusCode.SERVER_ERROR;
            }
            return statusCode;
        } catch (Exception e) {
            qi.a_2.a.c(e);
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new FavouriteFuelStationJob(this.$id, this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavouriteFuelStationJob(this.$id, this.this$0, (Continuation) completion);
    }
}
