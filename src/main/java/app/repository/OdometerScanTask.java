/*
 * Coroutine body that sends an image file as multipart form data to the odometer service and
 * writes the outcome into two flows on OdometerRepository. A parsed integer reading goes to
 * statusState only on an OK answer, while errorState gets the status of every attempt. statusState
 * keeps its last value after a failed scan, so only errorState tells a failed scan from an
 * unreadable one.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkOCRResponse;

import java.io.File;

/**
 * Uploads an odometer image for reading and publishes the result to the repository state. It
 * always returns kotlin.Unit.INSTANCE.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "com.bravania.wl.repository.OdometerRepository$scanOdometer$2",
	f = "OdometerRepository.kt",
	l = {},
	m = "invokeSuspend"
)
public final class OdometerScanTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final File $imageFile;
	public final OdometerRepository this$0;

	public OdometerScanTask(File imageFile, OdometerRepository repository, kotlin.coroutines.Continuation<? super OdometerScanTask> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.$imageFile = imageFile;
		this.this$0 = repository;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new OdometerScanTask(this.$imageFile, this.this$0, (kotlin.coroutines.Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return (new OdometerScanTask(this.$imageFile, this.this$0, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// wrap the image file as a multipart part for the upload
				String name = this.$imageFile.getName();
		File imageFile = this.$imageFile;
		okhttp3.MediaType mediaType = okhttp3.MediaType.get("image/jpeg");
		// The file name serves as both the form field name and the file name, and the media type
		// is always image/jpeg whatever the file holds.
		okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData(name, name, okhttp3.RequestBody.create(imageFile, mediaType));
		retrofit2.Call<NetworkOCRResponse> call = this.this$0.odometerService.scanOdometer(part);

		try {
			retrofit2.Response response = call.execute();
			StatusCode.Companion companion = StatusCode.Companion;
			int httpCode = response.code();
			StatusCode code = companion.fromValue(new Integer(httpCode));
			if (code == StatusCode.OK) {
				kotlinx.coroutines.flow.MutableStateFlow statusState = this.this$0.statusState;
				NetworkOCRResponse body = (NetworkOCRResponse) response.body();
				String text;
				Integer reading;
				// The reading is the result text parsed as a whole integer: "48213" gives 48213,
				// while "48 213", "48213.5" or a value beyond Int range gives null.
				if (body != null && (text = body.getResult()) != null) {
					reading = kotlin.text.StringsKt.toIntOrNull(text);
				} else {
					reading = null;
				}
				// Null is stored as well, replacing any earlier reading when the body or its text
				// is missing or not a number.
				statusState.setValue(reading);
			}

			// This is set on every completed request, OK included. A code that fromValue does not
			// map is stored as SERVER_ERROR.
			this.this$0.errorState.setValue(code != null ? code : StatusCode.SERVER_ERROR);
		} catch (Exception e) {
			qi.a_2.a.c(e);
			// Exceptions from execute onward land here; statusState keeps whatever value it had.
			this.this$0.errorState.setValue(StatusCode.SERVER_ERROR);
		}

		return kotlin.Unit.INSTANCE;
	}
}
