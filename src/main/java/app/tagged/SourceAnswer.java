package app.tagged;

/**
 * The answer a source gives for one request.
 */
public class SourceAnswer {
}
