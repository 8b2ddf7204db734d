package com.zaldedex.trtdinle.intents

/**
 * Actions of music service
 */
enum class MusicServiceAction {
	/**
	 * Reordering entries changes each ordinal, so add new actions at the end.
	 */
	PLAY,
	PLAY_PAUSE,
	SKIP_NEXT,
	SKIP_PREVIOUS
}
