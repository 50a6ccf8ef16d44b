package com.jalnevo.calc.ui;

import android.content.Context;
import android.media.MediaPlayer;

public class AudioPlayer
{

	public MediaPlayer getPlayer()
	{
		return player;
	}

	public boolean isPlaying()
	{
		return player != null && player.isPlaying();
	}

	/**
	 * Releases any previous player before creating a new one. Seeking comes after start and moves
	 * playback to positionMs milliseconds. Errors are only logged.
	 */
	public void play(String path, int positionMs)
	{
		release();
		player = new MediaPlayer();
		try {
			player.setDataSource(path);
			player.prepare();
			player.start();
			player.seekTo(positionMs);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Nulls the player, so a second call does nothing.
	 */
	public void release()
	{
		if (player != null)
		{
			player.release();
			player = null;
		}
	}

	public void seekTo(int positionMs)
	{
		if (player != null)
			player.seekTo(positionMs);
	}

	private MediaPlayer player;

	public AudioPlayer(Context context)
	{
		player = new MediaPlayer();
	}
}
