// Stand-in for the media player host: its analytics collector.
package player

import analytics.EventCollector

class PlayerHost(val analytics: EventCollector)
