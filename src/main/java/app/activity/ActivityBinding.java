package app.activity;

/**
 * The host's binding to the activity, handed to {@link ActivityAware}.
 */
public interface ActivityBinding {
}
