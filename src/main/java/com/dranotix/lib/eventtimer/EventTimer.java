/*
 * Shows a live countdown to a target moment, or the time since it, as days, hours, minutes and
 * seconds below a title, each unit in its own section. Construction inflates the layout and caches
 * the child views. It then applies sizes, colours, time zone, titles, auto-start and tick interval
 * from XML attributes or resource defaults. setTimeInMillis stores the target and renders once,
 * and when auto-start is on it starts a CountDownTimer whose every tick renders again from the
 * current clock. The timer is cancelled before each restart, on stopTimer and when the view is
 * detached.
 */
package com.dranotix.lib.eventtimer;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class EventTimer extends ConstraintLayout {

    /**
     * Used when the timeZoneId attribute is absent.
     */
    private static final String DEFAULT_TIMEZONE_ID = "UTC";
    /**
     * 86,400,000 ms. The four unit constants drive the day, hour, minute and second split in
     * displayTime.
     */
    private static final long DAYS_IN_MILLI = 24 * 60 * 60 * 1000;
    private static final long HOURS_IN_MILLI = 60 * 60 * 1000;
    private static final long MINUTES_IN_MILLI = 60 * 1000;
    private static final long SECONDS_IN_MILLI = 1000;
    /**
     * Null until the first start, and each start replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Target moment in epoch milliseconds, since displayTime subtracts the current clock time from
     * it. The same value is also handed to CountDownTimer as its total running time.
     */
    private long futureMillis = 0;
    private AppCompatTextView mTvTitleLabel;

    private EventTimerSection mEventTimerSectionDays;
    private EventTimerSection mEventTimerSectionHours;
    private EventTimerSection mEventTimerSectionMinutes;
    private EventTimerSection mEventTimerSectionSeconds;

    private String mTitleTextFutureDate;
    private String mTitleTextPreviousDate;
    private String mTimeZoneId;
    private boolean mAutoStart;
    /**
     * Set only through setTitleTextSize. init sizes the title directly in pixels without storing
     * it here.
     */
    private float mTitleTextSize;
    private int mTitleTextColor;
    private int mLabelTextSize;
    private int mLabelTextColor;
    private int mCounterTextSize;
    private int mCounterTextColor;
    /**
     * Seconds between ticks, converted to milliseconds when the timer is built.
     */
    private int mTickerInterval;
    /**
     * Source of the current time for displayTime. It is rebuilt whenever the time zone ID changes.
     */
    private Calendar mCalendar;


    public EventTimer(Context context) {
        this(context, null);
    }

    public EventTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so init runs exactly once per instance.
     */
    public EventTimer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Order matters here: the layout must be inflated and its views cached before attribute values
     * are written into them. The TypedArray is recycled in finally even if reading an attribute
     * throws.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.layout_event_timer, this);
        cacheViews();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EventTimer, defStyle, 0);
        try {
            int titleTextSize = a.getDimensionPixelSize(R.styleable.EventTimer_titleTextSize,
                    getResources().getDimensionPixelSize(R.dimen.title_text_size));
            int counterTextSize = a.getDimensionPixelSize(R.styleable.EventTimer_counterTextSize,
                    getResources().getDimensionPixelSize(R.dimen.counter_text_size));
            int labelTextSize = a.getDimensionPixelSize(R.styleable.EventTimer_labelTextSize,
                    getResources().getDimensionPixelSize(R.dimen.label_text_size));
            applyInitialTextSizes(titleTextSize, counterTextSize, labelTextSize);
            this.mTitleTextColor = a.getColor(R.styleable.EventTimer_titleTextColor,
                    getResources().getColor(R.color.title_text_color));
            this.mLabelTextColor = a.getColor(R.styleable.EventTimer_labelTextColor,
                    getResources().getColor(R.color.label_text_color));
            this.mCounterTextColor = a.getColor(R.styleable.EventTimer_counterTextColor,
                    getResources().getColor(R.color.counter_text_color));
            // getString returns null for an unset attribute, hence the fallback below.
            this.mTimeZoneId = a.getString(R.styleable.EventTimer_timeZoneId);
            if (this.mTimeZoneId == null) {
                this.mTimeZoneId = DEFAULT_TIMEZONE_ID;
            }
            this.mCalendar = Calendar.getInstance(TimeZone.getTimeZone(this.mTimeZoneId));
            // Auto-start defaults to on, so setTimeInMillis starts ticking unless the attribute or
            // setAutoStart turns it off.
            this.mAutoStart = a.getBoolean(R.styleable.EventTimer_autoStart, true);
            // Either title may stay null, and displayTitleText then falls back to string
            // resources.
            this.mTitleTextFutureDate = a.getString(R.styleable.EventTimer_titleTextFutureDate);
            this.mTitleTextPreviousDate = a.getString(R.styleable.EventTimer_titleTextPreviousDate);
            this.mTickerInterval = a.getInteger(R.styleable.EventTimer_tickerInterval,
                    getResources().getInteger(R.integer.default_ticker_interval));
            applyInitialColorValues();
        } finally {
            a.recycle();
        }
    }

    /**
     * The title takes the pixel size as is. Counter and label sizes are divided by scaledDensity
     * and truncated before going to the sections, e.g. 42 px at scaledDensity 3.0 becomes 14.
     */
    private void applyInitialTextSizes(int titleTextSize, int counterTextSize, int labelTextSize) {
        mTvTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        counterTextSize = (int) (counterTextSize / getResources().getDisplayMetrics().scaledDensity);
        labelTextSize = (int) (labelTextSize / getResources().getDisplayMetrics().scaledDensity);
        mEventTimerSectionDays.setCounterTextSize(counterTextSize);
        mEventTimerSectionHours.setCounterTextSize(counterTextSize);
        mEventTimerSectionMinutes.setCounterTextSize(counterTextSize);
        mEventTimerSectionSeconds.setCounterTextSize(counterTextSize);
        mEventTimerSectionDays.setLabelTextSize(labelTextSize);
        mEventTimerSectionHours.setLabelTextSize(labelTextSize);
        mEventTimerSectionMinutes.setLabelTextSize(labelTextSize);
        mEventTimerSectionSeconds.setLabelTextSize(labelTextSize);
    }

    private void cacheViews() {
        this.mTvTitleLabel = (AppCompatTextView) findViewById(R.id.textViewTitle);
        this.mEventTimerSectionDays = (EventTimerSection) findViewById(R.id.sectionDays);
        this.mEventTimerSectionHours = (EventTimerSection) findViewById(R.id.sectionHours);
        this.mEventTimerSectionMinutes = (EventTimerSection) findViewById(R.id.sectionMinutes);
        this.mEventTimerSectionSeconds = (EventTimerSection) findViewById(R.id.sectionSeconds);
    }

    private void applyInitialColorValues() {
        applyTitleTextColor();
        applyCounterTextColor();
        applyLabelTextColor();
    }

    /**
     * Only setTimeInMillis reads this, so it neither starts nor stops a timer that is already
     * running.
     */
    public void setAutoStart(boolean autoStart) {
        this.mAutoStart = autoStart;
    }

    /**
     * Renders at once so the sections show values before the first tick. With auto-start on,
     * startTimer cancels any earlier timer before starting one for the new target.
     */
    public void setTimeInMillis(long futureMillis) {
        this.futureMillis = futureMillis;
        displayTime(this.futureMillis);
        if (mAutoStart) {
            startTimer();
        }
    }

    /**
     * Does not render again. The new calendar is used from the next displayTime call.
     */
    public void setTimeZoneId(String timeZoneId) {
        this.mTimeZoneId = timeZoneId;
        this.mCalendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled pixels, unlike the pixel size applied
     * in init.
     */
    public void setTitleTextSize(int titleTextSize) {
        this.mTitleTextSize = titleTextSize;
        applyTitleTextSizeValue();
    }

    public void setTitleTextColor(int titleTextColor) {
        this.mTitleTextColor = titleTextColor;
        applyTitleTextColor();
    }

    public void setLabelTextColor(int labelTextColor) {
        this.mLabelTextColor = labelTextColor;
        applyLabelTextColor();
    }

    /**
     * The value goes to the sections unchanged, without the scaledDensity division that init
     * applies.
     */
    public void setCounterTextSize(int counterTextSize) {
        this.mCounterTextSize = counterTextSize;
        applyCounterTextSizeValue();
    }

    public void setCounterTextColor(int counterTextColor) {
        this.mCounterTextColor = counterTextColor;
        applyCounterTextColor();
    }

    public void setLabelTextSize(int labelTextSize) {
        this.mLabelTextSize = labelTextSize;
        applyLabelTextSizeValue();
    }

    /**
     * Cancelling first keeps a single timer ticking. The timer uses the current futureMillis, so
     * set the target before calling this.
     */
    public void startTimer() {
        cancelTimer();
        startCountDownTimer();
    }

    /**
     * The last rendered values stay on screen.
     */
    public void stopTimer() {
        cancelTimer();
    }

    /**
     * Stops the ticks once the view leaves the window. Attaching it again does not restart the
     * timer.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    private void applyTitleTextColor() {
        this.mTvTitleLabel.setTextColor(mTitleTextColor);
    }

    private void applyTitleTextSizeValue() {
        this.mTvTitleLabel.setTextSize(mTitleTextSize);
        // A new text size changes the measured size, so the view is redrawn and laid out again.
        // The colour setters skip this.
        invalidate();
        requestLayout();
    }

    private void applyCounterTextSizeValue() {
        this.mEventTimerSectionDays.setCounterTextSize(mCounterTextSize);
        this.mEventTimerSectionHours.setCounterTextSize(mCounterTextSize);
        this.mEventTimerSectionMinutes.setCounterTextSize(mCounterTextSize);
        this.mEventTimerSectionSeconds.setCounterTextSize(mCounterTextSize);
        invalidate();
        requestLayout();
    }

    private void applyLabelTextSizeValue() {
        this.mEventTimerSectionDays.setLabelTextSize(mLabelTextSize);
        this.mEventTimerSectionHours.setLabelTextSize(mLabelTextSize);
        this.mEventTimerSectionMinutes.setLabelTextSize(mLabelTextSize);
        this.mEventTimerSectionSeconds.setLabelTextSize(mLabelTextSize);
        invalidate();
        requestLayout();
    }

    private void applyLabelTextColor() {
        this.mEventTimerSectionDays.setLabelTextColor(mLabelTextColor);
        this.mEventTimerSectionHours.setLabelTextColor(mLabelTextColor);
        this.mEventTimerSectionMinutes.setLabelTextColor(mLabelTextColor);
        this.mEventTimerSectionSeconds.setLabelTextColor(mLabelTextColor);
    }

    private void applyCounterTextColor() {
        this.mEventTimerSectionDays.setCounterTextColor(mCounterTextColor);
        this.mEventTimerSectionHours.setCounterTextColor(mCounterTextColor);
        this.mEventTimerSectionMinutes.setCounterTextColor(mCounterTextColor);
        this.mEventTimerSectionSeconds.setCounterTextColor(mCounterTextColor);
    }

    private void cancelTimer() {
        // There is nothing to cancel before the first start.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startCountDownTimer() {
        // The tick interval in seconds becomes milliseconds here, e.g. 1 becomes 1000.
        countDownTimer = new CountDownTimer(futureMillis, TimeUnit.SECONDS.toMillis(mTickerInterval)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished is ignored. Each tick recomputes from the wall clock, so
                // late ticks do not make the display drift.
                displayTime(futureMillis);
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * Each display step shows its unit and returns the remainder for the next. For example,
     * 90,061,000 ms gives 1 day, leaving 3,661,000, then 1 hour, leaving 61,000, then 1 minute and
     * 1 second.
     */
    private void displayTime(long futureTimeInMillis) {
        this.mCalendar.setTimeInMillis(System.currentTimeMillis());
        long difference = (long) Math.floor(futureTimeInMillis - (this.mCalendar.getTimeInMillis()));
        // The title is chosen from the sign before the split, and zero counts as started.
        displayTitleText(difference);
        // After the target the difference is negative, and Java's / and % keep that sign. Every
        // part is therefore negative and is shown through Math.abs.
        difference = displayDays(difference);
        difference = displayHours(difference);
        difference = displayMinutes(difference);
        displaySeconds(difference);
    }

    private void displayTitleText(long difference) {
        if (difference > 0) {
            if (this.mTitleTextFutureDate != null) {
                this.mTvTitleLabel.setText(this.mTitleTextFutureDate);
            } else {
                this.mTvTitleLabel.setText(getResources().getString(R.string.title_default_text));
            }
        } else {
            if (this.mTitleTextPreviousDate != null) {
                this.mTvTitleLabel.setText(this.mTitleTextPreviousDate);
            } else {
                this.mTvTitleLabel.setText(getResources().getString(R.string.title_event_started_text));
            }
        }
    }

    private void displaySeconds(long difference) {
        long seconds = difference / SECONDS_IN_MILLI;
        // The plural form is picked from the signed count cast to int, so after the target it is
        // chosen for a negative number.
        this.mEventTimerSectionSeconds.setLabelText(getResources().getQuantityString(R.plurals.second_plural, (int) seconds));
        // Every negative count also takes this branch. %02d pads the absolute value, so 7 or -7
        // shows as 07, and -25 shows as 25.
        if (seconds < 10) {
            this.mEventTimerSectionSeconds.setCountDownText(String.format(Locale.getDefault(), "%02d", Math.abs(seconds)));
        } else {
            this.mEventTimerSectionSeconds.setCountDownText(String.valueOf(Math.abs(seconds)));
        }
    }

    private long displayMinutes(long difference) {
        long minutes = difference / MINUTES_IN_MILLI;
        this.mEventTimerSectionMinutes.setLabelText(getResources().getQuantityString(R.plurals.minute_plural, (int) minutes));
        if (minutes < 10) {
            this.mEventTimerSectionMinutes.setCountDownText(String.format(Locale.getDefault(), "%02d", Math.abs(minutes)));
        } else {
            this.mEventTimerSectionMinutes.setCountDownText(String.valueOf(Math.abs(minutes)));
        }
        // Only the part below one minute goes on to displaySeconds.
        return difference % MINUTES_IN_MILLI;
    }

    private long displayHours(long difference) {
        long hours = difference / HOURS_IN_MILLI;
        this.mEventTimerSectionHours.setLabelText(getResources().getQuantityString(R.plurals.hour_plural, (int) hours));

        if (hours < 10) {
            this.mEventTimerSectionHours.setCountDownText(String.format(Locale.getDefault(), "%02d", Math.abs(hours)));
        } else {
            this.mEventTimerSectionHours.setCountDownText(String.valueOf(Math.abs(hours)));
        }
        return difference % HOURS_IN_MILLI;
    }

    private long displayDays(long difference) {
        // Days are not wrapped, so 120 days show as 120.
        long days = difference / DAYS_IN_MILLI;
        this.mEventTimerSectionDays.setLabelText(getResources().getQuantityString(R.plurals.day_plural, (int) days));
        if (days < 10) {
            this.mEventTimerSectionDays.setCountDownText(String.format(Locale.getDefault(), "%02d", Math.abs(days)));
        } else {
            this.mEventTimerSectionDays.setCountDownText(String.valueOf(Math.abs(days)));
        }
        return difference % DAYS_IN_MILLI;
    }


}
