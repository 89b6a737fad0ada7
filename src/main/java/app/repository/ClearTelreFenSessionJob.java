/*
 * Suspend lambda that calls clear on the DAO returned by getPlaceDao of the
 * ChargeSessionViewModel's database. It returns Unit, so it reports no status. invoke and create
 * make a fresh copy bound to the same view model, and invoke runs that copy immediately.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(f = "TelreFenRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.TelreFenRepository$clearTelreFenSession$2")
public final class ClearTelreFenSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChargeSessionViewModel this$0;

    public ClearTelreFenSessionJob(ChargeSessionViewModel telreFenRepository, Continuation<? super ClearTelreFenSessionJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = telreFenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // clear runs on the current thread with no error handling here, so an exception from the
        // DAO propagates to whoever runs the lambda.
        this.this$0.database.getPlaceDao().clear();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new ClearTelreFenSessionJob(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearTelreFenSessionJob(this.this$0, (Continuation) completion);
    }
}
