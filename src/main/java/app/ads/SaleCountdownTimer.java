/*
 * Countdown timer that ticks every second. In mode 0 it writes the remaining time into a TextView
 * as hours, minutes and seconds. When it runs out, it stores a new end time eight hours ahead and
 * starts a fresh timer on the same view, so the countdown repeats. Other modes do nothing per tick
 * and call the view object's onFinished at the end.
 */
package app.ads;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.mybeddesigns.MainActivity;

public final class SaleCountdownTimer extends CountDownTimer {
    public final Object owner;
    public final Object view;
    public final int mode;

    public SaleCountdownTimer(final Object owner, final long millisInFuture, final Object view, final int mode) {
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onFinish() {
        final int mode = this.mode;
        final Object view = this.view;
        switch (mode) {
            default: {
                ((countdown.FinishCallback) view).onFinished();
                return;
            }
            case 0: {
                final TextView textView = (TextView) view;
                textView.setText("Time Left: 00:00:00");
                // Restart the offer with a new eight-hour window
                final long endTime = System.currentTimeMillis() + 28800000L;
                final MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.helper.putTimestamp(mainActivity, "endTime", endTime);
                final Dialog adDialog = MainActivity.adDialog;
                final long remaining = endTime - System.currentTimeMillis();
                final CountDownTimer countdownTimer = mainActivity.countDownTimer;
                // The running timer is cancelled before it is replaced, so only the new instance
                // keeps updating the text view.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                mainActivity.countDownTimer = new SaleCountdownTimer(mainActivity, remaining, textView, 0).start();
                return;
            }
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        switch (this.mode) {
            case 0: {
                // For example, 3,723,000 ms gives 1 hour, 123,000 % 3,600,000 / 60,000 = 2 minutes
                // and 3,000 / 1,000 = 3 seconds, shown as 01:02:03; hours are not wrapped at 24.
                final long hours = millisUntilFinished / 3600000L;
                final long minutes = millisUntilFinished % 3600000L / 60000L;
                final long seconds = millisUntilFinished % 60000L / 1000L;
                ((TextView) this.view).setText(String.format("Time Left: %02d:%02d:%02d", hours, minutes, seconds));
                break;
            }
        }
    }
}
