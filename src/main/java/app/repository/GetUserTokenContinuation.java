/*
 * Continuation object used by UserRepository. When resumed, it stores the incoming value in result
 * and calls loadToken with itself, so that method continues from where it suspended.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "UserRepository.kt", l = {106}, m = "getUserToken", c = "com.bravania.wl.repository.UserRepository")
public final class GetUserTokenContinuation extends ContinuationImpl {
    public final UserRepository userRepository;

    public int label;

    public Object result;

    public GetUserTokenContinuation(UserRepository userRepository, Continuation<? super GetUserTokenContinuation> completion) {
        super((Continuation) completion);

        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, marking this continuation as
        // resumed.
        this.label |= Integer.MIN_VALUE;

        return userRepository.loadToken(this);
    }
}
