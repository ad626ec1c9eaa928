// Stand-in for the media player's component listener: the player it updates.
package audio

import player.PlayerImpl

class AudioListener(val player: PlayerImpl)
