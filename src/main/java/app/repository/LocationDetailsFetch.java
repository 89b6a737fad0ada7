/*
 * Loads full data for one location in the given locale and region, converts the reply to location
 * models and publishes the first one. invoke copies the captured arguments into a new instance
 * through create and runs invokeSuspend. invokeSuspend rejects a missing id before touching the
 * network, then executes the request synchronously. A failed call or missing body clears the flow
 * to null, so observers do not keep showing a previous location.
 */
package app.repository;

import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkLocationData;
import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ze.Intrinsics;

import java.util.List;
import e.e_2;

/**
 * Loads the details of a single location and publishes the first converted entry.
 */
@DebugMetadata(c = "com.bravania.wl.repository.StationRepository$getLocationDetails$2", f = "StationRepository.kt", l = {}, m = "invokeSuspend")
public final class LocationDetailsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $locationId;
    public final MutableStateFlow<LocationModel> $locationLiveData;
    // Locale and region are passed straight to getLocationFull together with the id; they are not
    // checked for null or emptiness.
    public final String $locale;
    public final String $region;
    public final StationRepository this$0;

    // The id comes before the repository in this parameter order, and create must pass its values
    // in the same order.
    public LocationDetailsFetch(String locationId, StationRepository stationRepository, String locale, String region, MutableStateFlow<LocationModel> locationLiveData, Continuation<? super LocationDetailsFetch> continuation) {
        super(2, (Continuation) continuation);
        this.$locationId = locationId;
        this.this$0 = stationRepository;
        this.$locale = locale;
        this.$region = region;
        this.$locationLiveData = locationLiveData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationDetailsFetch(this.$locationId, this.this$0, this.$locale, this.$region, this.$locationLiveData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationDetailsFetch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusCode statusCode;
        e_2.u(result);
        CharSequence charSequence = this.$locationId;
        // A null or empty id returns SERVER_ERROR at once; no request is made and the flow keeps
        // its current value.
        if (charSequence == null || charSequence.length() == 0) {
            return StatusCode.SERVER_ERROR;
        }
        Call<List<NetworkLocationData>> locationFull = this.this$0.stationApi.getLocationFull(this.$locale, this.$region, this.$locationId);
        try {
            Response<List<NetworkLocationData>> execute = locationFull.execute();
            List<NetworkLocationData> body = execute.body();
            // A null body, as Retrofit gives for error codes, leads to the catch branch, which
            // publishes null.
            Intrinsics.checkNotNull(body);
            List<LocationModel> locationModels = DomainModelAdapter.Companion.toLocationModels(body);
            // An empty reply list publishes null; a reply with several entries publishes only the
            // first, so three models give the one at index 0.
            this.$locationLiveData.setValue(kotlin.collections.CollectionsKt.firstOrNull(locationModels));
            statusCode = StatusCode.Companion.fromValue(Integer.valueOf(execute.code()));
        } catch (Exception unused) {
            // Cleared so a failed lookup does not leave the previous location on display.
            this.$locationLiveData.setValue(null);
            statusCode = StatusCode.SERVER_ERROR;
        }
        return statusCode == null ? StatusCode.SERVER_ERROR : statusCode;
    }
}
