/*
 * Classifies an HTTP status code by its hundreds digit using integer division; for example 404 /
 * 100 is 4, a client error.
 */
package app;

public class HttpStatusCodes {
    public static boolean isSuccessful(int i) {
        return i / 100 == 2;
    }

    public static boolean isRedirection(int i) {
        return i / 100 == 3;
    }

    public static boolean isClientError(int i) {
        return i / 100 == 4;
    }

    public static boolean isServerError(int i) {
        return i / 100 == 5;
    }
}
