/*
 * Turns a failed request's Throwable into an HfsRequestResult made of an HfsExceptionCode and an
 * optional integer. The integer is filled only for HTTP 418, and only when the X-Error header
 * holds a number.
 */
package ru.privitro.mega.ui.hfs;

import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class HfsErrorParser {
    public HfsRequestResult parseError(Throwable error) {
        Integer errorCode;
        // A failed host lookup and a refused connection both count as having no connection.
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            return new HfsRequestResult(HfsExceptionCode.CODE_NO_CONNECTION, null);
        } else if (error instanceof HttpException) {
            int code = ((HttpException) error).code();
            // -200 marks a missing or unparsable X-Error header
            int xError = -200;
            // Any failure here leaves xError at -200. That covers a header that is absent
            // (Integer.valueOf(null) throws NumberFormatException), text that is not a number, and
            // no response being available.
            try {
                xError = Integer.valueOf(((HttpException) error).response()
                        .headers()
                        .get("X-Error"));
            } catch (Exception ignored) {
            }
            switch (code) {
                case 401:
                    return new HfsRequestResult(HfsExceptionCode.CODE_UNAUTHORIZED, null);
                case 418:
                    // Example: a 418 response with X-Error 7 gives CODE_TEAPOT with 7, and one
                    // without the header gives CODE_TEAPOT with null. A header that really holds
                    // -200 is also read as absent.
                    if (xError != -200)
                        errorCode = xError;
                    else
                        errorCode = null;
                    return new HfsRequestResult(HfsExceptionCode.CODE_TEAPOT, errorCode);
                // Any other status, such as 404 or 500, gives CODE_JUST_EXCUSE with no detail.
                default:
                    return new HfsRequestResult(HfsExceptionCode.CODE_JUST_EXCUSE, null);
            }
        } else {
            return new HfsRequestResult(HfsExceptionCode.CODE_JUST_EXCUSE, null);
        }
    }
}
