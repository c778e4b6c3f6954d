/*
 * Maps the server envelope by Gson field names, so status, message and result must keep these
 * exact names.
 */
package myandroid.liuhe.com.library.http;

/**
 * Envelope of the server's answers: {"status":1,"message":"...","result":...}. Status 1 is
 * success. getCode/getData/getMsg are the same values under the names some callers use.
 */
public class BaseResponse<T> {
    private int status;
    private String message;
    private T result;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        // Turns the numeric status into text, so 401 becomes "401".
        return String.valueOf(status);
    }

    public boolean isOk() {
        // A reply without status leaves the int at 0, so such a reply never counts as ok.
        return status == 1;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public T getData() {
        return result;
    }
}
