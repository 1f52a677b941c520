/*
 * Paint subclass whose constructors can install a PorterDuffXfermode for a given mode. Its
 * setTextLocales override discards the list, so locales set through that method never reach the
 * underlying Paint.
 */
package app.ui.compat;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class PaintCompat extends Paint {

    public PaintCompat(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PaintCompat(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PaintCompat(int flags) {
        super(flags);

    }

    public PaintCompat() {
        super();
    }

    /**
     * Text locales are intentionally ignored.
     */
    @Override
    public void setTextLocales(LocaleList locales) {

    }
}
