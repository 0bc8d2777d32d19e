/*
 * Plays streamed 16-bit mono PCM through a stream-mode AudioTrack on a background thread.
 * Producers queue chunks with writeData. startPlay creates the track if needed and starts a
 * playLoop thread tagged with the current generation number. stopPlayback raises that number, so
 * the old loop exits at its next check. pausePlay and a following startPlay pause and resume both
 * the track and the loop, and every touch of audioTrack goes through lock because the caller's
 * thread and the player thread share it.
 */
package com.pelrefen.composition.common.ui.widget

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * 语音合成播放器：合成回调送来的 16 位单声道 PCM 经 writeData 进入队列，由播放线程写入 AudioTrack。
 * stopPlay(true) 表示数据已全部送达，队列播完后回调 playOver
 */
class AliAudioPlayer(private val listener: PlayStateListener) {

    /**
     * The queue is unbounded, so offer never blocks and writeData returns at once.
     */
    private val audioData = LinkedBlockingQueue<ByteArray>()
    private val lock = Any()
    /**
     * setSampleRate stops playback and releases the track when this changes, so the next track()
     * call builds a track at the new rate.
     */
    private var sampleRate = 16000
    private var audioTrack: AudioTrack? = null

    // 每次开始播放加一，旧的播放线程据此退出
    @Volatile
    private var generation = 0

    /**
     * True from startPlay until the loop ends or stopPlayback runs; a second startPlay while this
     * is true does nothing.
     */
    @Volatile
    private var playing = false

    @Volatile
    private var paused = false

    /**
     * Set by stopPlay. When it is true and a 20 ms poll finds the queue empty, the loop ends and
     * calls playOver.
     */
    @Volatile
    private var finishSend = false

    fun setSampleRate(sampleRate: Int) {
        if (this.sampleRate != sampleRate) {
            stopPlayback()
            release()
            this.sampleRate = sampleRate
        }
    }

    fun startPlay() {
        // 暂停后再次开始即继续播放
        if (paused) {
            paused = false
            synchronized(lock) { audioTrack?.play() }
            return
        }
        if (playing) return
        finishSend = false
        playing = true
        // This loop keeps the captured value; any later startPlay or stopPlayback makes it stale.
        val run = ++generation
        synchronized(lock) { track().play() }
        listener.playStart()
        Thread({ playLoop(run) }, "ali-audio-player").start()
    }

    fun stopPlay(isFinishSend: Boolean) {
        finishSend = isFinishSend
    }

    fun pausePlay() {
        if (playing) {
            paused = true
            synchronized(lock) { audioTrack?.pause() }
        }
    }

    fun writeData(data: ByteArray) {
        audioData.offer(data)
    }

    /**
     * 立即停止并丢弃未播放的数据，不回调 playOver
     */
    fun stopPlayback() {
        generation++
        playing = false
        paused = false
        finishSend = false
        audioData.clear()
        synchronized(lock) {
            audioTrack?.let {
                it.pause()
                it.flush()
                it.stop()
            }
        }
    }

    fun release() {
        synchronized(lock) {
            audioTrack?.release()
            audioTrack = null
        }
    }

    private fun track(): AudioTrack {
        return audioTrack ?: run {
            // The buffer takes the platform minimum or sampleRate / 5 bytes, whichever is larger;
            // at 16000 Hz that is 3200 bytes, 100 ms of 16-bit mono audio.
            val minSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
            AudioTrack(
                AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minSize, sampleRate / 5), AudioTrack.MODE_STREAM
            ).also { audioTrack = it }
        }
    }

    private fun playLoop(run: Int) {
        var pending: ByteArray? = null
        while (run == generation) {
            if (paused) {
                Thread.sleep(20)
                continue
            }
            // A chunk held back during a pause is written before any new data is polled. The 20 ms
            // timeout lets the loop recheck generation and finishSend often.
            val data = pending ?: audioData.poll(20, TimeUnit.MILLISECONDS)
            pending = null
            if (data != null) {
                synchronized(lock) {
                    // The chunk is kept rather than written into a paused track, so it is not
                    // lost. The generation recheck under the lock stops a stale loop from writing
                    // after stopPlayback.
                    if (paused || audioTrack?.playState == AudioTrack.PLAYSTATE_PAUSED) pending = data
                    else if (run == generation) audioTrack?.write(data, 0, data.size)
                }
            } else if (finishSend && run == generation) {
                // Reached only when the queue is empty and stopPlay(true) was called. The state is
                // reset and the track is stopped so its buffered audio drains, and playOver then
                // runs on this player thread.
                playing = false
                finishSend = false
                synchronized(lock) { audioTrack?.stop() }
                listener.playOver()
                return
            }
        }
    }
}
