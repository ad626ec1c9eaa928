// Stand-in for the media player's media period id.
package mediasource;

public class PeriodId {
}
