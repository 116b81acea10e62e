package com.ixdaro.livegame.kisplayer

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import com.ixdaro.livegame.app.GameApplication

/**
 * Plays the game's sound files from assets with android.media.MediaPlayer.
 */
class AndroidMediaPlayImp {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * The player as a view, so callers can post after the sound: getDuration() is the length of
     * the sound last started, in ms.
     */
    val kisMediaPlayer: KisMediaPlayerView by lazy { KisMediaPlayerView(GameApplication.applicationContext(), this) }

    fun doStartPlay(assetMp3: String) {
        onRelease()
        val afd = GameApplication.applicationContext().assets.openFd(assetMp3)
        val player = MediaPlayer()
        afd.use { player.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
        player.prepare()
        player.start()
        mediaPlayer = player
    }

    fun getDuration(): Int = mediaPlayer?.duration ?: 0

    fun onRelease() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    class KisMediaPlayerView(context: Context, private val imp: AndroidMediaPlayImp) : View(context) {
        val duration: Int
            get() = imp.getDuration()

        // Never attached to a window, so posts go straight to the main looper.
        override fun postDelayed(action: Runnable, delayMillis: Long): Boolean =
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action, delayMillis)
    }
}
