/*
 * Saves the suspended state of a favourite fuel stations lookup so that it can resume later.
 * result keeps the value it was resumed with, label keeps the state, and invokeSuspend re-enters
 * FuelStationWrapper.execute with this same object.
 */
package app.favourites;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bravania.wl.domain.usecases.user.GetFavouriteFuelStationsUseCase", f = "GetFavouriteFuelStationsUseCase.kt", l = 29, m = "getUserFavouriteFuelStations")
public final class GetUserFavouriteFuelStationsContinuation extends ContinuationImpl {
    public FuelStationWrapper owner;
    public Object result;
    /**
     * Setting the top bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1, which is a
     * negative number.
     */
    public int label;
    public final FuelStationWrapper service;

    public GetUserFavouriteFuelStationsContinuation(FuelStationWrapper service, Continuation<? super GetUserFavouriteFuelStationsContinuation> continuation) {
        super((Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.service.execute(null, this);
    }
}
