/*
 * Continuation object for FuelStationRepository.getFuelStationDetails. When resumed, it stores the
 * incoming value in result and calls that method again with itself, so execution continues after
 * the suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "FuelStationRepository.kt", l = {140}, m = "getFuelStationDetails", c = "com.bravania.wl.repository.FuelStationRepository")
public final class FuelStationDetailsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FuelStationRepository this$0;

    public FuelStationDetailsContinuation(FuelStationRepository fuelStationRepository, Continuation<? super FuelStationDetailsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = fuelStationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged, so the state number and a
        // resume flag travel together in one int.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this continuation as the second.
        return this.this$0.getFuelStationDetails(null, this);
    }
}
