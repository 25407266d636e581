package com.draroro.app.android.leaderboard;

/**
 * What the leaderboard view model and layout ask of their screen.
 */
public interface LeaderBoardNavigator {
}
