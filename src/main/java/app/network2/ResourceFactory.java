/*
 * Static builders for ApiResource results; each passes status, data, message, code and throwable
 * in that constructor order. Codes follow fixed values: ok gives 200, badRequest 400, loading and
 * errorWithMessage -1, while errorFromThrowable leaves the code null and carries only the
 * throwable. The ResourceFactory parameters on some builders are not read.
 */
package app.network2;

public final class ResourceFactory {
    private ResourceFactory() {
    }

    public static ApiResource errorWithData(String message, int code, Object data) {
        // The code is boxed to Integer, since the constructor also accepts null codes, as
        // errorFromThrowable shows.
        return new ApiResource(ResourceStatus.ERROR, data, message, Integer.valueOf(code), null);
    }

    public static ApiResource badRequest(ResourceFactory r) {
        return new ApiResource(ResourceStatus.ERROR, null, null, 400, null);
    }

    public static ApiResource errorWithMessage(ResourceFactory r, String message) {
        // Delegates with code -1 and no data, so the result holds only the message.
        return errorWithData(message, -1, null);
    }

    public static ApiResource errorFromThrowable(ResourceFactory r, Throwable throwable) {
        return new ApiResource(ResourceStatus.ERROR, null, null, null, throwable);
    }

    public static ApiResource loading() {
        return new ApiResource(ResourceStatus.LOADING, null, null, -1, null);
    }

    public static ApiResource success(int code, Object data) {
        return new ApiResource(ResourceStatus.SUCCESS, data, null, Integer.valueOf(code), null);
    }

    public static ApiResource ok(ResourceFactory r, Object data) {
        return success(200, data);
    }
}
