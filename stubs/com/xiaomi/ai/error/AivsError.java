// Stand-in for the cloud speech SDK's error (com.xiaomi.ai.error.AivsError): a code and a message.
package com.xiaomi.ai.error;

public class AivsError {
    private final int errorCode;
    private final String errorMessage;

    public AivsError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "AivsError{code=" + errorCode + ", message=" + errorMessage + "}";
    }
}
