/*
 * Plays a light show by scheduling its flashes as delayed messages on a main-looper Handler and
 * reporting each step through a LiveData of flash events. play cancels any running show, then
 * creates a fresh scheduler and store and sends the start message. The start handler fixes the
 * wall-clock origin and schedules the first flash. Each flash message schedules the next one, so
 * one flash message at most is pending at a time. An end event follows 200 ms after the last flash
 * starts, and stop removes pending messages and posts null to the current store.
 */
package com.selrodor.live.media;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrodor.live.model.lightshow.Flash;
import com.selrodor.live.model.lightshow.LightShow;

import java.util.List;

public class LightShowPlayer {

    /**
     * Null when nothing is playing; replaced on each play, so only the latest show's messages can
     * be pending.
     */
    @Nullable
    private FlashScheduler scheduler;

    /**
     * Emits {@link FlashEvent}s based on the provided {@link LightShow}.
     *
     * @param lightShow the light show to play
     * @return a source that broadcasts {@link FlashEvent}s from the given light show.
     */
    public LiveData<FlashEvent> play(@NonNull LightShow lightShow) {
        // Cancelling first means an earlier show's store receives null and its remaining messages
        // are dropped before the new show begins.
        stop();

        MutableLiveData<FlashEvent> events = new MutableLiveData<>();
        scheduler = new FlashScheduler(lightShow, Looper.getMainLooper(), events);
        scheduler.start();

        return events;
    }

    /**
     * Stops playing light show and posts <code>null</code> to the output source.
     */
    public void stop() {
        if (scheduler != null) {
            scheduler.cancel();
            scheduler = null;
        }
    }

    private class FlashScheduler extends Handler {

        private static final int LIGHTSHOW_STARTED_MSG = 1;
        private static final int FLASH_STARTED_MSG = 3;
        private static final int LIGHTSHOW_ENDED_MSG = 4;

        @NonNull
        private final LightShow lightShow;

        @NonNull
        private final MutableLiveData<FlashEvent> events;

        /**
         * Wall-clock time in ms that matches show time zero; each flash fires at startTime plus
         * its own start time.
         */
        private long startTime;

        FlashScheduler(@NonNull LightShow lightShow,
                               @NonNull Looper looper,
                               @NonNull MutableLiveData<FlashEvent> events) {
            super(looper);
            this.lightShow = lightShow;
            this.events = events;
        }

        public void start() {
            sendEmptyMessage(LIGHTSHOW_STARTED_MSG);
        }

        void cancel() {
            removeMessages(LIGHTSHOW_STARTED_MSG);
            removeMessages(FLASH_STARTED_MSG);
            removeMessages(LIGHTSHOW_ENDED_MSG);
            // postValue works from any thread, and observers receive null as the sign that
            // playback stopped.
            events.postValue(null);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LIGHTSHOW_STARTED_MSG:
                    long lightShowDuration = Integer.MIN_VALUE;
                    int initialFlashIdx = 0;
                    List<Flash> flashes = lightShow.getSequence();
                    // Walks every flash so that initialFlashIdx ends one past the last flash whose
                    // start lies before the offset. For example, a show start time of -3000 with
                    // flashes at 0, 1000 and 4000 ms gives index 2.
                    for (int i = 0; i < flashes.size(); ++i) {
                        Flash flash = flashes.get(i);
                        long flashEndTime = flash.getStartTime() + flash.getDuration();
                        lightShowDuration = Math.max(flashEndTime, lightShowDuration);

                        // Skip the flashes that lie before the show's start offset
                        if (flash.getStartTime() < -lightShow.getStartTime()) {
                            initialFlashIdx = i + 1;
                        }
                    }
                    // A negative show start time moves the origin into the past, so the show
                    // begins part-way through. With -3000, the flash at 4000 ms fires 1000 ms from
                    // now.
                    startTime = currentTime() + lightShow.getStartTime();
                    scheduleFlash(initialFlashIdx);

                    // This handler runs on the main looper, so setValue delivers the event to
                    // active observers immediately.
                    events.setValue(new FlashEvent(lightShow, FlashEvent.LIGHTSHOW_STARTED, null));
                    break;

                case FLASH_STARTED_MSG:
                    int flashIdx = msg.arg1;
                    Flash flash = (Flash) msg.obj;
                    events.setValue(new FlashEvent(lightShow, FlashEvent.FLASH_STARTED, flash));
                    // Chaining from inside the handler keeps a single FLASH_STARTED message
                    // pending, and that message is what cancel removes.
                    scheduleFlash(flashIdx + 1);
                    break;

                case LIGHTSHOW_ENDED_MSG:
                    events.postValue(new FlashEvent(lightShow, FlashEvent.LIGHTSHOW_ENDED, null));
                    break;
            }
        }

        private void scheduleFlash(@IntRange(from = 0) int index) {
            List<Flash> flashes = lightShow.getSequence();
            if (index >= flashes.size()) {
                // Reached when the last flash message has been handled, or at once if every flash
                // was skipped. The end therefore comes 200 ms after the last flash starts, not
                // after its duration.
                sendEmptyMessageDelayed(LIGHTSHOW_ENDED_MSG, 200L);
            } else {
                Flash flash = flashes.get(index);
                long actualStartTime = startTime + flash.getStartTime();
                // The delay is recomputed from the fixed origin for each flash, so handler latency
                // does not build up across flashes. A negative delay, for a flash already due, is
                // sent with no wait.
                long delay = actualStartTime - currentTime();

                // obtainMessage takes a pooled Message bound to this handler; arg1 carries the
                // index so the handler knows which flash comes next.
                Message message = obtainMessage();
                message.what = FLASH_STARTED_MSG;
                message.arg1 = index;
                message.obj = flash;
                sendMessageDelayed(message, delay);
            }
        }

        private long currentTime() {
            return System.currentTimeMillis();
        }
    }

    /**
     * Created only by the scheduler through the private constructor; the flash is set for
     * FLASH_STARTED events alone.
     */
    public static class FlashEvent {

        /**
         * Indicates that light show has just started.
         */
        public static final int LIGHTSHOW_STARTED = 0;

        /**
         * Indicates that the flash tied to this event has just started.
         */
        public static final int FLASH_STARTED = 1;

        /**
         * Indicates that light show has ended.
         */
        public static final int LIGHTSHOW_ENDED = 2;

        @NonNull
        private final LightShow show;
        private final int type;

        @Nullable
        private final Flash flash;

        private FlashEvent(@NonNull LightShow show,
                           int type,
                           @Nullable Flash flash) {
            this.show = show;
            this.type = type;
            this.flash = flash;
        }

        /**
         * Returns the light show tied to this event.
         */
        @NonNull
        public LightShow getShow() {
            return show;
        }

        /**
         * Returns the type of this event, one of:
         * <ul>
         *     <li>{@link #FLASH_STARTED}</li>
         *     <li>{@link #LIGHTSHOW_STARTED}</li>
         *     <li>{@link #LIGHTSHOW_ENDED}</li>
         * </ul>
         */
        public int getType() {
            return type;
        }

        /**
         * Returns the flash tied to this event, or <code>null</code>
         * if event type is not {@link #FLASH_STARTED}.
         */
        @Nullable
        public Flash getFlash() {
            return flash;
        }
    }
}
