/*
 * Suspend lambda bound to a ChargeSessionViewModel and one session. invokeSuspend passes that
 * session to the insert method of the DAO from the view model's database, on the calling thread.
 * invoke and create copy both bound values into a new instance, so the same session is inserted
 * each time the lambda runs.
 */
package app.repository;

import com.bravania.wl.database.TelreFenSession;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Stores one TelreFenSession through getPlaceDao. It produces no status.
 */
@DebugMetadata(f = "TelreFenRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.TelreFenRepository$insertTelreFenSession$2")
public final class InsertTelreFenSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChargeSessionViewModel this$0;
    public final TelreFenSession session;

    public InsertTelreFenSessionJob(ChargeSessionViewModel telreFenRepository, TelreFenSession session, Continuation<? super InsertTelreFenSessionJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = telreFenRepository;
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // insert runs without error handling here, so a database exception reaches whoever runs
        // the lambda.
        this.this$0.database.getPlaceDao().insert(this.session);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores its first argument and runs the new copy at once with Unit.
        return new InsertTelreFenSessionJob(this.this$0, this.session, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertTelreFenSessionJob(this.this$0, this.session, (Continuation) completion);
    }
}
