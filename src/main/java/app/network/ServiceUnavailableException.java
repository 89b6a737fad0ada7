/*
 * IOException that ResponseCodeInterceptor throws when a reply has status 503.
 */
package app.network;

import java.io.IOException;

public final class ServiceUnavailableException extends IOException {
    public ServiceUnavailableException() {
        super("Response canceled due to HTTP_UNAVAILABLE (503)");
    }
}
