/*
 * Reports an action's completion, or an error with title, message and status code.
 */
package callback;

public interface ActionCallback {
    void onComplete();
    void onError(String title, String message, String statusCode);
}
