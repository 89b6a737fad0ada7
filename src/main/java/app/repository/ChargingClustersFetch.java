package app.repository;

import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.MetadataClusterItem;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkMetadataCluster;
import app.network.ServiceUnavailableException;
import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import logging.Logger2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ze.Intrinsics;

import java.util.List;
import qi.a_2;

/**
 * Lists charging-station metadata clusters from the repository's cache service and publishes them
 * as MetadataClusterItem values.
 */
@DebugMetadata(c = "com.bravania.wl.repository.MapRepository$getMetadataClustersForChargingStations$2", f = "MapRepository.kt", l = {}, m = "invokeSuspend")
public final class ChargingClustersFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow<List<MetadataClusterItem>> $result;
    public final MapRepository this$0;

    public ChargingClustersFetch(MapRepository mapRepository, MutableStateFlow<List<MetadataClusterItem>> resultData, Continuation<? super ChargingClustersFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mapRepository;
        this.$result = resultData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChargingClustersFetch(this.this$0, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChargingClustersFetch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Call<List<NetworkMetadataCluster>> listClusters = this.this$0.cache.listClusters();
        // Preset so both catch branches can return without assigning. Any failure therefore
        // reports SERVER_ERROR.
        StatusCode statusCode = StatusCode.SERVER_ERROR;
        try {
            Response<List<NetworkMetadataCluster>> execute = listClusters.execute();
            List<NetworkMetadataCluster> body = execute.body();
            // If this check throws, the catch below handles it and the published clusters stay as
            // they were.
            Intrinsics.checkNotNull(body);
            this.$result.setValue(DomainModelAdapter.Companion.toMetadataClusterItems(body));
            statusCode = StatusCode.Companion.fromValue(Integer.valueOf(execute.code()));
        } catch (ServiceUnavailableException e) {
            a_2.a.c(e);
        } catch (Exception e) {
            a_2.a.c(e);
        }
        // A code that maps to no status is reported as SERVER_ERROR.
        return statusCode == null ? StatusCode.SERVER_ERROR : statusCode;
    }
}
