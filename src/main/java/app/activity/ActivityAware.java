/*
 * Callbacks for attaching to an activity and detaching from it, including around configuration
 * changes.
 */
package app.activity;

public interface ActivityAware {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);
}
