// Stand-in for iFlytek MSC's ErrorCode (outside service: speech SDK not served by Maven): the code
// an InitListener gets when the engine is ready.
package com.iflytek.cloud;

/**
 * Only SUCCESS is defined here, while MSC's ErrorCode defines many error codes.
 */
public final class ErrorCode {
    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
