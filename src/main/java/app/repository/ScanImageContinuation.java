/*
 * Uploads an image file as a JPEG multipart part to the scan service, with the device's language,
 * and writes the results into the repository's two state flows. On a successful response it sets
 * the scanned card number, and on every outcome it sets a StatusCode. The body returns Unit, so
 * callers learn the outcome by observing scanStatus and cardNumber.
 */
package app.repository;

import app.network2.ScanCardApi;
import com.bravania.wl.domain.ScanCardNumber;
import com.bravania.wl.domain.StatusCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.Response;

import java.io.File;
import java.util.Locale;

@DebugMetadata(
        c = "com.bravania.wl.repository.ScanRepository$scanImage$2",
        f = "ScanRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ScanImageContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super Unit>, Object> {
    public final File image;
    public final ScanRepository repository;

    public ScanImageContinuation(File image, ScanRepository repository,
                                 Continuation<? super ScanImageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.image = image;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
                // The file name serves both as the form field name and as the uploaded filename.
                String name = image.getName();
        // The media type is fixed to image/jpeg whatever the file actually contains.
        okhttp3.MediaType mediaType = okhttp3.MediaType.get("image/jpeg");
        // The part is built outside the try, so an exception here reaches the caller and
        // scanStatus is not updated.
        okhttp3.MultipartBody.Part body = okhttp3.MultipartBody.Part.createFormData(name, name, okhttp3.RequestBody.create(image, mediaType));
        ScanCardApi scanService = repository.scanService;
        // The language code comes from the default locale, e.g. "en" for an English locale.
        String language = Locale.getDefault().getLanguage();
        Call<ScanCardNumber> call = scanService.scanCard(language, body);

        try {
            Response<ScanCardNumber> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int httpCode = response.raw().code();
            StatusCode code = companion.fromValue(Integer.valueOf(httpCode));
            if (response.isSuccessful()) {
                kotlinx.coroutines.flow.MutableStateFlow cardNumber = repository.cardNumber;
                ScanCardNumber scanned = response.body();
                // A successful response with no body sets cardNumber to null, clearing any earlier
                // number.
                cardNumber.setValue(scanned != null ? scanned.getCardNumber() : null);
            }

            // The mapped code is stored for error responses too. A code that fromValue does not
            // map is stored as SERVER_ERROR.
            repository.scanStatus.setValue(code != null ? code : StatusCode.SERVER_ERROR);
        } catch (Exception e) {
            // On an exception only the status changes; cardNumber keeps its earlier value.
            repository.scanStatus.setValue(StatusCode.SERVER_ERROR);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ScanImageContinuation scanImage = new ScanImageContinuation(image, repository, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and Unit is returned in its place.
        scanImage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScanImageContinuation(image, repository, (Continuation) completion);
    }
}
