// Stand-in for the haibin CalendarView library (com.haibin.calendarview, huanghaibin-dev/CalendarView): DefaultMonthView, the
// month view used when a layout names none: day number and lunar text, a filled circle on the selected day, a dot for a scheme.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public final class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean dPdp(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        Pbdppp.setColor(0xFF3A8C1D);
        canvas.drawCircle(x + dPdp / 2f, y + bPddddPbdP / 2f, Math.min(dPdp, bPddddPbdP) / 2f - 4, Pbdppp);
        return true;
    }

    @Override
    protected void bPddddPbdP(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + dPdp / 2f, y + bPddddPbdP - 8, 4, Pbdppp);
    }

    @Override
    protected void bddbbdPP(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + dPdp / 2f;
        float top = y - bPddddPbdP / 6f;
        boolean inMonth = calendar.isCurrentMonth() && dPPbbppPd(calendar);
        canvas.drawText(String.valueOf(calendar.getDay()), cx, bddbbdPP + top, isSelected ? pdbPpddPPd : inMonth ? Pppd : PpbPdd);
        canvas.drawText(calendar.getLunar(), cx, bddbbdPP + y + bPddddPbdP / 10f,
                isSelected ? dbbbppdP : inMonth ? pPpdbdPbpd : bpdPbdPPbd);
    }
}
