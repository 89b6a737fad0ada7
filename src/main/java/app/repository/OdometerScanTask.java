package app.repository;

import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkOCRResponse;

import java.io.File;

/**
 * Uploads an odometer image for reading and publishes the result to the repository state. It
 * always returns me.l_2.a.
 */
@se.e_2(
	c = "com.bravania.wl.repository.OdometerRepository$scanOdometer$2",
	f = "OdometerRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class OdometerScanTask extends se.h_2 implements ye.p_2 {
	public final File $imageFile;
	public final OdometerRepository this$0;

	public OdometerScanTask(File imageFile, OdometerRepository repository, qe.d_2<? super OdometerScanTask> continuation) {
		super(2, (qe.d_2) continuation);
		this.$imageFile = imageFile;
		this.this$0 = repository;
	}

	@Override
	public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
		return (qe.d_2<me.l_2>) (qe.d_2) (new OdometerScanTask(this.$imageFile, this.this$0, (qe.d_2) continuation));
	}

	@Override
	public final Object s(Object scope, Object continuation) {
		return (new OdometerScanTask(this.$imageFile, this.this$0, (qe.d_2) continuation)).h(me.l_2.a);
	}

	@Override
	public final Object h(Object result) {
		// wrap the image file as a multipart part for the upload
		yh.v_2.c_2.a_2 partFactory = yh.v_2.c_2.c;
		String name = this.$imageFile.getName();
		File imageFile = this.$imageFile;
		// The media type is fixed as image/jpeg whatever the file holds. The part takes the file's
		// own name.
		yh.u_2 mediaType = yh.u_2.d.a("image/jpeg");
		yh.v_2.c_2 part = partFactory.b(name, new yh.z_2(mediaType, imageFile));
		ni.b_2<NetworkOCRResponse> call = this.this$0.odometerService.scanOdometer(part);

		try {
			ni.y_2 response = call.c();
			StatusCode.Companion companion = StatusCode.Companion;
			int httpCode = response.a.q;
			StatusCode code = companion.fromValue(new Integer(httpCode));
			// statusState changes only on OK. With any other code it keeps its previous reading.
			if (code == StatusCode.OK) {
				rh.p_2 statusState = this.this$0.statusState;
				NetworkOCRResponse body = (NetworkOCRResponse) response.b;
				String text;
				Integer reading;
				// A missing body or a missing result publishes null rather than keeping the old
				// reading.
				if (body != null && (text = body.getResult()) != null) {
					reading = nh.k_2.B(text);
				} else {
					reading = null;
				}
				statusState.setValue(reading);
			}

			// This is set on every completed request, OK included. A code that fromValue does not
			// map is stored as returned.
			this.this$0.errorState.setValue(code);
		} catch (Exception e) {
			qi.a_2.a.c(e);
			// A failed request reports SERVER_ERROR and leaves statusState unchanged.
			this.this$0.errorState.setValue(StatusCode.SERVER_ERROR);
		}

		return me.l_2.a;
	}
}
