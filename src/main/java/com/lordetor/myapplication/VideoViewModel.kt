/*
 * Keeps a MediaPlayer inside a ViewModel and publishes its loading state, video size, buffering,
 * controller visibility and play state as LiveData for the view to observe. loadVideo must run
 * before the toggles do anything: playerStatus stays NotReady until the prepared callback fires,
 * and togglePlayerStatus ignores that state. The inner LifecyclePlayer reads playerStatus from the
 * enclosing model, so an ON_PAUSE it receives goes through the same toggle and keeps player and
 * state in step.
 */
package com.lordetor.myapplication

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lordetor.rmcontrol.R

/**
 * description:  播放 raw/video，播放器的状态放在 LiveData 里
 */
class VideoViewModel : ViewModel() {

    /**
     * The player; as an observer of the activity's lifecycle it pauses when the activity does.
     */
    inner class LifecyclePlayer : MediaPlayer(), LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only a playing player is paused. A paused, completed or unprepared one is left
            // alone, and no other event is handled here, so this observer never resumes playback.
            if (event == Lifecycle.Event.ON_PAUSE && playerStatus.value == PlayerStatus.Playing) {
                togglePlayerStatus()
            }
        }
    }

    val mediaPlayer = LifecyclePlayer()
    val progressBarVisibility = MutableLiveData(View.VISIBLE)
    val videoResolution = MutableLiveData<Pair<Int, Int>>()
    val controllerFrameVisibility = MutableLiveData(View.VISIBLE)
    val bufferPercent = MutableLiveData(0)
    val playerStatus = MutableLiveData(PlayerStatus.NotReady)
    var isInit = true

    /**
     * Prepares raw/video and plays it once it is ready.
     */
    fun loadVideo(context: Context) {
        // The listeners are set before setDataSource and prepareAsync, so they are in place before
        // preparation starts. The prepared callback hides the progress bar, reports the pixel
        // size, for example (1920, 1080), and starts playback.
        mediaPlayer.setOnPreparedListener {
            progressBarVisibility.value = View.GONE
            videoResolution.value = Pair(it.videoWidth, it.videoHeight)
            it.start()
            playerStatus.value = PlayerStatus.Playing
        }
        mediaPlayer.setOnBufferingUpdateListener { _, percent -> bufferPercent.value = percent }
        mediaPlayer.setOnCompletionListener { playerStatus.value = PlayerStatus.Complted }
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video is read from the app's own resources.
        mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.packageName + "/" + R.raw.video))
        // Returns at once, and playback begins only in the prepared listener.
        mediaPlayer.prepareAsync()
    }

    fun toggleControllerVisibility() {
        // Switches between VISIBLE and INVISIBLE. Any other value, such as GONE, becomes VISIBLE.
        controllerFrameVisibility.value =
            if (controllerFrameVisibility.value == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Pauses while playing; plays again when paused or completed.
     */
    fun togglePlayerStatus() {
        when (playerStatus.value) {
            PlayerStatus.Playing -> {
                mediaPlayer.pause()
                playerStatus.value = PlayerStatus.Paused
            }
            // After completion, MediaPlayer.start plays again from the beginning.
            PlayerStatus.Paused, PlayerStatus.Complted -> {
                mediaPlayer.start()
                playerStatus.value = PlayerStatus.Playing
            }
            else -> {}
        }
    }

    fun playerSeekToProgress(progress: Int) {
        // seekTo takes milliseconds, so the seek bar's scale must match the video duration.
        mediaPlayer.seekTo(progress)
    }
}
