package app.repository;

import com.bravania.wl.domain.StatusCode;

/**
 * Asks the user service whether the card number and code are available. Only the HTTP status is
 * used; the body is never read.
 */
@se.e_2(
	c = "com.bravania.wl.repository.UserRepository$checkCardAvailability$2",
	f = "UserRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class CardAvailabilityCheck extends se.h_2 implements ye.p_2 {
	public final String $cardCode;
	public final String $cardNumber;
	public final UserRepository this$0;

	public CardAvailabilityCheck(UserRepository repository, String cardNumber, String cardCode, qe.d_2<? super CardAvailabilityCheck> continuation) {
		super(2, (qe.d_2) continuation);
		this.this$0 = repository;
		this.$cardNumber = cardNumber;
		this.$cardCode = cardCode;
	}

	@Override
	public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
		return (qe.d_2<me.l_2>) (qe.d_2) (new CardAvailabilityCheck(this.this$0, this.$cardNumber, this.$cardCode, (qe.d_2) continuation));
	}

	@Override
	public final Object s(Object scope, Object continuation) {
		return (new CardAvailabilityCheck(this.this$0, this.$cardNumber, this.$cardCode, (qe.d_2) continuation)).h(me.l_2.a);
	}

	@Override
	public final Object h(Object result) {
		// The request runs synchronously on the calling thread.
		ni.b_2<Object> call = this.this$0.userService.checkCardAvailability(this.$cardNumber, this.$cardCode);

		try {
			ni.y_2 response = call.c();
			StatusCode.Companion companion = StatusCode.Companion;
			int httpCode = response.a.q;
			StatusCode code = companion.fromValue(new Integer(httpCode));
			// An unmapped HTTP code becomes SERVER_ERROR, so the result is never null.
			return code == null ? StatusCode.SERVER_ERROR : code;
		} catch (Exception e) {
			// Any failure, including a thrown request, is logged and reported as SERVER_ERROR.
			qi.a_2.a.c(e);
			return StatusCode.SERVER_ERROR;
		}
	}
}
