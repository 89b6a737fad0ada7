/*
 * Fetches the services configuration in a coroutine body, converts each network record to a
 * ServicesConfiguration, publishes the list into the given state flow and returns a StatusCode. OK
 * means the list was published, SERVER_ERROR means an exception was thrown, and INITIAL is
 * returned for a non-success response, in which case the flow is not changed. invoke and create
 * each build a fresh instance with the same repository and flow.
 */
package app.repository;

import com.bravania.wl.domain.ServicesConfiguration;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkServicesConfigurationData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
        c = "com.bravania.wl.repository.ServicesConfigurationRepository$getServicesConfiguration$2",
        f = "ServicesConfigurationRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ServicesConfigurationContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final ServicesConfigurationRepository repository;
    public final kotlinx.coroutines.flow.MutableStateFlow<List<ServicesConfiguration>> servicesState;

    public ServicesConfigurationContinuation(ServicesConfigurationRepository repository,
                                             kotlinx.coroutines.flow.MutableStateFlow<List<ServicesConfiguration>> servicesState,
                                             Continuation<? super ServicesConfigurationContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.servicesState = servicesState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The call is created before the try, so an exception while creating it reaches the
        // caller.
        Call<List<NetworkServicesConfigurationData>> call = repository.servicesApi.getServicesConfig();
        // Stays INITIAL unless a successful response is processed, e.g. a 500 answer returns
        // INITIAL, not SERVER_ERROR.
        StatusCode code = StatusCode.INITIAL;

        try {
            // execute blocks until the response arrives, so this body must run off the main
            // thread.
            Response<List<NetworkServicesConfigurationData>> response = call.execute();
            if (response.isSuccessful()) {
                List<NetworkServicesConfigurationData> body = response.body();
                // A successful response without a body throws NullPointerException here, and the
                // catch below turns it into SERVER_ERROR.
                Intrinsics.checkNotNull(body);
                ArrayList<ServicesConfiguration> list =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(body, 10));
                for (NetworkServicesConfigurationData data : body) {
                    list.add(data.toDomainModel());
                }
                // The whole list replaces the earlier value, and an empty body publishes an empty
                // list with OK.
                servicesState.setValue(list);
                code = StatusCode.OK;
            }
        } catch (Exception e) {
            // The exception is passed to qi.a_2.a.c before SERVER_ERROR is chosen.
            qi.a_2.a.c(e);
            code = StatusCode.SERVER_ERROR;
        }

        return code;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        // The scope is not used; a fresh instance runs the body at once with Unit as its resume
        // value.
        return new ServicesConfigurationContinuation(repository, servicesState, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ServicesConfigurationContinuation(repository, servicesState,
                (Continuation) completion);
    }
}
