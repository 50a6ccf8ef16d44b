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
	 * playback to i milliseconds. Errors are only logged.
	 */
	public void play(String s, int i)
	{
		release();
		player = new MediaPlayer();
		try {
			player.setDataSource(s);
			player.prepare();
			player.start();
			player.seekTo(i);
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

	public void seekTo(int i)
	{
		if (player != null)
			player.seekTo(i);
	}

	private MediaPlayer player;

	public AudioPlayer(Context context)
	{
		player = new MediaPlayer();
	}
}
