package com.garmin.android.lib.video;

import androidx.annotation.NonNull;

/**
 * This is a generic video player interface. Users can implement this interface to perform their custom video playback.
 */
public interface PlayerIntf {

  /**
   * Open a player. This should initialize player with null URI that can be set later through {@link #open(String)}.
   */
  void open();

  /**
   * Open a player with the path to a video file.
   *
   * @param videoPath
   *            The video file path.
   *
   */
  void open(@NonNull final String videoPath);

  /**
   * Open a player and resume at the given time.
   *
   * @param startTimeSeconds
   *            The start time to resume at after open completes
   *
   */
  void openAt(double startTimeSeconds);

  /**
   * Close a player.
   */
  void closePlayer();

  /**
   * Start playing the video. Depending on the implementation, {@link #open()} may or may not be a prerequisite.
   */
  void start();

  /**
   * Resume playing the video.
   */
  void resume();

  /**
   * Pause playing the video.
   */
  void pause();

  /**
   * Get the Player state.
   *
   * @return The state of the player.
   */
  PlayerState state();

  /**
   * Get the elapsed time for the video in seconds. The returned time represents the elapsed video time since the video
   * started play. For example, if the video duration is 10 seconds and is playing at 2X speed, to reach the 10 second
   * mark, the user will need to wait for only 5 seconds.
   *
   * @return The elapsed video time in seconds.
   */
  double getPosition();

  /**
   * Returns the stream duration (in seconds) of the video
   */
  double duration();

  /**
   * Stop the video playback.
   */
  void stop();

  /**
   * This will seek to the specified position for VOD.
   * 
   * @param position
   *            the position of the video to seek to.
   */
  void seek(final double position);

  /**
   * This will be called when the renderer wants a new frame. The implementer of this is expected to render a new frame
   * if possible. If a new frame is available and the renderer does want to update the image then the implementer is
   * expected to call {@link com.garmin.android.lib.video.OperationalProjectPlayerRendererIntf#invalidate()}.
   */
  void render();

  /**
   *     This function is called regularly from the renderer thread in order to push samples to the speaker.
   *     This must be implemented such that the function pushes part of a sample buffer only as far as the speaker will accept for the
   *     current call.  The function must support being called multiple times to push additional samples (if available), since it may take
   *     multiple calls to completely exhaust a sample buffer.
   *
   *     @note The renderer assumes that the speaker is resampling as necessary to match the output buffer.  Internally,
   *     it converts output buffers to Floating-point, interleaved PCM. 2 channels, sampled at 44.1kHz for Operational Renderers
   *     and 48kHz for Project Renderers.
   *
   *     @warning This function is called from a separate thread that must prevent tearing.  Accordingly, the
   *     implementing context is responsible for ensuring that interactions with the Media sub-system are thread-safe (e.g. synchronization via mutex).
   *
   *     @return true if data was consumed and youre ready for more and false if the function should be called again on a future thread
   *     cycle.
   */
  boolean renderAudio();

  /**
   * Sets up the ViewPort scale
   * @param scaleX
   * @param scaleY
   */
  void setupScale(final int scaleX, final int scaleY);

  /**
   * @return true if the StreamPlayer implementation supports spherical content.
   */
  boolean supportsSphericalContent();

  /**
   * @return Returns true if the player is open
   */
  boolean isOpen();

  /**
   * @return Returns true if the player is loading gauges in the background
   */
  boolean isLoadingGauges();

}
