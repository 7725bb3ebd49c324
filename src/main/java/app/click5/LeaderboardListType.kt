/*
 * Carries the full generic type ArrayList<UserLeaderboard> so Gson can deserialize JSON arrays.
 */
package app.click5

import com.allevio.mobile.siswa.data.model.UserLeaderboard
import com.google.gson.reflect.TypeToken

class LeaderboardListType : TypeToken<ArrayList<UserLeaderboard>>()
