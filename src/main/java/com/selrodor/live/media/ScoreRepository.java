/*
 * Sends a gameplay score and user details as JSON to the trivia service and polls the leader board
 * for the player's rank. Score work runs serially on a dedicated HandlerThread that start creates
 * and stop quits. submitScore posts the score and then schedules a poller. The poller asks for the
 * rank about 20 seconds after submission began and retries every 5 seconds until a 200 answer
 * arrives. Results go to two stores shared by all calls, stop clears both by posting null, and
 * user details are sent on the network executor instead.
 */
package com.selrodor.live.media;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.selrodor.live.R;
import com.selrodor.live.utils.AppExecutors;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Takes care of sending the gameplay results to the trivia service
 * and retrieving the user's rank.
 */
public class ScoreRepository {

    /**
     * Content type of every request body that postJson sends.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final String submitScoreUrl;
    private final String leaderboardUrl;
    private final String userDetailsUrl;

    /**
     * Shared stores: each call returns the same instance, so a later result replaces an earlier
     * one for every observer.
     */
    private final MutableLiveData<Boolean> userSubmitResult = new MutableLiveData<>();
    private final MutableLiveData<ScoreResult> leaderboardResult = new MutableLiveData<>();

    private final Gson gson = new Gson();

    /**
     * Null before start and after stop; the poller reads it on each run to decide whether to
     * retry.
     */
    @Nullable
    private Handler scoreHandler;

    public ScoreRepository(@NonNull Context context) {
        submitScoreUrl = context.getString(R.string.cue_trivia_submit_score_url);
        leaderboardUrl = context.getString(R.string.cue_trivia_leaderboard_url);
        userDetailsUrl = context.getString(R.string.cue_trivia_user_details_url);
    }

    /**
     * Starts the repository on a new handler thread and prepares it to receive a score.
     * Quitting the previous thread stops the leader board pollers still running on it.
     */
    public void start() {
        if (scoreHandler != null) {
            scoreHandler.getLooper().quit();
        }

        HandlerThread scoreThread = new HandlerThread("ScoreRepository");
        scoreThread.start();
        // Submissions and pollers posted to this handler run one at a time on the new thread's
        // looper.
        scoreHandler = new Handler(scoreThread.getLooper());
    }

    /**
     * Stops the repository, cancels its pending work and clears the results.
     */
    public void stop() {
        if (scoreHandler != null) {
            // Pending submissions and delayed pollers are removed before the looper quits.
            scoreHandler.removeCallbacksAndMessages(null);
            scoreHandler.getLooper().quit();
            scoreHandler = null;
        }

        userSubmitResult.postValue(null);
        leaderboardResult.postValue(null);
    }

    /**
     * Submits the given score to the service and returns rank details
     * in the resulting {@link ScoreResult}.
     * Posts <code>null</code> if the repository is not started.
     *
     * @return observable that will hold the result as soon as the score is retrieved from server
     */
    public LiveData<ScoreResult> submitScore(@NonNull final ScoreSubmission score) {
        // Without a handler nothing is sent, and observers simply receive null.
        if (scoreHandler == null) {
            leaderboardResult.postValue(null);
        } else {
            // Captured so the task posts its poller to the thread it ran on, even if start
            // replaces scoreHandler in the meantime.
            final Handler handler = scoreHandler;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    try {

                        String json = gson.toJson(score);

                        // postJson blocks the score thread until the server answers or the call
                        // throws IOException.
                        Response response = postJson(submitScoreUrl, json);
                        if (!response.isSuccessful()) {
                            leaderboardResult.postValue(null);
                            return;
                        }

                        long submissionDuration = System.currentTimeMillis() - startTime;

                        // NOTE: Poll the leaders 20 seconds after the submission started
                        long leaderboardDelay = 20000L - submissionDuration;
                        // For example, a submission taking 3000 ms schedules the poll after 17000
                        // ms. If it took over 20 s, the delay is negative and the poller runs
                        // without waiting.
                        handler.postDelayed(createLeaderboardPoller(score), leaderboardDelay);
                    } catch (IOException e) {
                        Log.w("ScoreRepository",
                                "Failed to send score", e);
                        leaderboardResult.postValue(null);
                    }
                }
            });
        }
        return leaderboardResult;
    }

    /**
     * Checks out the leader board every five seconds until the service answers successfully
     * and passes the result to <code>leaderboardResult</code>.
     * The repeated execution can be cancelled by removing <code>runnable</code>
     * from <code>scoreHandler</code>.
     */
    private Runnable createLeaderboardPoller(@NonNull final ScoreSubmission score) {
        return new Runnable() {
            @Override
            public void run() {
                // Read at run time: after stop it is null, so a running poller does not reschedule
                // itself.
                Handler handler = scoreHandler;
                try {
                    LeaderboardRequest leaderboardRequest = new LeaderboardRequest(score.serviceId,
                            score.deviceId);
                    String leaderboardRequestJson = gson.toJson(leaderboardRequest);
                    Response response = postJson(leaderboardUrl, leaderboardRequestJson);
                    // Only a 200 answer is parsed; any other success code leads to a retry like a
                    // failure does.
                    if (response.isSuccessful() && response.code() == 200) {
                        String rankResponseJson = response.body().string();
                        RankResponse rankResponse = gson.fromJson(rankResponseJson, RankResponse.class);

                        // For example, rank 7 with a threshold of 10 counts as top rank, while
                        // rank 11 does not.
                        boolean topRank = rankResponse.rank <= score.rankThreshold;
                        leaderboardResult.postValue(new ScoreResult(rankResponse, topRank));
                    } else if (handler != null) {
                        // Reposts this same Runnable after 5 s, so polling continues until a 200
                        // answer or until the handler is cleared.
                        handler.postDelayed(this, 5000L);
                    }
                } catch (IOException e) {
                    Log.w("ScoreRepository",
                            "Failed to send score", e);
                    if (handler != null) {
                        handler.postDelayed(this, 5000L);
                    }
                }
            }
        };
    }

    /**
     * Runs on the network executor, independent of start and stop. An IOException is only logged,
     * so that call posts no value.
     */
    public LiveData<Boolean> submitUserDetails(@NonNull final UserDetails details) {
        AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = gson.toJson(details);
                    Response response = postJson(userDetailsUrl, json);
                    userSubmitResult.postValue(response.isSuccessful());
                } catch (IOException e) {
                    Log.w("ScoreRepository", "Failed to send user data", e);
                }
            }
        });
        return userSubmitResult;
    }

    @NonNull
    private Response postJson(@NonNull String url, @NonNull String json) throws IOException {
        // A new client is built for each request, and the call runs synchronously on the caller's
        // thread.
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request request = new Request.Builder().post(requestBody).url(url).build();
        return client.newCall(request).execute();
    }

    public static class UserDetails {

        @SerializedName("name")
        @NonNull
        private final String name;
        @SerializedName("email")
        @NonNull
        private final String email;
        @SerializedName("phone")
        @NonNull
        private final String phone;
        @SerializedName("deviceId")
        @NonNull
        private final String deviceId;
        @SerializedName("serviceId")
        @NonNull
        private final String serviceId;

        public UserDetails(@NonNull String name,
                           @NonNull String email,
                           @NonNull String phone,
                           @NonNull String deviceId,
                           @NonNull String serviceId) {
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.deviceId = deviceId;
            this.serviceId = serviceId;
        }
    }

    public static class ScoreResult {

        @NonNull
        private final RankResponse ranking;
        private final boolean topRank;

        ScoreResult(@NonNull RankResponse ranking, boolean topRank) {
            this.ranking = ranking;
            this.topRank = topRank;
        }

        @NonNull
        public RankResponse getRanking() {
            return ranking;
        }

        @SuppressWarnings("unused")
        public boolean isTopRank() {
            return topRank;
        }
    }

    /**
     * Filled by Gson from the leader board answer, where "rank" is the player's place and "of" is
     * the total.
     */
    @SuppressWarnings("unused")
    public static class RankResponse {

        @SerializedName("rank")
        private int rank;
        @SerializedName("of")
        private int total;

        public int getRank() {
            return rank;
        }

        public int getTotal() {
            return total;
        }
    }

    private static class LeaderboardRequest {

        @SerializedName("serviceId")
        @NonNull
        private final String serviceId;
        @SerializedName("deviceId")
        @NonNull
        private final String deviceId;

        LeaderboardRequest(@NonNull String serviceId,
                           @NonNull String deviceId) {
            this.serviceId = serviceId;
            this.deviceId = deviceId;
        }
    }

    public static class ScoreSubmission {

        @SerializedName("serviceId")
        @NonNull
        private final String serviceId;
        @SerializedName("score")
        private final int score;
        @SerializedName("deviceId")
        @NonNull
        private final String deviceId;

        /**
         * Serialized under the key d and compared with the returned rank to decide topRank.
         */
        @SerializedName("d")
        private final int rankThreshold;

        public ScoreSubmission(@NonNull String serviceId,
                               @IntRange(from = 0) int score,
                               @NonNull String deviceId,
                               @IntRange(from = 1) int rankThreshold) {
            this.serviceId = serviceId;
            this.score = score;
            this.deviceId = deviceId;
            this.rankThreshold = rankThreshold;
        }
    }
}
