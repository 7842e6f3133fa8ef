/*
 * Measures the default display once and classifies the device by its physical diagonal. The
 * private constructor fills DisplayMetrics, copies the pixel size into a Point, and derives the
 * diagonal in inches, a coarse type and a finer label. getInstance caches the one instance, so the
 * getters return values fixed at creation.
 */
package fr.evdevio.mesure.library.android.queue.device;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.math.BigDecimal;

public class DeviceScreenInfo {

    private static DeviceScreenInfo deviceScreenInfo = null;
    private DisplayMetrics displayMetrics;
    private double diagonalInches;
    private android.graphics.Point screenSize;

    private String deviceType;
    private String deviceLabel;

    /**
     * Only the first call's context matters. A null first context still caches an instance whose
     * metrics, size, type and label stay null and whose diagonal stays 0.0.
     */
    public static DeviceScreenInfo getInstance(Context paramContext) {
        if (deviceScreenInfo == null) {
            deviceScreenInfo = new DeviceScreenInfo(paramContext);
        }
        return deviceScreenInfo;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    private DeviceScreenInfo(Context paramContext) {
        if (paramContext != null) {
            Display localDisplay = ((WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            this.displayMetrics = new DisplayMetrics();
            localDisplay.getMetrics(this.displayMetrics);
            // Both steps read displayMetrics, so they must run after getMetrics has filled it.
            initScreenSize();
            detectDeviceType();
        }
    }

    private void initScreenSize() {
        Point point = new Point();
        point.x = this.displayMetrics.widthPixels;
        point.y = this.displayMetrics.heightPixels;
        this.screenSize = point;
    }

    private void detectDeviceType() {
        // This default stays when dpi or pixel counts are not positive or the diagonal is NaN, and
        // deviceType then stays null.
        this.deviceLabel = "android unknown";

        if ((this.displayMetrics.xdpi > 0.0F) && (this.displayMetrics.ydpi > 0.0F)) {
            if ((this.displayMetrics.widthPixels > 0) && (this.displayMetrics.heightPixels > 0)) {
                // Pixels over dpi give the physical sides. For example, 1080x1920 at 400 dpi is
                // 2.7 by 4.8 inches, so the diagonal is sqrt(7.29+23.04), about 5.51.
                double screenInches = Math.sqrt(Math.pow(this.displayMetrics.widthPixels / this.displayMetrics.xdpi, 2.0D) + Math
                        .pow(this.displayMetrics.heightPixels / this.displayMetrics.ydpi, 2.0D));
                if (!Double.isNaN(screenInches)) {
                    BigDecimal localBigDecimal = new BigDecimal(screenInches);
                    // Rounding mode 1 is ROUND_DOWN, which truncates to one decimal: 5.51 becomes
                    // 5.5, and 6.99 becomes 6.9, which stays under 7.
                    this.diagonalInches = localBigDecimal.setScale(1, 1).doubleValue();
                    if (diagonalInches < 7.0D) {
                        this.deviceType = "android mobile";
                    } else {
                        this.deviceType = "android tablet";
                    }

                    // The bands are: under 7 is phone, 7 up to 11 is tablet, 11 up to 18 is
                    // mm-apps-pc, and 18 or more is smartTV. deviceType splits only at 7.
                    if (diagonalInches < 7.0D) {
                        this.deviceLabel = "android phone";
                    } else if (diagonalInches < 11.0D) {
                        this.deviceLabel = "android tablet";
                    } else if (diagonalInches < 18.0D) {
                        this.deviceLabel = "android mm-apps-pc";
                    } else {
                        this.deviceLabel = "android smartTV";
                    }
                }
            }
        }
    }

    public String getDeviceLabel() {
        return deviceLabel;
    }

    public android.graphics.Point getScreenSize() {
        return screenSize;
    }

    public double getDiagonalInches() {
        return this.diagonalInches;
    }
}
