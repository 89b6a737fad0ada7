/*
 * Coroutine body that sends a card number and code to the user service, blocks for the answer and
 * turns it into two outputs: the StatusCode it returns and a CardAvailabilityCodes value it sets
 * on the shared $result flow. create and invoke copy the four captured fields into a fresh
 * instance for each run.
 */
package app.repository;

import com.bravania.wl.domain.CardAvailabilityCodes;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkCardAvailabilityResponse;
import com.google.gson.Gson;

/**
 * Asks the user service whether the card number and code are available. Returns the HTTP status and
 * publishes the error code the answer carries (a taken or unknown card) through $result.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "com.bravania.wl.repository.UserRepository$checkCardAvailability$2",
	f = "UserRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class CardAvailabilityCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final String $cardCode;
	public final String $cardNumber;
	// Written on every response that parses, set to null when no code matches, and left untouched
	// when the request or parsing throws.
	public final kotlinx.coroutines.flow.MutableStateFlow<CardAvailabilityCodes> $result;
	public final UserRepository this$0;

	public CardAvailabilityCheck(UserRepository repository, String cardNumber, String cardCode, kotlinx.coroutines.flow.MutableStateFlow<CardAvailabilityCodes> result, kotlin.coroutines.Continuation<? super CardAvailabilityCheck> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.this$0 = repository;
		this.$cardNumber = cardNumber;
		this.$cardCode = cardCode;
		this.$result = result;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new CardAvailabilityCheck(this.this$0, this.$cardNumber, this.$cardCode, this.$result, (kotlin.coroutines.Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return (new CardAvailabilityCheck(this.this$0, this.$cardNumber, this.$cardCode, this.$result, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// execute() runs the request synchronously, blocking the calling thread until the answer
		// arrives.
		retrofit2.Call<Object> call = this.this$0.userService.checkCardAvailable(this.$cardNumber, this.$cardCode);

		try {
			retrofit2.Response response = call.execute();
			StatusCode.Companion companion = StatusCode.Companion;
			int httpCode = response.code();
			StatusCode code = companion.fromValue(new Integer(httpCode));
			// The error code comes in the error body, or in the body of a 201 answer.
			String json = response.errorBody() != null ? response.errorBody().string() : new Gson().toJson(response.body());
			NetworkCardAvailabilityResponse answer = new Gson().fromJson(json, NetworkCardAvailabilityResponse.class);
			// A null parsed answer, which Gson yields for a JSON null body, or a missing error
			// object leaves errorCode null.
			Integer errorCode = answer == null || answer.getError() == null ? null : answer.getError().getCode();
			CardAvailabilityCodes availability = null;
			// Scans every enum constant; if several shared a code the last one would win, and no
			// match leaves availability null.
			for (CardAvailabilityCodes candidate : CardAvailabilityCodes.values()) {
				if (errorCode != null && candidate.getValue() == errorCode) availability = candidate;
			}
			this.$result.setValue(availability);
			// A status that fromValue cannot map falls back to SERVER_ERROR, so callers never
			// receive null.
			return code == null ? StatusCode.SERVER_ERROR : code;
		} catch (Exception e) {
			qi.a_2.a.c(e);
			// Any failure, including a malformed body, reports SERVER_ERROR without touching
			// $result.
			return StatusCode.SERVER_ERROR;
		}
	}
}
