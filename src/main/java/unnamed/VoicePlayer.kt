package unnamed

import android.media.MediaPlayer

/** Plays one voice at a time from its url; [play] calls back when it ends or cannot play. */
class VoicePlayer private constructor() {
    private var player: MediaPlayer? = null

    fun play(url: String, onDone: () -> Unit) {
        // Releases any earlier player first, so only one voice plays.
        stop()
        val p = MediaPlayer().also { player = it }
        p.setOnPreparedListener { it.start() }
        p.setOnCompletionListener { onDone() }
        // Returning true marks the error as handled, so the completion listener is not called as
        // well.
        p.setOnErrorListener { _, _, _ -> onDone(); true }
        // A bad url fails here; the player is released and onDone still fires once.
        runCatching { p.setDataSource(url); p.prepareAsync() }.onFailure { stop(); onDone() }
    }

    fun stop() {
        player?.release()
        player = null
    }

    companion object {
        private val instance = VoicePlayer()

        fun get() = instance
    }
}
